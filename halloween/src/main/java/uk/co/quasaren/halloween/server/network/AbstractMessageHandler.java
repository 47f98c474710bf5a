/*
 * Routes each incoming message to one of two abstract callbacks, chosen by the side that received
 * it, and passes each callback the player the proxy resolves from the context. Subclasses
 * implement the callbacks, and canReach is a shared guard they call before changing a block for a
 * player.
 */
package uk.co.quasaren.halloween.server.network;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import uk.co.quasaren.halloween.main.PumpkinMod;

public abstract class AbstractMessageHandler<T extends IMessage> implements IMessageHandler<T, IMessage> {

    /**
     * Exists only in the client build, so overrides may use client-only game classes.
     */
    @SideOnly(Side.CLIENT)
    public abstract IMessage handleClientMessage(EntityPlayer player, T message, MessageContext ctx);

    public abstract IMessage handleServerMessage(EntityPlayer player, T message, MessageContext ctx);

    /** As the game asks of a right click on a block: within 8 blocks of its centre, and the player may change it there. */
    static boolean canReach(EntityPlayer player, BlockPos pos) {
        // Adds 0.5 to each coordinate to measure from the block centre, and both tests must pass.
        return player.func_70092_e(pos.func_177958_n() + 0.5D, pos.func_177956_o() + 0.5D, pos.func_177952_p() + 0.5D) < 64.0D
                && player.field_70170_p.func_175660_a(player, pos);
    }

    @Override
    public IMessage onMessage(T message, MessageContext ctx) {
        // Whatever the chosen callback returns is handed back to the network wrapper as the reply,
        // where null means none.
        if (ctx.side.isClient()) {
            return handleClientMessage(PumpkinMod.proxy.getPlayerEntity(ctx), message, ctx);
        } else {
            return handleServerMessage(PumpkinMod.proxy.getPlayerEntity(ctx), message, ctx);
        }
    }

}
