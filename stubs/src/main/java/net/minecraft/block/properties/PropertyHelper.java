/* Stand-in for the game (Minecraft 1.10.2 with Forge), not the game itself; see README. */
package net.minecraft.block.properties;

import java.util.Collection;

public class PropertyHelper<T extends Comparable<T>> implements IProperty<T>
{
    private final String name;
    private final Collection<T> allowedValues;

    protected PropertyHelper(String name, Collection<T> allowedValues)
    {
        this.name = name;
        this.allowedValues = allowedValues;
    }

    public String getName() { return name; }

    public Collection<T> getAllowedValues() { return allowedValues; }
}
