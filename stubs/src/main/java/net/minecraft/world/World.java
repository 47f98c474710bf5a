/* Stand-in for the game (Minecraft 1.10.2 with Forge), not the game itself; see README. */
package net.minecraft.world;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.chunk.Chunk;

/** Block states and tile entities by position; air where nothing is set. Sounds, particles and spawns are printed. */
public abstract class World implements IBlockAccess
{
    public boolean field_72995_K;
    public final Random field_73012_v = new Random();
    public final WorldProvider field_73011_w = new WorldProvider();
    public final List<Entity> entities = new ArrayList<Entity>();
    private final Map<BlockPos, IBlockState> states = new HashMap<BlockPos, IBlockState>();
    private final Map<BlockPos, TileEntity> tiles = new HashMap<BlockPos, TileEntity>();

    public IBlockState func_180495_p(BlockPos pos)
    {
        IBlockState state = states.get(pos);
        return state == null ? Blocks.AIR.func_176223_P() : state;
    }

    public TileEntity func_175625_s(BlockPos pos) { return tiles.get(pos); }

    public void setTileEntity(BlockPos pos, TileEntity tile)
    {
        tile.func_145834_a(this);
        tile.func_174878_a(pos);
        tiles.put(pos, tile);
    }

    /** A tile entity is dropped when its block changes or goes, and made when the new block has one. */
    public boolean func_180501_a(BlockPos pos, IBlockState state, int flags)
    {
        Block block = state.func_177230_c();
        if (block != func_180495_p(pos).func_177230_c())
            tiles.remove(pos);
        if (block == Blocks.AIR)
            states.remove(pos);
        else
            states.put(pos, state);
        if (block.hasTileEntity(state) && !tiles.containsKey(pos))
            setTileEntity(pos, block.createTileEntity(this, state));
        return true;
    }

    public boolean func_175656_a(BlockPos pos, IBlockState state) { return func_180501_a(pos, state, 3); }

    public boolean func_175716_a(Block block, BlockPos pos, boolean skipCollision, EnumFacing side, Entity entity, ItemStack stack)
    {
        return func_180495_p(pos).func_177230_c().func_176200_f(this, pos);
    }

    public void func_184133_a(EntityPlayer player, BlockPos pos, SoundEvent sound, SoundCategory category, float volume, float pitch)
    {
        System.out.println("sound " + sound.name + " at " + pos + " volume " + volume + " pitch " + pitch);
    }

    public void func_175682_a(EnumParticleTypes type, boolean ignoreRange, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed, int... parameters)
    {
        System.out.println("particle " + type + " " + Arrays.toString(parameters) + " at " + x + " " + y + " " + z);
    }

    public boolean func_72838_d(Entity entity)
    {
        entities.add(entity);
        System.out.println("spawn " + entity);
        return true;
    }

    public Chunk func_175726_f(BlockPos pos) { return new Chunk(); }

    /** The stand-in has no spawn protection or world border, so every block may be changed. */
    public boolean func_175660_a(EntityPlayer player, BlockPos pos) { return true; }

    /** The client sees this same world, so there is nothing to send. */
    public void markAndNotifyBlock(BlockPos pos, Chunk chunk, IBlockState oldState, IBlockState newState, int flags) {}
}
