/*
 * Base for handlers of messages only the client acts on: the server-side callback is sealed to do
 * nothing, so subclasses supply just the client callback.
 */
package uk.co.quasaren.halloween.server.network;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public abstract class AbstractClientMessageHandler<T extends IMessage> extends AbstractMessageHandler<T> {
    @Override
    @SideOnly(Side.CLIENT)
    public final IMessage handleServerMessage(EntityPlayer player, T message, MessageContext ctx) {
        // Returning null sends no reply, and because the method is final no subclass can add
        // server handling.
        return null;
    }
}
