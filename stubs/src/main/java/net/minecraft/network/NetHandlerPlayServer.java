/* Stand-in for the game (Minecraft 1.10.2 with Forge), not the game itself; see README. */
package net.minecraft.network;

import net.minecraft.entity.player.EntityPlayer;

public class NetHandlerPlayServer
{
    public final EntityPlayer field_147369_b;

    public NetHandlerPlayServer(EntityPlayer player) { this.field_147369_b = player; }
}
