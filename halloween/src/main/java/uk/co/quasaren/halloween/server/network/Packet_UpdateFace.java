/*
 * Carries one carved face of a pumpkin block: its position, which of four faces, and a flat int
 * array. On the server the handler checks the sender's reach, applies the face to the block's tile
 * entity and rebroadcasts a copy to nearby players. On a client the same update is applied on the
 * client thread. The wire order is x, y, z, faceID, length and then the ints, and fromBytes must
 * read them in that same order.
 */
package uk.co.quasaren.halloween.server.network;

import io.netty.buffer.ByteBuf;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.fml.common.network.NetworkRegistry;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

import uk.co.quasaren.halloween.main.Data;
import uk.co.quasaren.halloween.main.WorldUtils;
import uk.co.quasaren.halloween.server.tileEntity.TileEntityPumpkin;

public class Packet_UpdateFace implements IMessage {

    public int x;
    public int y;
    public int z;
    public int faceID;
    /**
     * Set to dataArray.length by the full constructor, and toBytes writes this many ints.
     */
    public int length;
    public int[] dataArray;

    /**
     * The network layer builds an empty instance with this constructor before fromBytes fills it.
     */
    public Packet_UpdateFace(){}

    /**
     * Keeps the given array itself rather than a copy, and a null array throws when its length is
     * read.
     */
    public Packet_UpdateFace(int x, int y, int z, int faceID, int[] dataArray){
        this.x = x;
        this.y = y;
        this.z = z;
        this.faceID = faceID;
        this.dataArray = dataArray;
        this.length = dataArray.length;
    }

    @Override
    public void fromBytes(ByteBuf buffer) {
        this.x = buffer.readInt();
        this.y = buffer.readInt();
        this.z = buffer.readInt();
        this.faceID = buffer.readInt();
        this.length = buffer.readInt();
        // Rejects a negative length or one needing more ints than the bytes left, at four bytes
        // per int. For example, with 10 readable bytes at most 2 ints fit, so a claimed length of
        // 3 fails before any array is allocated.
        if (length < 0 || length > buffer.readableBytes() / 4) {
            throw new IndexOutOfBoundsException("Invalid data length: " + length);
        }

        dataArray = new int[length];
        for(int i = 0; i < length; i++){
            dataArray[i] = buffer.readInt();
        }
    }

    @Override
    public void toBytes(ByteBuf buffer) {
        buffer.writeInt(this.x);
        buffer.writeInt(this.y);
        buffer.writeInt(this.z);
        buffer.writeInt(this.faceID);

        buffer.writeInt(length);
        for(int i = 0; i < length; i++){
            buffer.writeInt(dataArray[i]);
        }
    }

    public static class Handler extends AbstractTwoWayMessageHandler<Packet_UpdateFace> {
        @Override
        public IMessage handleServerMessage(EntityPlayer player, final Packet_UpdateFace message, MessageContext ctx) {
            // Defers the work to the server thread, which is where the world may be changed.
            player.func_184102_h().func_152344_a(new Runnable() {
                @Override
                public void run() {
                    // Drops the update when the sender cannot reach the block.
                    if (!canReach(player, new BlockPos(message.x, message.y, message.z))) return;
                    Packet_UpdateFace.updateBlock(player, message);
                    // The rebroadcast shares the received array and goes to players in the
                    // sender's dimension within 40 blocks of the block.
                    PacketHandler.INSTANCE.sendToAllAround(new Packet_UpdateFace(message.x, message.y, message.z, message.faceID, message.dataArray),
                            new NetworkRegistry.TargetPoint(player.field_70170_p.field_73011_w.getDimension(), message.x, message.y, message.z, 40.0)
                    );
                }
            });
            return null;
        }

        @Override
        public IMessage handleClientMessage(EntityPlayer player, final Packet_UpdateFace message, MessageContext ctx) {
            // Runs the update on the client thread before the client world is touched.
            Minecraft.func_71410_x().func_152344_a(new Runnable() {
                @Override
                public void run() {
                    Packet_UpdateFace.updateBlock(player, message);
                }
            });
            return null;
        }
    }

    public static void updateBlock(EntityPlayer player, Packet_UpdateFace message){
        BlockPos pos = new BlockPos(message.x, message.y, message.z);
        // Reads from the player's own world, so the same method serves both server and client.
        TileEntity t = player.func_130014_f_().func_175625_s(pos);

        if(t instanceof TileEntityPumpkin){
            TileEntityPumpkin tep = (TileEntityPumpkin)t;
            // A face ID outside 0 to 3 changes no side, but the block is still marked for update
            // below.
            switch (message.faceID){
                case 0: tep.setSide_1(Data.to2dArray(message.dataArray)); break;
                case 1: tep.setSide_2(Data.to2dArray(message.dataArray)); break;
                case 2: tep.setSide_3(Data.to2dArray(message.dataArray)); break;
                case 3: tep.setSide_4(Data.to2dArray(message.dataArray)); break;
            }

            WorldUtils.markBlockForUpdate(player.field_70170_p, pos);
        }
    }
}
