/* Stand-in for the game (Minecraft 1.10.2 with Forge), not the game itself; see README. */
package net.minecraftforge.fml.common.registry;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;

public class ForgeRegistries
{
    public static final Registry<Block> BLOCKS = new Registry<Block>();
    public static final Registry<Item> ITEMS = new Registry<Item>();

    /** Entries by registry name; ids follow the order of registration. */
    public static class Registry<V extends RegistryEntry>
    {
        private final Map<ResourceLocation, V> entries = new LinkedHashMap<ResourceLocation, V>();

        public void register(V entry)
        {
            ResourceLocation name = entry.getRegistryName();
            if (name == null || entries.containsKey(name))
                throw new IllegalArgumentException("Cannot register " + entry + " under " + name);
            entries.put(name, entry);
        }

        public V getValue(String name) { return entries.get(new ResourceLocation(name)); }

        public List<V> getValues() { return new ArrayList<V>(entries.values()); }
    }
}
