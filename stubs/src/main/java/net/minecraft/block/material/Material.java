/* Stand-in for the game (Minecraft 1.10.2 with Forge), not the game itself; see README. */
package net.minecraft.block.material;

public class Material
{
    public static final Material AIR = new Material(true);
    public static final Material SNOW = new Material(true);
    public static final Material SOLID = new Material(false);
    public static final Material field_151573_f = new Material(false);

    /** Whether a block placed here takes this block's place. */
    public final boolean replaceable;

    public Material(boolean replaceable) { this.replaceable = replaceable; }
}
