/* Stand-in for the game (Minecraft 1.10.2 with Forge), not the game itself; see README. */
package net.minecraft.block;

import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;

public class SoundType
{
    public static final SoundType STONE = new SoundType(1.0F, 1.0F, new SoundEvent(new ResourceLocation("block.stone.place")));

    private final float volume, pitch;
    /**
     * Keeps only the place sound, of the game's five.
     */
    private final SoundEvent placeSound;

    public SoundType(float volume, float pitch, SoundEvent placeSound)
    {
        this.volume = volume;
        this.pitch = pitch;
        this.placeSound = placeSound;
    }

    public SoundEvent func_185841_e() { return placeSound; }

    public float func_185843_a() { return volume; }

    public float func_185847_b() { return pitch; }
}
