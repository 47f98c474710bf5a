/*
 * Lifecycle hooks; init always calls registerRenderInformation, which does nothing here.
 */
package uk.co.quasaren.halloween.server.proxy;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

/**
 * Server-side setup. ClientProxy adds the client's part.
 */
public class CommonProxy {

	public void preInit() {
	}

	public void init() {
		registerRenderInformation();
	}

	public void registerRenderInformation() {
	}

	public EntityPlayer getPlayerEntity(MessageContext ctx) {
		// On the server, the player whose connection sent the message.
		return ctx.getServerHandler().field_147369_b;
	}
}
