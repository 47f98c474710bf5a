/* Stand-in for the game (Minecraft 1.10.2 with Forge), not the game itself; see README. */
package net.minecraft.tileentity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.play.server.SPacketUpdateTileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/**
 * Keeps a position and world; ids come from the ids map.
 */
public abstract class TileEntity
{
    /** Tile entity ids by class, as GameRegistry.registerTileEntity sets them. */
    public static final Map<Class<? extends TileEntity>, String> ids = new HashMap<Class<? extends TileEntity>, String>();

    protected BlockPos field_174879_c = new BlockPos(0, 0, 0);
    protected World world;

    public NBTTagCompound func_189515_b(NBTTagCompound compound)
    {
        String id = ids.get(getClass());
        if (id == null)
            throw new RuntimeException(getClass() + " has no registered tile entity id");
        compound.tags.put("id", id);
        compound.func_74768_a("x", field_174879_c.func_177958_n());
        compound.func_74768_a("y", field_174879_c.func_177956_o());
        compound.func_74768_a("z", field_174879_c.func_177952_p());
        return compound;
    }

    public void func_145839_a(NBTTagCompound compound)
    {
        field_174879_c = new BlockPos(compound.func_74762_e("x"), compound.func_74762_e("y"), compound.func_74762_e("z"));
    }

    /**
     * Goes through func_189515_b, so subclass data is included; the game's default update tag
     * skips subclass overrides of that method.
     */
    public NBTTagCompound func_189517_E_() { return func_189515_b(new NBTTagCompound()); }

    public SPacketUpdateTileEntity func_189518_D_() { return null; }

    public void onDataPacket(NetworkManager net, SPacketUpdateTileEntity packet) {}

    public Block func_145838_q() { return world == null ? null : world.func_180495_p(field_174879_c).func_177230_c(); }

    public int func_145832_p()
    {
        IBlockState state = world.func_180495_p(field_174879_c);
        return state.func_177230_c().func_176201_c(state);
    }

    public void func_174878_a(BlockPos pos) { this.field_174879_c = pos; }

    public void func_145834_a(World world) { this.world = world; }

    public BlockPos func_174877_v() { return field_174879_c; }
}
