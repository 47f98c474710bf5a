/* Stand-in for the game (Minecraft 1.10.2 with Forge), not the game itself; see README. */
package net.minecraft.init;

import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;

public class SoundEvents
{
    /** A block sound; the stand-in names it by its runtime name. */
    public static final SoundEvent field_187897_gY = new SoundEvent(new ResourceLocation("field_187897_gY"));
}
