/* Stand-in for the game (Minecraft 1.10.2 with Forge), not the game itself; see README. */
package net.minecraft.block;

import java.util.function.Supplier;

import net.minecraft.block.material.Material;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.fml.common.registry.RegistryEntry;

public class Block extends RegistryEntry
{
    public static final AxisAlignedBB field_185506_k = null;
    public static final AxisAlignedBB FULL_BLOCK_AABB = new AxisAlignedBB(0, 0, 0, 1, 1, 1);

    public final Supplier<Block> delegate = () -> this;
    protected final BlockStateContainer field_176227_L;
    public final Material material;
    public int lightValue;
    private String unlocalizedName;
    private IBlockState defaultState;

    public Block(Material material)
    {
        this.material = material;
        this.field_176227_L = func_180661_e();
        this.defaultState = field_176227_L.func_177621_b();
    }

    protected BlockStateContainer func_180661_e() { return new BlockStateContainer(this); }

    /** Nothing in the stand-in breaks blocks, so the hardness is not kept. */
    public Block func_149711_c(float hardness) { return this; }

    public Block func_149715_a(float value)
    {
        this.lightValue = (int) (15.0F * value);
        return this;
    }

    public Block func_149663_c(String name)
    {
        this.unlocalizedName = name;
        return this;
    }

    public String func_149739_a() { return "tile." + unlocalizedName; }

    protected final void func_180632_j(IBlockState state) { this.defaultState = state; }

    public final IBlockState func_176223_P() { return defaultState; }

    public IBlockState func_176203_a(int meta) { return func_176223_P(); }

    /**
     * Always 0 in this stub, while the game throws IllegalArgumentException for a state that has
     * any properties.
     */
    public int func_176201_c(IBlockState state) { return 0; }

    public boolean func_176200_f(IBlockAccess world, BlockPos pos) { return material.replaceable; }

    public void func_180633_a(World world, BlockPos pos, IBlockState state, EntityPlayer placer, ItemStack stack) {}

    /**
     * The id here is the block's place in the registry's list of values, while the game reads the
     * number its registry assigned.
     */
    public static int func_149682_b(Block block) { return ForgeRegistries.BLOCKS.getValues().indexOf(block); }

    public AxisAlignedBB func_185496_a(IBlockState state, IBlockAccess source, BlockPos pos) { return FULL_BLOCK_AABB; }

    public boolean func_180639_a(World world, BlockPos pos, IBlockState state, EntityPlayer player, EnumHand hand, ItemStack heldItem, EnumFacing side, float hitX, float hitY, float hitZ)
    {
        return false;
    }

    public boolean hasTileEntity(IBlockState state) { return this instanceof ITileEntityProvider; }

    public TileEntity createTileEntity(World world, IBlockState state)
    {
        return hasTileEntity(state) ? ((ITileEntityProvider) this).func_149915_a(world, func_176201_c(state)) : null;
    }

    /**
     * Always stone in this stub, while the game returns the sound type the block was given, which
     * is stone by default.
     */
    public SoundType getSoundType(IBlockState state, World world, BlockPos pos, Entity entity) { return SoundType.STONE; }

    public ItemStack getPickBlock(IBlockState state, RayTraceResult target, World world, BlockPos pos, EntityPlayer player)
    {
        Item item = Item.func_150898_a(this);
        return item == null ? null : new ItemStack(item);
    }
}
