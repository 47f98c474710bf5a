/* Stand-in for the game (Minecraft 1.10.2 with Forge), not the game itself; see README. */
package net.minecraftforge.fml.common.network.simpleimpl;

import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.network.NetHandlerPlayServer;
import net.minecraftforge.fml.common.network.NetworkRegistry;
import net.minecraftforge.fml.relauncher.Side;

/** One player on one machine: a message is written to bytes, read into a new instance and handed to the receiving side's handler. */
public class SimpleNetworkWrapper
{
    public final Map<Side, Map<Class<?>, IMessageHandler<?, ?>>> handlers = new EnumMap<Side, Map<Class<?>, IMessageHandler<?, ?>>>(Side.class);

    /**
     * The discriminator is ignored; Forge writes it as each packet's leading byte.
     */
    public <REQ extends IMessage, REPLY extends IMessage> void registerMessage(Class<? extends IMessageHandler<? super REQ, ? extends REPLY>> handler, Class<REQ> type, int discriminator, Side side)
    {
        if (!handlers.containsKey(side))
            handlers.put(side, new HashMap<Class<?>, IMessageHandler<?, ?>>());
        try
        {
            handlers.get(side).put(type, handler.newInstance());
        }
        catch (ReflectiveOperationException exception)
        {
            throw new RuntimeException(exception);
        }
    }

    public void sendToServer(IMessage message) { deliver(message, Side.SERVER); }

    public void sendToAllAround(IMessage message, NetworkRegistry.TargetPoint point)
    {
        // Tests only the local player's distance.
        EntityPlayer player = Minecraft.func_71410_x().field_71439_g;
        double dx = player.posX - point.x, dy = player.posY - point.y, dz = player.posZ - point.z;
        if (player.field_70170_p.field_73011_w.getDimension() == point.dimension && dx * dx + dy * dy + dz * dz < point.range * point.range)
            deliver(message, Side.CLIENT);
    }

    @SuppressWarnings("unchecked")
    private void deliver(IMessage message, Side side)
    {
        IMessageHandler<IMessage, ?> handler = handlers.containsKey(side) ? (IMessageHandler<IMessage, ?>) handlers.get(side).get(message.getClass()) : null;
        if (handler == null)
            throw new IllegalStateException("No " + side + " handler for " + message.getClass().getSimpleName());
        ByteBuf buf = Unpooled.buffer();
        message.toBytes(buf);
        IMessage received;
        try
        {
            received = message.getClass().newInstance();
        }
        catch (ReflectiveOperationException exception)
        {
            throw new RuntimeException(exception);
        }
        received.fromBytes(buf);
        System.out.println("packet " + message.getClass().getSimpleName() + " to " + side);
        EntityPlayer player = Minecraft.func_71410_x().field_71439_g;
        // The handler runs at once on the caller's thread and its reply is dropped; Forge calls it
        // on the network thread and sends a non-null reply back.
        handler.onMessage(received, new MessageContext(side == Side.SERVER ? new NetHandlerPlayServer(player) : null, side));
    }
}
