/* Stand-in for the game (Minecraft 1.10.2 with Forge), not the game itself; see README. */
package net.minecraft.util.math;

public class MathHelper
{
    public static int func_154353_e(double value) { return (int) Math.floor(value); }
}
