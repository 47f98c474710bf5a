/* Stand-in for the game (Minecraft 1.10.2 with Forge), not the game itself; see README. */
package net.minecraft.client;

import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

public class Minecraft
{
    private static final Minecraft instance = new Minecraft();

    public World field_71441_e;
    public EntityPlayer field_71439_g;
    public final TextureManager field_71446_o = new TextureManager();
    public int field_71443_c = 854;
    public int field_71440_d = 480;
    public GuiScreen currentScreen;

    public static Minecraft func_71410_x() { return instance; }

    /** The stand-in's client runs on the caller's thread, so a task runs at once. */
    public void func_152344_a(Runnable task) { task.run(); }

    /** Shows the screen at half the display's size, or closes the open one when given null. */
    public void func_147108_a(GuiScreen screen)
    {
        currentScreen = screen;
        if (screen != null)
        {
            screen.field_146297_k = this;
            screen.field_146294_l = field_71443_c / 2;
            screen.field_146295_m = field_71440_d / 2;
            screen.field_146292_n.clear();
            screen.func_73866_w_();
        }
    }
}
