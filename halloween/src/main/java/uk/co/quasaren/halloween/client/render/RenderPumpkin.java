/*
 * Draws a carved pumpkin as a textured cube, with coloured quads over four of its faces for the
 * carved pixels. func_180535_a turns the tile's metadata into a yaw and sets up the GL matrix
 * stack. It then renders the cube, binds a white texture, and for each side rotates the frame so
 * that drawPixel's fixed plane lands on that face, opens a quad batch, fills it through drawFace
 * and draws it. drawFace picks a fill or a shadow colour for each carved cell from its neighbours,
 * and the mid and dark fields it reassigns carry over between calls.
 */
package uk.co.quasaren.halloween.client.render;

import java.util.Random;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.VertexBuffer;
import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer;
import net.minecraft.client.renderer.vertex.DefaultVertexFormats;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;
import org.lwjgl.util.Color;

import uk.co.quasaren.halloween.client.model.ModelCube;
import uk.co.quasaren.halloween.main.PumpkinMod;
import uk.co.quasaren.halloween.server.tileEntity.TileEntityPumpkin;

public class RenderPumpkin extends TileEntitySpecialRenderer<TileEntityPumpkin>
{
    public ResourceLocation texture = new ResourceLocation("carvablepumpkins:textures/models/pumpkin.png");
    public ResourceLocation whiteTexture = new ResourceLocation("carvablepumpkins:textures/models/white.png");

    public ModelCube cube;

    /**
     * Default fill and shadow colours; drawFace reassigns these, so a value set by one render is
     * still there for the next.
     */
    public Color mid = new Color(67, 18, 1);
    public Color dark = new Color(46, 1, 4);

    public RenderPumpkin()
    {
        cube = new ModelCube();
    }

