/* Stand-in for the game (Minecraft 1.10.2 with Forge), not the game itself; see README. */
package net.minecraft.util.math;

import net.minecraft.util.EnumFacing;

/**
 * Offsets and equality match the game's; its hash code formula differs.
 */
public class BlockPos
{
    private final int x, y, z;

    public BlockPos(int x, int y, int z)
    {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public int func_177958_n() { return x; }

    public int func_177956_o() { return y; }

    public int func_177952_p() { return z; }

    public BlockPos func_177972_a(EnumFacing facing) { return new BlockPos(x + facing.dx, y + facing.dy, z + facing.dz); }

    @Override
    public boolean equals(Object other) { return other instanceof BlockPos && other.toString().equals(toString()); }

    @Override
    public int hashCode() { return (x * 31 + y) * 31 + z; }

    @Override
    public String toString() { return x + " " + y + " " + z; }
}
