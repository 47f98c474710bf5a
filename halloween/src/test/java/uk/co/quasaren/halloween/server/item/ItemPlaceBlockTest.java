/*
 * Checks the item that places a carvable pumpkin. The pumpkin faces the player, goes into
 * replaceable blocks or against the clicked face of other blocks, and uses up one item each time.
 * It also checks that the carvings and seed count stored in the stack's tag come back on placing,
 * including a stack made by picking a carved pumpkin. Each test starts a fresh game and reads the
 * result as the block state's text, the printed output and the player's main-hand stack.
 */
package uk.co.quasaren.halloween.server.item;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;

import org.junit.Before;
import org.junit.Test;

import uk.co.quasaren.halloween.Game;
import uk.co.quasaren.halloween.server.tileEntity.TileEntityPumpkin;

public class ItemPlaceBlockTest
{
    @Before
    public void start() throws Exception
    {
        Game.start();
    }

    /**
     * Returns the state's text, which is the registry name followed by the facing, such as
     * facing=south.
     */
    private static String block(int x, int y, int z)
    {
        return Minecraft.func_71410_x().field_71441_e.func_180495_p(new BlockPos(x, y, z)).toString();
    }

    private static EntityPlayer player()
    {
        return Minecraft.func_71410_x().field_71439_g;
    }

    /** Job 3: the pumpkin item places a pumpkin that faces the player, with a sound, and one item is used. */
    @Test
    public void placesAPumpkinFacingThePlayer() throws Exception
    {
        // Facing north puts the pumpkin's face south, toward the player, and one of the two items
        // is left.
        String out = Game.run("give carvablepumpkins:pumpkin_item 2", "face north", "use 0 0 0 up");

        assertEquals("carvablepumpkins:carvable_pumpkin facing=south", block(0, 0, 0));
        assertTrue(out, out.contains("sound minecraft:block.stone.place at 0 0 0") && out.contains("item used: SUCCESS"));
        assertEquals(1, player().mainHand.field_77994_a);
    }

    @Test
    public void facesTheOppositeOfThePlayersFacing() throws Exception
    {
        // Each direction gets a fresh world, and the expected facing is the opposite of the
        // player's.
        for (EnumFacing facing : new EnumFacing[] {EnumFacing.NORTH, EnumFacing.SOUTH, EnumFacing.EAST, EnumFacing.WEST})
        {
            Game.start();
            Game.run("give carvablepumpkins:pumpkin_item", "face " + facing, "use 0 0 0 up");
            assertEquals("carvablepumpkins:carvable_pumpkin facing=" + facing.func_176734_d().name().toLowerCase(), block(0, 0, 0));
        }
    }

    /** Air and snow are placed into; any other block is placed against on the clicked face; a taken spot fails. */
    @Test
    public void placesIntoReplaceableBlocksAndAgainstOthers() throws Exception
    {
        // The snow layer at 0 0 0 is replaced in place. The vanilla pumpkin at 5 0 0 stays, and
        // the new one goes against its east face at 6 0 0. Four items are given and two are used.
        Game.run("give carvablepumpkins:pumpkin_item 4", "setblock 0 0 0 minecraft:snow_layer", "use 0 0 0 up",
                "setblock 5 0 0 minecraft:pumpkin", "use 5 0 0 east");
        assertTrue(block(0, 0, 0).startsWith("carvablepumpkins:carvable_pumpkin"));
        assertTrue(block(6, 0, 0).startsWith("carvablepumpkins:carvable_pumpkin"));
        assertEquals("minecraft:pumpkin", block(5, 0, 0));

        // The east spot at 6 0 0 is now taken, so this use fails and the count stays at 2.
        String out = Game.run("use 5 0 0 east");
        assertTrue(out, out.contains("item used: FAIL"));
        assertEquals(2, player().mainHand.field_77994_a);
    }

    /** Keys missing from the stack's tag leave the new tile entity's own values. */
    @Test
    public void copiesOnlyTheKeysTheTagHolds() throws Exception
    {
        Game.run("give carvablepumpkins:pumpkin_item");
        // The tag holds only side_2, as a flat array of 256 ints. Index 17 = 1 × 16 + 1, so it
        // lands at [1][1].
        int[] carved = new int[256];
        carved[17] = 1;
        player().mainHand.func_77982_d(new NBTTagCompound());
        player().mainHand.func_77978_p().func_74783_a("side_2", carved);
        Game.run("use 0 0 0 up");

        assertEquals(1, Game.pumpkin(0, 0, 0).getSide_2()[1][1]);
        // The keys that are missing leave side_1 empty and the seed count at 0, which are the new
        // tile entity's own values.
        assertArrayEquals(new int[16][16], Game.pumpkin(0, 0, 0).getSide_1());
        assertEquals(0, Game.pumpkin(0, 0, 0).getSeedsDropped());
    }

    /** Job 9: a picked pumpkin carries its grids and seed count, and placing it brings them back. */
    @Test
    public void pickedPumpkinKeepsItsCarvings() throws Exception
    {
        Game.run("give carvablepumpkins:pumpkin_item", "use 0 0 0 up", "give carvablepumpkins:pumpkin_carving_knife",
                "use 0 0 0 south 0.4 0.75 0", "use 0 0 0 west 0 0.1 0.9");
        TileEntityPumpkin carved = Game.pumpkin(0, 0, 0);
        // The seed count is set directly, so the copied 3 can be told apart from the default.
        carved.setSeedsDropped(3);

        // Picking puts a pumpkin item in the hand with the tile entity's grids and seed count in
        // its tag. The printed summary gives each array's length and how many of its entries are
        // not 0.
        String out = Game.run("pick 0 0 0", "use 4 0 0 up");
        assertTrue(out, out.contains("hand: carvablepumpkins:pumpkin_item x1 tag {side_1=[256 ints, 1 not 0], side_2=[256 ints, 0 not 0], "
                + "side_3=[256 ints, 0 not 0], side_4=[256 ints, 1 not 0], seedDropCount=3}"));
        TileEntityPumpkin placed = Game.pumpkin(4, 0, 0);
        assertArrayEquals(carved.getSide_1(), placed.getSide_1());
        assertArrayEquals(carved.getSide_4(), placed.getSide_4());
        assertEquals(3, placed.getSeedsDropped());
    }
}
