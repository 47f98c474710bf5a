/*
 * One channel named carvablepumpkins carries every message of this code, and init must run before
 * any message is sent.
 */
package uk.co.quasaren.halloween.server.network;

import net.minecraftforge.fml.common.network.NetworkRegistry;
import net.minecraftforge.fml.common.network.simpleimpl.SimpleNetworkWrapper;
import net.minecraftforge.fml.relauncher.Side;

public class PacketHandler {
    public static final SimpleNetworkWrapper INSTANCE = NetworkRegistry.INSTANCE.newSimpleChannel("carvablepumpkins");

    public static void init(){
        // The same handler serves both directions under the distinct ids 0 and 1; ids must be
        // unique on the channel.
        INSTANCE.registerMessage(Packet_UpdateFace.Handler.class, Packet_UpdateFace.class, 0, Side.SERVER);
        INSTANCE.registerMessage(Packet_UpdateFace.Handler.class, Packet_UpdateFace.class, 1, Side.CLIENT);

        INSTANCE.registerMessage(Packet_UpdateLight.Handler.class, Packet_UpdateLight.class, 2, Side.SERVER);
        // PacketUpdateFace acts as its own handler.
        INSTANCE.registerMessage(PacketUpdateFace.class, PacketUpdateFace.class, 3, Side.SERVER);
    }
}
