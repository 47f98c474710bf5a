/* Stand-in for the game (Minecraft 1.10.2 with Forge), not the game itself; see README. */
package net.minecraft.block.properties;

import java.util.ArrayList;
import java.util.List;

public class PropertyInteger extends PropertyHelper<Integer>
{
    private PropertyInteger(String name, List<Integer> values) { super(name, values); }

    public static PropertyInteger create(String name, int min, int max)
    {
        List<Integer> values = new ArrayList<Integer>();
        for (int i = min; i <= max; i++)
            values.add(i);
        return new PropertyInteger(name, values);
    }
}
