/* Stand-in for the game (Minecraft 1.10.2 with Forge), not the game itself; see README. */
package net.minecraft.block.properties;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.util.EnumFacing;

public class PropertyDirection extends PropertyHelper<EnumFacing>
{
    private PropertyDirection(String name, List<EnumFacing> values) { super(name, values); }

    /** The horizontal plane allows the four facings off the vertical axis. */
    public static PropertyDirection func_177712_a(String name, EnumFacing.Plane plane)
    {
        List<EnumFacing> values = new ArrayList<EnumFacing>();
        for (EnumFacing facing : EnumFacing.values())
            if (facing.func_176740_k() != EnumFacing.Axis.Y)
                values.add(facing);
        return new PropertyDirection(name, values);
    }
}
