/*
 * Checks the two face messages. The older one, sent through the handler, must set the chosen side
 * of the pumpkin at its coordinates. Both must write and read their coordinates, faceID and data
 * unchanged. Both must refuse a header whose claimed length does not fit the bytes that follow, by
 * throwing IndexOutOfBoundsException.
 */
package uk.co.quasaren.halloween.server.network;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;

import net.minecraftforge.fml.common.network.simpleimpl.IMessage;

import org.junit.Test;

import uk.co.quasaren.halloween.Game;

public class PacketsTest
{
    /** Job 11: the older face message, sent to the server, sets that side of the pumpkin at its position. */
    @Test
    public void olderFaceMessageSetsASide() throws Exception
    {
        Game.start();
        Game.run("give carvablepumpkins:pumpkin_item", "use 1 2 3 up");
        int[] side = new int[256];
        // The flat array is read in rows of 16, so index 5 × 16 + 7 becomes [5][7].
        side[5 * 16 + 7] = 1;
        // faceID 3 lands on side_4 and leaves side_1 untouched, as the two asserts below check.
        PacketHandler.INSTANCE.sendToServer(new PacketUpdateFace(1, 2, 3, 3, side));

        assertEquals(1, Game.pumpkin(1, 2, 3).getSide_4()[5][7]);
        assertEquals(0, Game.pumpkin(1, 2, 3).getSide_1()[5][7]);
    }

    @Test
    public void faceMessagesRoundTripAndRefuseABadLength()
    {
        int[] data = {1, 0, 1};
        ByteBuf buf = Unpooled.buffer();
        // A negative coordinate and a data array far shorter than 256 must both come back as they
        // were written.
        new Packet_UpdateFace(1, -2, 3, 2, data).toBytes(buf);
        Packet_UpdateFace face = new Packet_UpdateFace();
        face.fromBytes(buf);
        assertArrayEquals(new int[] {1, -2, 3, 2}, new int[] {face.x, face.y, face.z, face.faceID});
        assertArrayEquals(data, face.dataArray);

        buf = Unpooled.buffer();
        new PacketUpdateFace(4, 5, 6, 1, data).toBytes(buf);
        PacketUpdateFace older = new PacketUpdateFace();
        older.fromBytes(buf);
        assertArrayEquals(new int[] {4, 5, 6, 1}, new int[] {older.x, older.y, older.z, older.faceID});
        assertArrayEquals(data, older.dataArray);

        for (int length : new int[] {4, -1})
        {
            refused(new Packet_UpdateFace(), length);
            refused(new PacketUpdateFace(), length);
        }
    }

    /** Three ints of data after a header that claims the given length. */
    private static void refused(IMessage message, int length)
    {
        // The buffer holds four header ints, then the claimed length, then three data ints. A
        // length of 4 asks for one more int than is there, and −1 must be refused as well.
        ByteBuf buf = Unpooled.buffer();
        for (int i : new int[] {0, 0, 0, 0, length, 1, 1, 1})
            buf.writeInt(i);
        try
        {
            // fail sits inside the try, so a read that goes through is reported; its
            // AssertionError is not caught by the IndexOutOfBoundsException clause.
            message.fromBytes(buf);
            fail("length " + length + " was read");
        }
        catch (IndexOutOfBoundsException expected)
        {
        }
    }
}
