/* Stand-in for the game (Minecraft 1.10.2 with Forge), not the game itself; see README. */
package net.minecraft.network.play.server;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.math.BlockPos;

public class SPacketUpdateTileEntity
{
    private final NBTTagCompound nbt;

    /** Only the tag is kept: the stand-in's client reads nothing else. */
    public SPacketUpdateTileEntity(BlockPos pos, int type, NBTTagCompound nbt) { this.nbt = nbt; }

    public NBTTagCompound func_148857_g() { return nbt; }
}
