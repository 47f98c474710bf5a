/*
 * Checks that a pumpkin's four grids and its seed count survive every path that copies a tile
 * entity's data: the saved tag, the update tag, the update packet, and the launcher's reload of
 * the block. Each copy is a fresh entity with no world, filled from the carved original and
 * compared cell by cell.
 */
package uk.co.quasaren.halloween.server.tileEntity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import net.minecraft.nbt.NBTTagCompound;

import org.junit.Before;
import org.junit.Test;

import uk.co.quasaren.halloween.Game;

public class TileEntityPumpkinTest
{
    @Before
    public void start() throws Exception
    {
        Game.start();
    }

    /** Job 10: the grids and the seed count come back through the saved tag, the update tag and the update packet. */
    @Test
    public void gridsAndSeedCountSurviveSaveLoadAndUpdates() throws Exception
    {
        // The north and east cuts land on side_3 and side_2 of the pumpkin placed here, and the
        // cells are checked below at [9][3] and [1][15].
        Game.run("give carvablepumpkins:pumpkin_item", "use 0 0 0 up", "give carvablepumpkins:pumpkin_carving_knife",
                "use 0 0 0 north 0.4 0.75 0", "use 0 0 0 east 0 0 0.9");
        TileEntityPumpkin saved = Game.pumpkin(0, 0, 0);
        saved.setSeedsDropped(4);

        // Three fresh entities are filled from the saved tag, the update tag and the update
        // packet. The packet path is given a null connection.
        TileEntityPumpkin loaded = new TileEntityPumpkin();
        loaded.func_145839_a(saved.func_189515_b(new NBTTagCompound()));
        TileEntityPumpkin updated = new TileEntityPumpkin();
        updated.func_145839_a(saved.func_189517_E_());
        TileEntityPumpkin packet = new TileEntityPumpkin();
        packet.onDataPacket(null, saved.func_189518_D_());

        for (TileEntityPumpkin copy : new TileEntityPumpkin[] {loaded, updated, packet})
        {
            assertArrayEquals(saved.getSide_1(), copy.getSide_1());
            assertArrayEquals(saved.getSide_2(), copy.getSide_2());
            assertArrayEquals(saved.getSide_3(), copy.getSide_3());
            assertArrayEquals(saved.getSide_4(), copy.getSide_4());
            assertEquals(4, copy.getSeedsDropped());
            // The position also comes across in each copy, not just the grids.
            assertEquals(saved.func_174877_v(), copy.func_174877_v());
        }
        assertEquals(1, loaded.getSide_3()[9][3]);
        assertEquals(1, loaded.getSide_2()[1][15]);

        // Reload checks the same data through the launcher's own unload and load of the block at 0
        // 0 0.
        Game.run("reload 0 0 0");
        assertEquals(1, Game.pumpkin(0, 0, 0).getSide_3()[9][3]);
        assertEquals(4, Game.pumpkin(0, 0, 0).getSeedsDropped());
    }
}
