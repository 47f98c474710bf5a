/*
 * Marker base that adds nothing, so subclasses implement both side callbacks.
 */
package uk.co.quasaren.halloween.server.network;

import net.minecraftforge.fml.common.network.simpleimpl.IMessage;

public abstract class AbstractTwoWayMessageHandler<T extends IMessage> extends AbstractMessageHandler<T> {

}