    @Override
    public void func_180535_a(TileEntityPumpkin tileentity, double x, double y, double z, float partialTicks, int destroyStage)
    {
        // The parameter is already typed as TileEntityPumpkin, so this check only filters out a
        // null tile.
        TileEntityPumpkin pumpkin = null;
        if(tileentity instanceof TileEntityPumpkin)
        {
            pumpkin = tileentity;
        }

        if(pumpkin == null)
            return;

        // For a lit pumpkin, drawFace replaces the fixed mid colour with randomly chosen bright
        // colours.
        boolean isLight = tileentity.func_145838_q() == PumpkinMod.pumpkinLit;

        int metadata = pumpkin.func_145832_p();
        int rotationAngle = 0;

        // Metadata modulo 4 picks the yaw: metadata 5 gives 1 and so 270 degrees. A negative value
        // leaves a negative remainder, and the angle stays 0.
        if(metadata % 4 == 3)
            rotationAngle = 0;

        if(metadata % 4 == 1)
            rotationAngle = 270;

        if(metadata % 4 == 2)
            rotationAngle = 180;

        if(metadata % 4 == 0)
            rotationAngle = 90;

        GL11.glPushMatrix();

        // With the flip and shift below, this puts the origin at (x+0.5, y+1.5, z+0.5) with y
        // pointing down. The 180 degree turn about X negates y and z, so the later (-1, 0, -1)
        // moves -1 in world x and +1 in world z.
        GL11.glTranslatef((float)x + 1.5F , (float)y + 1.5F, (float)z - 0.5F);

        GL11.glScalef(1.0F, 1.0F, 1.0F);

        GL11.glRotatef(180.0F, 1.0F, 0.0F, 0.0F);
        GL11.glTranslatef(-1.0F, 0.0F, -1.0F);

        GL11.glRotatef(rotationAngle, 0.0F, 1.0F, 0.0F);

        Minecraft.func_71410_x().field_71446_o.func_110577_a(texture);

        GL11.glPushMatrix();
        {
            // 0.0625 is 1/16, passed to the model as its scale.
            cube.render(0.0625F);

            GL11.glPushMatrix();
            {
                // In the flipped frame +2 moves down, and each side's -1 below brings the faces
                // back to about world height y+0.5, the block's middle.
                GL11.glTranslatef(0.0F, 2.0F, 0.0F);

                Tessellator tessellator = Tessellator.func_178181_a();
                VertexBuffer buffer = tessellator.func_178180_c();

                Minecraft.func_71410_x().field_71446_o.func_110577_a(whiteTexture);
                // Growing everything by 0.1% keeps the quads just outside the cube's faces, so the
                // two surfaces do not flicker against each other.
                GL11.glScalef(1.001F, 1.001F, 1.001F);

                GL11.glPushMatrix();
                {
                    // Each of the four side blocks places drawPixel's x=0.5 plane on a different
                    // face; they differ only in offset and rotations.
                    GL11.glTranslatef(-1.0F, -1.0F, 0.0F);
                    GL11.glRotatef(90.0F, 0.0F, 1.0F, 0.0F);
                    GL11.glRotatef(90.0F, 1.0F, 0.0F, 0.0F);

                    // drawPixel supplies the four vertices of each carved pixel.
                    buffer.func_181668_a(GL11.GL_QUADS, DefaultVertexFormats.field_181706_f);
                    buffer.func_178969_c(0.0D, 0.0D, 0.0D);
                    drawFace(pumpkin.getSide_1(), buffer, isLight);
                    // The batch must be drawn before the pop, because it is transformed by
                    // whatever matrix is current when it is drawn.
                    tessellator.func_78381_a();
                }
                GL11.glPopMatrix();

                GL11.glPushMatrix();
                {
                    GL11.glTranslatef(0.0F, -1.0F, -1.0F);
                    GL11.glRotatef(90.0F, 1.0F, 0.0F, 0.0F);

                    buffer.func_181668_a(GL11.GL_QUADS, DefaultVertexFormats.field_181706_f);
                    buffer.func_178969_c(0.0D, 0.0D, 0.0D);
                    drawFace(pumpkin.getSide_2(), buffer, isLight);
                    tessellator.func_78381_a();
                }
                GL11.glPopMatrix();

                GL11.glPushMatrix();
                {
                    GL11.glTranslatef(1.0F, -1.0F, 0.0F);
                    GL11.glRotatef(-90.0F, 0.0F, 1.0F, 0.0F);
                    GL11.glRotatef(90.0F, 1.0F, 0.0F, 0.0F);

                    buffer.func_181668_a(GL11.GL_QUADS, DefaultVertexFormats.field_181706_f);
                    buffer.func_178969_c(0.0D, 0.0D, 0.0D);
                    drawFace(pumpkin.getSide_3(), buffer, isLight);
                    tessellator.func_78381_a();
                }
                GL11.glPopMatrix();

                GL11.glPushMatrix();
                {
                    GL11.glTranslatef(0.0F, -1.0F, 1.0F);
                    GL11.glRotatef(180.0F, 0.0F, 1.0F, 0.0F);
                    GL11.glRotatef(90.0F, 1.0F, 0.0F, 0.0F);

                    buffer.func_181668_a(GL11.GL_QUADS, DefaultVertexFormats.field_181706_f);
                    buffer.func_178969_c(0.0D, 0.0D, 0.0D);
                    drawFace(pumpkin.getSide_4(), buffer, isLight);
                    tessellator.func_78381_a();
                }
                GL11.glPopMatrix();

            }
            // Each pop matches one of the three outer pushes, leaving the GL matrix as it was on
            // entry.
            GL11.glPopMatrix();
        }
        GL11.glPopMatrix();

        GL11.glPopMatrix();
    }

