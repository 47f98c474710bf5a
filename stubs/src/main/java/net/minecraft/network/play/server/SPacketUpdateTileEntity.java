/* Stand-in for the game (Minecraft 1.10.2 with Forge), not the game itself; see README. */
package net.minecraft.network.play.server;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.math.BlockPos;

public class SPacketUpdateTileEntity
{
    public final BlockPos pos;
    public final int type;
    private final NBTTagCompound nbt;

    public SPacketUpdateTileEntity(BlockPos pos, int type, NBTTagCompound nbt)
    {
        this.pos = pos;
        this.type = type;
        this.nbt = nbt;
    }

    public NBTTagCompound func_148857_g() { return nbt; }
}
