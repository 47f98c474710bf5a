/* Stand-in for the game (Minecraft 1.10.2 with Forge), not the game itself; see README. */
package net.minecraft.client.gui;

public class GuiButton
{
    public int field_146127_k;
    public boolean field_146124_l = true;
    public int xPosition, yPosition, width, height;
    public String displayString;

    public GuiButton(int id, int x, int y, int width, int height, String text)
    {
        this.field_146127_k = id;
        this.xPosition = x;
        this.yPosition = y;
        this.width = width;
        this.height = height;
        this.displayString = text;
    }
}
