/* Stand-in for the game (Minecraft 1.10.2 with Forge), not the game itself; see README. */
package net.minecraft.block.state;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.block.properties.IProperty;

public class BlockStateContainer
{
    private final IBlockState baseState;

    public BlockStateContainer(Block block, IProperty<?>... properties)
    {
        Map<IProperty<?>, Comparable<?>> values = new LinkedHashMap<IProperty<?>, Comparable<?>>();
        for (IProperty<?> property : properties)
            values.put(property, property.getAllowedValues().iterator().next());
        this.baseState = new State(block, values);
    }

    public IBlockState func_177621_b() { return baseState; }

    /** A block with one value for each of its properties; a value that the property does not allow is refused. */
    private static class State implements IBlockState
    {
        private final Block block;
        private final Map<IProperty<?>, Comparable<?>> values;

        State(Block block, Map<IProperty<?>, Comparable<?>> values)
        {
            this.block = block;
            this.values = values;
        }

        public Block func_177230_c() { return block; }

        @SuppressWarnings("unchecked")
        public <T extends Comparable<T>> T func_177229_b(IProperty<T> property)
        {
            if (!values.containsKey(property))
                throw new IllegalArgumentException("Cannot get property " + property.getName() + " of " + block.getRegistryName());
            return (T) values.get(property);
        }

        public <T extends Comparable<T>, V extends T> IBlockState func_177226_a(IProperty<T> property, V value)
        {
            if (!values.containsKey(property) || !property.getAllowedValues().contains(value))
                throw new IllegalArgumentException("Cannot set property " + property.getName() + " to " + value + " on " + block.getRegistryName());
            // This stub makes a new object on each call and State has no equals, while the game
            // hands out one shared state for each combination of values, so its states compare
            // with ==.
            Map<IProperty<?>, Comparable<?>> changed = new LinkedHashMap<IProperty<?>, Comparable<?>>(values);
            changed.put(property, value);
            return new State(block, changed);
        }

        @Override
        public String toString()
        {
            // The game prints name[key=value,...] instead of spaced pairs.
            StringBuilder text = new StringBuilder(String.valueOf(block.getRegistryName()));
            for (Map.Entry<IProperty<?>, Comparable<?>> entry : values.entrySet())
                text.append(' ').append(entry.getKey().getName()).append('=').append(entry.getValue().toString().toLowerCase());
            return text.toString();
        }
    }
}
