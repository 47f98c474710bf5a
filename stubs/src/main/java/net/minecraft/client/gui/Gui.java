/* Stand-in for the game (Minecraft 1.10.2 with Forge), not the game itself; see README. */
package net.minecraft.client.gui;

import net.minecraft.client.renderer.Tessellator;

public class Gui
{
    public void func_73732_a(FontRenderer font, String text, int x, int y, int colour) { Tessellator.frame.add("text " + text); }
}
