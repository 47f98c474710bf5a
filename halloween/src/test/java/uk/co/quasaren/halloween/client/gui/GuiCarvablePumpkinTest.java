package uk.co.quasaren.halloween.client.gui;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import net.minecraft.client.Minecraft;
import net.minecraft.util.math.BlockPos;

import org.junit.Before;
import org.junit.Test;
import org.lwjgl.input.Mouse;

import uk.co.quasaren.halloween.Game;
import uk.co.quasaren.halloween.server.tileEntity.TileEntityPumpkin;

public class GuiCarvablePumpkinTest
{
    /** A south-facing pumpkin at 0 0 0 with one knife cut on its front, and the screen open on it. */
    @Before
    public void openScreen() throws Exception
    {
        Game.start();
        Game.run("give carvablepumpkins:pumpkin_carving_knife", "face north", "use 0 0 0 up", "give carvablepumpkins:pumpkin_item 2",
                "use 0 0 0 up", "give carvablepumpkins:pumpkin_carving_knife", "use 0 0 0 south 0.05 0.95 0.5", "give carvablepumpkins:pumpkin_item",
                "use 0 0 0 south");
    }

    private static GuiCarvablePumpkin screen()
    {
        return (GuiCarvablePumpkin) Minecraft.func_71410_x().currentScreen;
    }

    /** Job 5: left carves and right clears the cell under the pointer on a copy; Clear Side empties it; Cancel changes nothing. */
    @Test
    public void paintsACopyAndCancelLeavesThePumpkin() throws Exception
    {
        assertEquals(1, screen().current[0][0]);
        Game.run("click 3 4", "click 5 6", "click 5 6 right");
        assertEquals(1, screen().current[3][4]);
        assertEquals(0, screen().current[5][6]);
        assertEquals(1, screen().pumpkin.getSide_1()[3][4]);

        // The pointer on the line between columns 0 and 1 (GUI x 10 from the grid's corner) paints column 1 alone.
        Mouse.x = 126;
        Mouse.y = 348;
        Mouse.buttons[0] = true;
        Game.run("tick");
        Mouse.buttons[0] = false;
        assertEquals(0, screen().current[0][2]);
        assertEquals(1, screen().current[1][2]);

        Game.run("button 1");
        assertArrayEquals(new int[16][16], screen().current);
        Game.run("click 3 4", "button 4");
        assertNull(screen());
        assertEquals(0, Game.pumpkin(0, 0, 0).getSide_1()[3][4]);
        assertEquals(1, Game.pumpkin(0, 0, 0).getSide_1()[0][0]);
    }

    /** A turn lasts 45 ticks, draws the pumpkin, and ignores painting and the rotate buttons; sides wrap both ways. */
    @Test
    public void turnsThroughTheSides() throws Exception
    {
        String out = Game.run("button 3", "tick", "click 2 2", "button 2", "screen");
        assertEquals(3, screen().currentSide);
        assertTrue(out, out.contains("text Current side: Left") && out.contains("text 4/4") && out.contains("box 16x16x16"));
        assertTrue(out, out.contains("button 2 Rotate > (disabled)") && out.contains("button 3 Rotate < (disabled)"));
        assertEquals(0, screen().current[2][2]);

        out = Game.run("tick 42", "screen");
        assertTrue(out, out.contains("(disabled)") && out.contains("box 16x16x16"));
        out = Game.run("tick", "screen");
        assertFalse(out, out.contains("(disabled)") || out.contains("box 16x16x16"));

        out = Game.run("button 2", "tick 45", "screen");
        assertEquals(0, screen().currentSide);
        assertTrue(out, out.contains("text Current side: Front") && out.contains("text 1/4"));
    }

    /** Job 6: Save Side sets the side on show on the server, which sends it on to clients within 40 blocks; out of reach nothing changes. */
    @Test
    public void saveSideSetsThatSideAndClosesTheScreen() throws Exception
    {
        String out = Game.run("button 2", "tick 45", "click 2 2", "button 0");
        assertNull(screen());
        assertTrue(out, out.contains("packet Packet_UpdateFace to SERVER") && out.contains("packet Packet_UpdateFace to CLIENT"));
        assertEquals(1, Game.pumpkin(0, 0, 0).getSide_2()[2][2]);
        assertEquals(1, Game.pumpkin(0, 0, 0).getSide_1()[0][0]);

        Game.run("use 0 0 0 south");
        Minecraft.func_71410_x().field_71439_g.posX = 40;
        out = Game.run("click 4 4", "button 0");
        assertFalse(out, out.contains("to CLIENT"));
        assertEquals(0, Game.pumpkin(0, 0, 0).getSide_1()[4][4]);
    }

    /** Job 7: Light swaps the block for its twin in place, keeping facing and carvings, and back again; not out of reach or once the block is gone. */
    @Test
    public void lightSwapsTheBlockKeepingFacingAndCarvings() throws Exception
    {
        Game.run("button 5");
        assertEquals("carvablepumpkins:carvable_pumpkin_lit facing=south", Minecraft.func_71410_x().field_71441_e.func_180495_p(new BlockPos(0, 0, 0)).toString());
        TileEntityPumpkin lit = Game.pumpkin(0, 0, 0);
        assertEquals(1, lit.getSide_1()[0][0]);

        Game.run("button 5");
        assertEquals("carvablepumpkins:carvable_pumpkin facing=south", Minecraft.func_71410_x().field_71441_e.func_180495_p(new BlockPos(0, 0, 0)).toString());
        assertEquals(1, Game.pumpkin(0, 0, 0).getSide_1()[0][0]);
        assertFalse(lit == Game.pumpkin(0, 0, 0));

        Minecraft.func_71410_x().field_71439_g.posX = 40;
        Game.run("button 5");
        assertEquals("carvablepumpkins:carvable_pumpkin facing=south", Minecraft.func_71410_x().field_71441_e.func_180495_p(new BlockPos(0, 0, 0)).toString());
        Minecraft.func_71410_x().field_71439_g.posX = 0;
        Game.run("setblock 0 0 0 minecraft:air", "button 5");
        assertEquals("minecraft:air", Minecraft.func_71410_x().field_71441_e.func_180495_p(new BlockPos(0, 0, 0)).toString());
    }
}
