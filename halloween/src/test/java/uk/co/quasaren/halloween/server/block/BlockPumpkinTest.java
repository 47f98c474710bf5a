/*
 * Checks how the knife maps a hit on a pumpkin's face to one cell of one of its four grids, for
 * every facing. It also checks edge hits, that the top and bottom carve nothing, and the
 * server-only seed drop with its cap of six. Most tests place a pumpkin through placeAndCarve on a
 * fresh world and read the grids back through the tile entity. The last test builds the block
 * directly and checks its drops, render type, facing metadata and bounding boxes.
 */
package uk.co.quasaren.halloween.server.block;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.List;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.Minecraft;
import net.minecraft.util.EnumBlockRenderType;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.world.World;

import org.junit.Before;
import org.junit.Test;

import uk.co.quasaren.halloween.Game;
import uk.co.quasaren.halloween.server.tileEntity.TileEntityPumpkin;

public class BlockPumpkinTest
{
    /** Counterclockwise seen from above. */
    private static final List<EnumFacing> RING = Arrays.asList(EnumFacing.NORTH, EnumFacing.WEST, EnumFacing.SOUTH, EnumFacing.EAST);

    @Before
    public void start() throws Exception
    {
        Game.start();
    }

    /**
     * Facing the opposite way before placing makes the pumpkin face the given way. The knife is
     * then used with click, which names a face and may add hit coordinates.
     */
    private static String placeAndCarve(EnumFacing facing, String click) throws Exception
    {
        return Game.run("give carvablepumpkins:pumpkin_item", "face " + facing.func_176734_d(), "use 0 0 0 up",
                "give carvablepumpkins:pumpkin_carving_knife", "use 0 0 0 " + click);
    }

    /**
     * Sums the cell values, so the result is a count of carved cells only while every cell holds 0
     * or 1.
     */
    private static int carved(int[][] grid)
    {
        int count = 0;
        for (int[] column : grid)
            for (int cell : column)
                count += cell;
        return count;
    }

    /** Job 4: the knife carves the cell under the hit point on the front, with a sound and ten particles. */
    @Test
    public void knifeCarvesTheCellUnderTheHitPoint() throws Exception
    {
        // The column is floor(16 × 0.4) = 6 and the row is 15 − floor(16 × 0.75) = 3, so the cut
        // lands at [6][3].
        String out = placeAndCarve(EnumFacing.SOUTH, "south 0.4 0.75 0.5");

        assertEquals(1, Game.pumpkin(0, 0, 0).getSide_1()[6][3]);
        assertEquals(1, carved(Game.pumpkin(0, 0, 0).getSide_1()));
        assertTrue(out, out.contains("sound minecraft:field_187897_gY at 0 0 0"));
        assertEquals(10, out.split("particle BLOCK_CRACK", -1).length - 1);
    }

    /** Front is side_1, a quarter turn counterclockwise side_2, back side_3, clockwise side_4; columns run from the viewer's left. */
    @Test
    public void eachFaceCarvesTheGridItStandsForOnEveryFacing() throws Exception
    {
        for (EnumFacing facing : RING)
        {
            for (EnumFacing face : RING)
            {
                // Restarting gives each of the 16 combinations a fresh world, so the single-cell
                // total below sees only this one carve.
                Game.start();
                placeAndCarve(facing, face + " 0.4 0.75 0.4");
                TileEntityPumpkin pumpkin = Game.pumpkin(0, 0, 0);
                int[][][] sides = {pumpkin.getSide_1(), pumpkin.getSide_2(), pumpkin.getSide_3(), pumpkin.getSide_4()};
                // The side is the face's place in the ring minus the facing's, wrapped into 0 to
                // 3. For example, a south facing (2) with the east face (3) gives 1, which is
                // side_2.
                int side = (RING.indexOf(face) - RING.indexOf(facing) + 4) % 4;
                // On the north and east faces the viewer's left lies at the high end of the
                // coordinate, so the column is 15 − floor(16 × 0.4) = 9 there, and 6 on the south
                // and west faces.
                int column = face == EnumFacing.NORTH || face == EnumFacing.EAST ? 9 : 6;
                String where = facing + " pumpkin, " + face + " face";
                assertEquals(where, 1, sides[side][column][3]);
                assertEquals(where, 1, carved(sides[0]) + carved(sides[1]) + carved(sides[2]) + carved(sides[3]));
            }
        }
    }