    /**
     * Paints one side. Entries equal to 1 are carved pixels, and all others are left undrawn.
     * side must be at least 16x16 or the indexing throws.
     */
    public void drawFace(int[][] side, VertexBuffer buffer, boolean light)
    {
        Color col = mid;
        if(light)
        {
            // Each lit face draws one of two yellows from the world's random generator on every
            // call, so the carving flickers from frame to frame.
            Random rand = Minecraft.func_71410_x().field_71441_e.field_73012_v;
            switch (rand.nextInt(2))
            {
                case 0:
                    col = new Color(216, 232, 70);
                    break;
                case 1:
                    col = new Color(238, 244, 54);
                    break;
                default:
                    col = new Color(224, 222, 54);
                    break;

            }
            dark = new Color(95, 0, 2);
        }
        else
        {
            // Unlit faces restore the default pair, undoing the dark value that a lit render left
            // in the shared field.
            mid = new Color(67, 18, 1);
            dark = new Color(46, 1, 4);
        }


        // i is the row and j the column; drawPixel takes (j, i). Each carved cell falls into
        // exactly one branch below, and the four corners are taken by the left and right column
        // branches.
        for (int i = 0; i < 16; i++)
        {
            for (int j = 0; j < 16; j++)
            {
                if(side[i][j] == 1)
                {
                    // Middle of array
                    if(i < 15 && i > 0 && j < 15 && j > 0)
                    {
                        // A cell is dark when it starts a run: the cell below it is carved and the
                        // one above is not, or the cell to its right is carved and the one to its
                        // left is not. If rows 3 to 5 of a column are carved and row 2 is not, row
                        // 3 is dark.
                        if ((side[i + 1][j] == 1 && side[i - 1][j] == 0) || (side[i][j + 1] == 1 && side[i][j-1] == 0))
                            drawPixel(j, i, dark, buffer);
                        else
                            drawPixel(j, i, col, buffer);
                    }

                    // Top of array
                    if(i == 0 && j > 0 && j < 15)
                    {
                        // Row 0 has no row above it, so only the row below is checked. Its
                        // corners are left to the left and right column branches.
                        if(side[i + 1][j] == 1)
                            drawPixel(j, i, dark, buffer);
                        else
                            drawPixel(j, i, col, buffer);
                    }

                    // Bottom of array
                    if(i == 15)
                    {
                        // The bottom row's corners belong to the column branches; its other cells
                        // are dark when the cell to their left is uncarved.
                        if(j > 0 && j < 15)
                        {
                            if(side[i][j-1] == 0)
                                drawPixel(j, i, dark, buffer);
                            else
                                drawPixel(j, i, col, buffer);
                        }
                    }

                    // Left of array
                    if(j == 0)
                    {
                        // The left column, corners included, is dark wherever the cell to its
                        // right is carved.
                        if(side[i][j + 1] == 1)
                            drawPixel(j, i, dark, buffer);
                        else
                            drawPixel(j, i, col, buffer);
                    }

                    // Right of array
                    if(j == 15)
                    {
                        if(i > 0 && i < 15)
                        {
                            // Inner cells of the right column are dark when the cell above is
                            // uncarved.
                            if(side[i-1][j] == 0)
                                drawPixel(j, i, dark, buffer);
                            else
                                drawPixel(j, i, col, buffer);
                        }
                        else
                        {
                            if(i == 0)
                            {
                                if(side[i+1][j] == 1)
                                    drawPixel(j, i, dark, buffer);
                                else
                                    drawPixel(j, i, col, buffer);
                            }
                            if(i == 15)
                            {
                                // The bottom-right corner always takes the fill colour.
                                drawPixel(j, i, col, buffer);
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Writes one quad of about 0.063 square in the plane x=0.5, and each step of 1 in x or y moves
     * it by 1/15.95, about 0.0627. For y=0 it spans 0.498 to 0.561, and for y=15 about 1.438 to
     * 1.501. Column x=0 spans z 0.435 to 0.499 and x=15 about -0.505 to -0.441, so columns advance
     * toward negative z.
     */
    public void drawPixel(float x, float y, Color c, VertexBuffer buffer)
    {
        buffer.func_181662_b(0.5D, 0.498D + (y / 15.95D), 0.435D - (x / 15.95D)).func_181669_b(c.getRed(), c.getGreen(), c.getBlue(), c.getAlpha()).func_181675_d();
        buffer.func_181662_b(0.5D, 0.561D + (y / 15.95D), 0.435D - (x / 15.95D)).func_181669_b(c.getRed(), c.getGreen(), c.getBlue(), c.getAlpha()).func_181675_d();
        buffer.func_181662_b(0.5D, 0.561D + (y / 15.95D), 0.499D - (x / 15.95D)).func_181669_b(c.getRed(), c.getGreen(), c.getBlue(), c.getAlpha()).func_181675_d();
        buffer.func_181662_b(0.5D, 0.498D + (y / 15.95D), 0.499D - (x / 15.95D)).func_181669_b(c.getRed(), c.getGreen(), c.getBlue(), c.getAlpha()).func_181675_d();
    }
}
