package uk.co.quasaren.halloween.main;

import net.minecraft.client.renderer.tileentity.TileEntityRendererDispatcher;
import net.minecraft.tileentity.TileEntity;

import org.lwjgl.opengl.GL11;

public class Utils
{
    /**
     * Draws the tile entity through its bound renderer in the square of side scale whose
     * bottom-left corner is x, y on the screen, turned by rotation degrees about the vertical axis.
     */
    public static void drawTileEntityToGui(TileEntity tileEntity, int x, int y, float scale, float rotation)
    {
        GL11.glPushMatrix();
        GL11.glTranslatef(x + scale / 2, y - scale / 2, 100.0F);
        // GUI y grows downwards, so the model is flipped to stand upright.
        GL11.glScalef(scale, -scale, scale);
        GL11.glRotatef(rotation, 0.0F, 1.0F, 0.0F);
        TileEntityRendererDispatcher.field_147556_a.func_147549_a(tileEntity, -0.5D, -0.5D, -0.5D, 0.0F);
        GL11.glPopMatrix();
    }
}
