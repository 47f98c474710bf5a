/* Stand-in for the game (Minecraft 1.10.2 with Forge), not the game itself; see README. */
package net.minecraft.client.gui;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;

public class GuiScreen extends Gui
{
    public List<GuiButton> field_146292_n = new ArrayList<GuiButton>();
    public int field_146294_l, field_146295_m;
    public FontRenderer field_146289_q = new FontRenderer();
    public Minecraft field_146297_k;

    public void func_73866_w_() {}

    public boolean func_73868_f() { return true; }

    /** The game draws the buttons here; the stand-in's launcher lists them instead. */
    public void func_73863_a(int mouseX, int mouseY, float partialTicks) {}

    public void func_73876_c() {}

    protected void func_146284_a(GuiButton button) throws IOException {}

    public void func_146276_q_() {}

    /** A left click presses the enabled button under the point. */
    public void mouseClicked(int x, int y, int mouseButton) throws IOException
    {
        for (GuiButton button : field_146292_n)
        {
            if (mouseButton == 0 && button.field_146124_l && x >= button.xPosition && y >= button.yPosition
                    && x < button.xPosition + button.width && y < button.yPosition + button.height)
            {
                func_146284_a(button);
                return;
            }
        }
    }
}
