/* Stand-in for the game (Minecraft 1.10.2 with Forge), not the game itself; see README. */
package net.minecraft.util;

public enum EnumFacing
{
    DOWN(Axis.Y, 0, -1, 0), UP(Axis.Y, 0, 1, 0), NORTH(Axis.Z, 0, 0, -1), SOUTH(Axis.Z, 0, 0, 1), WEST(Axis.X, -1, 0, 0), EAST(Axis.X, 1, 0, 0);

    public enum Axis { X, Y, Z }
    public enum Plane { HORIZONTAL }

    private final Axis axis;
    public final int dx, dy, dz;

    EnumFacing(Axis axis, int dx, int dy, int dz)
    {
        this.axis = axis;
        this.dx = dx;
        this.dy = dy;
        this.dz = dz;
    }

    /** Any index is taken modulo the six facings. */
    public static EnumFacing func_82600_a(int index) { return values()[Math.abs(index % 6)]; }

    public Axis func_176740_k() { return axis; }

    public int func_176745_a() { return ordinal(); }

    public EnumFacing func_176734_d() { return values()[ordinal() ^ 1]; }
}
