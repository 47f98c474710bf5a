/* Stand-in for the game (Minecraft 1.10.2 with Forge), not the game itself; see README. */
package net.minecraftforge.client.model;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.item.Item;

public class ModelLoader
{
    public static final Map<Item, ModelResourceLocation> models = new HashMap<Item, ModelResourceLocation>();

    /** Looks for assets/<domain>/models/item/<path>.json on the class path, as the game loads an item model. */
    public static void setCustomModelResourceLocation(Item item, int meta, ModelResourceLocation model)
    {
        if (Thread.currentThread().getContextClassLoader().getResource("assets/" + model.domain + "/models/item/" + model.path + ".json") == null)
            System.out.println("missing model " + model);
        models.put(item, model);
    }
}
