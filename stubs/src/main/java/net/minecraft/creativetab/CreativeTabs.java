/* Stand-in for the game (Minecraft 1.10.2 with Forge), not the game itself; see README. */
package net.minecraft.creativetab;

public class CreativeTabs
{
    public static final CreativeTabs field_78026_f = new CreativeTabs();
    public static final CreativeTabs field_78040_i = new CreativeTabs();
}
