/*
 * Carries one face's int data for a block position and writes it into the TileEntityPumpkin found
 * there on the server side. The same class is both the message and its handler: toBytes and
 * fromBytes define the wire format, and onMessage applies a decoded instance. The handler checks
 * reach first, then replaces one of four sides and flags the block for an update.
 */
package uk.co.quasaren.halloween.server.network;

import io.netty.buffer.ByteBuf;

import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

import uk.co.quasaren.halloween.main.Data;
import uk.co.quasaren.halloween.main.WorldUtils;
import uk.co.quasaren.halloween.server.tileEntity.TileEntityPumpkin;

public class PacketUpdateFace implements IMessage, IMessageHandler<PacketUpdateFace, IMessage> {

    public int x;
    public int y;
    public int z;

    /**
     * Selects the side to replace: 0 to 3 map to setSide_1 through setSide_4.
     */
    public int faceID;
    /**
     * Count of ints in dataArray; it is written before the array so the reader knows how many to
     * read.
     */
    public int length;

    public int[] dataArray;

    public PacketUpdateFace() {}
    public PacketUpdateFace(int x, int y, int z, int faceID, int[] dataArray) {
        this.x = x;
        this.y = y;
        this.z = z;
        this.faceID = faceID;
        this.dataArray = dataArray;

        // length is taken from the array so toBytes writes exactly every element.
        this.length = dataArray.length;
    }

    @Override
    public void fromBytes(ByteBuf buf) {
        this.x = buf.readInt();
        this.y = buf.readInt();
        this.z = buf.readInt();
        this.faceID = buf.readInt();
        this.length = buf.readInt();

        // Each int takes 4 bytes, so with 40 readable bytes any length above 10 is rejected.
        // Negative values are also refused here, before the array is allocated.
        if(this.length < 0 || this.length > buf.readableBytes() / 4) {
            throw new IndexOutOfBoundsException("Face data length " + this.length + " exceeds readable bytes " + buf.readableBytes());
        }

        this.dataArray = new int[this.length];
        for(int i = 0; i < this.length; i++) {
            this.dataArray[i] = buf.readInt();
        }
    }

    @Override
    public void toBytes(ByteBuf buf) {
        // The field order must match fromBytes: five header ints, then length data ints.
        buf.writeInt(this.x);
        buf.writeInt(this.y);
        buf.writeInt(this.z);
        buf.writeInt(this.faceID);
        buf.writeInt(this.length);

        for(int i = 0; i < this.length; i++) {
            buf.writeInt(this.dataArray[i]);
        }
    }


    @Override
    public IMessage onMessage(final PacketUpdateFace message, final MessageContext ctx) {
        // The work is passed as a Runnable rather than run inline; the method returns null
        // straight away, so no reply message is sent.
        ctx.getServerHandler().field_147369_b.func_184102_h().func_152344_a(new Runnable() {
            @Override
            public void run() {

                BlockPos pos = new BlockPos(message.x, message.y, message.z);
                // If the reach check fails, nothing is read from or written to the world.
                if(!AbstractMessageHandler.canReach(ctx.getServerHandler().field_147369_b, pos)) return;
                TileEntity tileEntity = ctx.getServerHandler().field_147369_b.func_130014_f_().func_175625_s(pos);

                if(tileEntity instanceof TileEntityPumpkin) {
                    TileEntityPumpkin tep = (TileEntityPumpkin) tileEntity;

                    // Any faceID outside 0 to 3 changes no side, but the two update calls below
                    // still run.
                    switch(message.faceID) {
                        case 0:
                            tep.setSide_1(Data.to2dArray(message.dataArray));
                            break;
                        case 1:
                            tep.setSide_2(Data.to2dArray(message.dataArray));
                            break;
                        case 2:
                            tep.setSide_3(Data.to2dArray(message.dataArray));
                            break;
                        case 3:
                            tep.setSide_4(Data.to2dArray(message.dataArray));
                            break;
                    }

                    tep.func_189518_D_();
                    WorldUtils.markBlockForUpdate(ctx.getServerHandler().field_147369_b.func_130014_f_(), pos);

                }
            }
        });
        return null;
    }
}
