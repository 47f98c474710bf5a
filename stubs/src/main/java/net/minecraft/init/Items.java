/* Stand-in for the game (Minecraft 1.10.2 with Forge), not the game itself; see README. */
package net.minecraft.init;

import net.minecraft.item.Item;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

public class Items
{
    public static final Item field_151055_y = register("stick");
    public static final Item field_151042_j = register("iron_ingot");
    public static final Item field_151080_bb = register("pumpkin_seeds");

    private static Item register(String name)
    {
        Item item = new Item();
        item.setRegistryName("minecraft:" + name);
        ForgeRegistries.ITEMS.register(item);
        return item;
    }
}
