/*
 * Checks how carved pumpkins are drawn by reading the draw calls the launcher prints, or the quads
 * the Tessellator frame records. One test carves two cells through the game and renders the block,
 * first unlit and then after a light message. The other feeds drawFace hand-made grids and turns
 * each recorded quad into D or M, which shows which carved cells get the dark inner edge.
 */
package uk.co.quasaren.halloween.client.render;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import net.minecraft.client.renderer.Tessellator;
import net.minecraft.util.math.BlockPos;

import org.junit.Before;
import org.junit.Test;
import org.lwjgl.opengl.GL11;

import uk.co.quasaren.halloween.Game;
import uk.co.quasaren.halloween.server.network.PacketHandler;
import uk.co.quasaren.halloween.server.network.Packet_UpdateLight;

public class RenderPumpkinTest
{
    @Before
    public void start() throws Exception
    {
        Game.start();
    }

    /** Job 8: the cube, then a quad per carved cell, the cut's inner edge dark; lit pumpkins in the yellow palette. */
    @Test
    public void drawsTheCubeAndOneQuadPerCarvedCell() throws Exception
    {
        // The hits at heights 0.75 and 0.7 carve two cells of the front that sit next to each
        // other, so the output ends with one dark quad and one middle quad.
        String out = Game.run("give carvablepumpkins:pumpkin_item", "use 0 0 0 up", "give carvablepumpkins:pumpkin_carving_knife",
                "use 0 0 0 south 0.4 0.75 0.5", "use 0 0 0 south 0.4 0.7 0.5", "render 0 0 0");
        assertFalse(out, out.contains("missing"));
        assertTrue(out, out.endsWith("  1 x texture carvablepumpkins:textures/models/pumpkin.png\n  1 x box 16x16x16\n"
                + "  1 x texture carvablepumpkins:textures/models/white.png\n  1 x quad 46,1,4,255\n  1 x quad 67,18,1,255\n"));

        // Sending the light message through the handler swaps in the lit block, so the next render
        // uses the yellow palette. The last quad may take either of two colours, so a regex is
        // matched instead of a fixed ending.
        PacketHandler.INSTANCE.sendToServer(new Packet_UpdateLight(new BlockPos(0, 0, 0)));
        out = Game.run("render 0 0 0");
        assertTrue(out, out.matches("(?s).*white.png\n  1 x quad 95,0,2,255\n  1 x quad (216,232,70|238,244,54),255\n"));
    }

    /** D for the dark colour, M for the middle one, in drawing order, for a side with these cells carved. */
    private static String shades(int[]... cells)
    {
        int[][] side = new int[16][16];
        for (int[] cell : cells)
            side[cell[0]][cell[1]] = 1;
        // The shared frame is cleared first so that only this face's quads get joined, and
        // drawFace runs between begin and draw on the Tessellator's own buffer.
        Tessellator.frame.clear();
        Tessellator.func_178181_a().func_178180_c().func_181668_a(GL11.GL_QUADS, null);
        new RenderPumpkin().drawFace(side, Tessellator.func_178181_a().func_178180_c(), false);
        Tessellator.func_178181_a().func_78381_a();
        return String.join(" ", Tessellator.frame).replace("quad 46,1,4,255", "D").replace("quad 67,18,1,255", "M");
    }

    @Test
    public void shadesTheInnerEdgeOfACut()
    {
        // A lone carved cell has no carved neighbour and is drawn in the middle colour. Each pair
        // below puts two cells side by side, along either index and against each border, and
        // expects the first one drawn to be dark.
        assertEquals("M", shades(new int[] {8, 8}));
        assertEquals("D M", shades(new int[] {5, 5}, new int[] {6, 5}));
        assertEquals("D M", shades(new int[] {10, 3}, new int[] {10, 4}));
        assertEquals("D M", shades(new int[] {0, 5}, new int[] {1, 5}));
        assertEquals("D M", shades(new int[] {15, 5}, new int[] {15, 6}));
        assertEquals("D M", shades(new int[] {5, 0}, new int[] {5, 1}));
        assertEquals("D M", shades(new int[] {5, 15}, new int[] {6, 15}));
        // Four corner cells touch no carved neighbour, so none of them is dark, which shows that
        // the grid's border alone does not darken a cell.
        assertEquals("M M M M", shades(new int[] {0, 0}, new int[] {0, 15}, new int[] {15, 0}, new int[] {15, 15}));
        assertEquals("D M", shades(new int[] {0, 15}, new int[] {1, 15}));
    }
}
