/* Stand-in for the game (Minecraft 1.10.2 with Forge), not the game itself; see README. */
package net.minecraftforge.fml.common.registry;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;

public class GameRegistry
{
    public static final List<String> recipes = new ArrayList<String>();

    public static void registerTileEntity(Class<? extends TileEntity> tileClass, String id)
    {
        if (TileEntity.ids.containsValue(id))
            throw new IllegalArgumentException("Duplicate tile entity id " + id);
        TileEntity.ids.put(tileClass, id);
    }

    /** Keeps a shaped recipe as its output and its rows, a slot a name, "-" for an empty slot. */
    public static void addRecipe(ItemStack output, Object... params)
    {
        List<String> rows = new ArrayList<String>();
        int i = 0;
        while (params[i] instanceof String)
            rows.add((String) params[i++]);
        Map<Character, Item> keys = new HashMap<Character, Item>();
        for (; i < params.length; i += 2)
            keys.put((Character) params[i], (Item) params[i + 1]);
        StringBuilder recipe = new StringBuilder(output.func_77973_b().getRegistryName() + " x" + output.field_77994_a + " <-");
        for (String row : rows)
        {
            recipe.append(" [");
            for (char c : row.toCharArray())
                recipe.append(' ').append(keys.containsKey(c) ? keys.get(c).getRegistryName() : "-");
            recipe.append(" ]");
        }
        recipes.add(recipe.toString());
    }
}
