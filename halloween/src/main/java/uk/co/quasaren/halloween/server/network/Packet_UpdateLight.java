package uk.co.quasaren.halloween.server.network;

import io.netty.buffer.ByteBuf;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

import uk.co.quasaren.halloween.main.PumpkinMod;
import uk.co.quasaren.halloween.server.tileEntity.TileEntityPumpkin;

public class Packet_UpdateLight implements IMessage {

    public BlockPos pos;

    public Packet_UpdateLight(){}

    public Packet_UpdateLight(BlockPos pos){
        this.pos = pos;
    }

    @Override
    public void fromBytes(ByteBuf buf) {
        this.pos = new BlockPos(buf.readInt(), buf.readInt(), buf.readInt());
    }

    @Override
    public void toBytes(ByteBuf buf) {
        buf.writeInt(pos.func_177958_n());
        buf.writeInt(pos.func_177956_o());
        buf.writeInt(pos.func_177952_p());
    }

    public static class Handler extends AbstractServerMessageHandler<Packet_UpdateLight> {
        @Override
        public IMessage handleServerMessage(EntityPlayer player, final Packet_UpdateLight message, MessageContext ctx) {
            player.func_184102_h().func_152344_a(new Runnable() {
                @Override
                public void run() {
                    //Gets the world.
                    World w = player.func_130014_f_();
                    //Does nothing when the player can't reach the position or no pumpkin is there.
                    if (!canReach(player, message.pos) || !(w.func_175625_s(message.pos) instanceof TileEntityPumpkin)) return;
                    //Gets the tile entity of the pumpkin at the given position.
                    TileEntityPumpkin t = (TileEntityPumpkin) w.func_175625_s(message.pos);
                    //Uses t to get the NBT tag
                    NBTTagCompound tag = t.func_189517_E_();

                    //Checking if pumpkin is lit
                    if(w.func_180495_p(message.pos).func_177230_c() == PumpkinMod.pumpkinLit){
                        w.func_175656_a(message.pos, PumpkinMod.pumpkin.func_176203_a(PumpkinMod.pumpkinLit.func_176201_c(w.func_180495_p(message.pos))));
                    } else {
                        w.func_175656_a(message.pos, PumpkinMod.pumpkinLit.func_176203_a(PumpkinMod.pumpkin.func_176201_c(w.func_180495_p(message.pos))));
                    }

                    //Refreshing the TileEntity
                    TileEntityPumpkin t2 = (TileEntityPumpkin) w.func_175625_s(message.pos);

                    //Applying the NBT tag from earlier, to the refreshed TileEntity
                    t2.func_145839_a(tag);
                }
            });
            return null;
        }
    }

}