    /** A hit of exactly 1.0 carves the cell on that edge: the viewer's right or left column, or the top row. */
    @Test
    public void edgeHitsCarveTheEdgeCells() throws Exception
    {
        // By the mapping above, x = 1 would give column 16 and y = 1 would give row −1, and both
        // are held to the edge. On the north face x = 1 is the viewer's left, which is column 0 of
        // side_3.
        placeAndCarve(EnumFacing.SOUTH, "south 1 0.5 0.5");
        Game.run("use 0 0 0 south 0.5 1 0.5", "use 0 0 0 north 1 0.5 0.5");

        TileEntityPumpkin pumpkin = Game.pumpkin(0, 0, 0);
        assertEquals(1, pumpkin.getSide_1()[15][7]);
        assertEquals(1, pumpkin.getSide_1()[8][0]);
        assertEquals(1, pumpkin.getSide_3()[0][7]);
    }

    @Test
    public void topAndBottomCarveNothing() throws Exception
    {
        // Up and down stand for none of the four grids, and no sound or particles come from them
        // either.
        String out = placeAndCarve(EnumFacing.SOUTH, "up 0.4 1 0.4") + Game.run("use 0 0 0 down 0.4 0 0.4");

        TileEntityPumpkin pumpkin = Game.pumpkin(0, 0, 0);
        assertEquals(0, carved(pumpkin.getSide_1()) + carved(pumpkin.getSide_2()) + carved(pumpkin.getSide_3()) + carved(pumpkin.getSide_4()));
        assertFalse(out, out.contains("field_187897_gY") || out.contains("particle"));
    }

    /** Seeds drop only on the server, six at most per pumpkin. */
    @Test
    public void seedsDropOnTheServerUpToSix() throws Exception
    {
        placeAndCarve(EnumFacing.SOUTH, "south");
        World world = Minecraft.func_71410_x().field_71441_e;
        // A fixed seed makes the random drop rolls repeat from run to run.
        world.field_73012_v.setSeed(7);
        // With this world flag set, 500 uses drop nothing. Once it is cleared, 1000 uses reach the
        // cap.
        world.field_72995_K = true;
        for (int i = 0; i < 500; i++)
            Game.run("use 0 0 0 south");
        assertEquals(0, world.entities.size());

        world.field_72995_K = false;
        for (int i = 0; i < 1000; i++)
            Game.run("use 0 0 0 south");
        // The tile entity keeps the seed count, and the count stops at six however many carves
        // follow.
        assertEquals(6, Game.pumpkin(0, 0, 0).getSeedsDropped());
        assertEquals(6, world.entities.size());
        assertTrue(world.entities.get(0).toString().startsWith("item minecraft:pumpkin_seeds x1"));
    }

    /** Job 12: no drops, one per harvest, invisible, facing in metadata, and the bounds setters. */
    @Test
    public void blockRules()
    {
        // The block is built directly, with no world; null world and position arguments are enough
        // for the bounds getters used here.
        BlockPumpkin block = new BlockPumpkin(TileEntityPumpkin.class);
        IBlockState state = block.func_176223_P();
        assertNull(block.func_180660_a(state, new Random(), 0));
        assertEquals(1, block.func_149745_a(new Random()));
        assertEquals(EnumBlockRenderType.INVISIBLE, block.func_149645_b(state));
        assertFalse(block.func_149662_c(state) || block.func_149686_d(state));

        // Metadata 0 to 2 all read as north, and 3 to 5 as south, west and east. Writing a state
        // back gives the number that facing reports, which is the same for all three north
        // readings.
        EnumFacing[] byMeta = {EnumFacing.NORTH, EnumFacing.NORTH, EnumFacing.NORTH, EnumFacing.SOUTH, EnumFacing.WEST, EnumFacing.EAST};
        for (int meta = 0; meta < 6; meta++)
        {
            IBlockState read = block.func_176203_a(meta);
            assertEquals(byMeta[meta], read.func_177229_b(BlockPumpkin.FACING));
            assertEquals(byMeta[meta].func_176745_a(), block.func_176201_c(read));
        }

        // With no bounds set, both boxes are the full block. setBlockBounds replaces both boxes,
        // setNoCollision removes only the collision box, and null bounds bring back the full
        // selection box.
        assertSame(Block.FULL_BLOCK_AABB, block.func_185496_a(state, null, null));
        assertSame(Block.FULL_BLOCK_AABB, block.getCollisionBoundingBox(state, null, null));
        AxisAlignedBB bounds = new AxisAlignedBB(0, 0, 0, 1, 0.5, 1);
        block.setBlockBounds(bounds);
        assertSame(bounds, block.func_185496_a(state, null, null));
        assertSame(bounds, block.getCollisionBoundingBox(state, null, null));
        block.setNoCollision(true);
        assertTrue(block.noCollision());
        assertNull(block.getCollisionBoundingBox(state, null, null));
        assertSame(bounds, block.func_185496_a(state, null, null));
        block.setBlockBounds(null);
        assertSame(Block.FULL_BLOCK_AABB, block.func_185496_a(state, null, null));
    }
}
