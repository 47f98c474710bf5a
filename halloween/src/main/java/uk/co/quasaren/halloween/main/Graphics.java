/*
 * Both public drawers feed one private routine that sends four vertices, each with a position and
 * a colour, through the shared tessellator and draws them in one go. draw binds the texture first
 * and gives the quad white, so the image shows in its own colours. FillRect turns texturing off
 * around the quad so only the colour, with its alpha, reaches the screen.
 */
package uk.co.quasaren.halloween.main;

import java.awt.Color;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.VertexBuffer;
import net.minecraft.client.renderer.vertex.DefaultVertexFormats;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

/**
 * Flat rectangles on the screen, in GUI coordinates.
 */
public class Graphics
{
    /** Binds the texture and draws it over the rectangle. */
    public static void draw(ResourceLocation texture, int x, int y, int width, int height, int z)
    {
        Minecraft.func_71410_x().field_71446_o.func_110577_a(texture);
        quad(x, y, width, height, z, Color.WHITE);
    }

    /** Fills the rectangle with the colour, blended by its alpha. */
    public static void FillRect(int x, int y, int width, int height, int z, Color colour)
    {
        GL11.glEnable(GL11.GL_BLEND);
        GL11.glDisable(GL11.GL_TEXTURE_2D);
        quad(x, y, width, height, z, colour);
        // Texturing is switched back on for later drawing, while blending stays enabled.
        GL11.glEnable(GL11.GL_TEXTURE_2D);
    }

    private static void quad(int x, int y, int width, int height, int z, Color c)
    {
        Tessellator tessellator = Tessellator.func_178181_a();
        VertexBuffer buffer = tessellator.func_178180_c();
        // Quads whose vertices carry position and colour; each vertex must set both before it is
        // ended.
        buffer.func_181668_a(GL11.GL_QUADS, DefaultVertexFormats.field_181706_f);
        // Corners go bottom-left, bottom-right, top-right, top-left; for example x 10, y 20 and
        // size 10 give (10,30), (20,30), (20,20), (10,20). Colour components are passed as 0 to
        // 255 ints.
        buffer.func_181662_b(x, y + height, z).func_181669_b(c.getRed(), c.getGreen(), c.getBlue(), c.getAlpha()).func_181675_d();
        buffer.func_181662_b(x + width, y + height, z).func_181669_b(c.getRed(), c.getGreen(), c.getBlue(), c.getAlpha()).func_181675_d();
        buffer.func_181662_b(x + width, y, z).func_181669_b(c.getRed(), c.getGreen(), c.getBlue(), c.getAlpha()).func_181675_d();
        buffer.func_181662_b(x, y, z).func_181669_b(c.getRed(), c.getGreen(), c.getBlue(), c.getAlpha()).func_181675_d();
        // Sends the built quad to be drawn and leaves the buffer ready for the next call.
        tessellator.func_78381_a();
    }
}
