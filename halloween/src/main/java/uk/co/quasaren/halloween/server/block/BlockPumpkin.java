/*
 * A pumpkin block that stores a horizontal facing and keeps its carving in a TileEntityPumpkin
 * with four 16x16 grids, one per side face. Using the carving knife on a side face turns the hit
 * point into a grid cell, picks the grid from the clicked side and the block's facing, and sets
 * that cell to 1. It also plays a sound, spawns particles and may drop an item on the server.
 * Using anything else opens GUI 0. getPickBlock flattens the four grids and the seed count into
 * item NBT, and ItemPlaceBlock reads the same keys back when the item is placed again.
 */
package uk.co.quasaren.halloween.server.block;

import java.util.Random;

import javax.annotation.Nullable;

import net.minecraft.block.Block;
import net.minecraft.block.BlockContainer;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyDirection;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.init.SoundEvents;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumBlockRenderType;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import uk.co.quasaren.halloween.main.Data;
import uk.co.quasaren.halloween.main.PumpkinMod;
import uk.co.quasaren.halloween.server.tileEntity.TileEntityPumpkin;

public class BlockPumpkin extends BlockContainer
{
    /**
     * Instantiated reflectively by both tile entity factories below, so it needs an accessible
     * no-argument constructor.
     */
    public Class<? extends TileEntity> tileEntityClass;
    /**
     * Null until setBlockBounds is called; while null both box methods fall back to the parent's
     * box.
     */
    public AxisAlignedBB bounds;
    private boolean noCollision = false;

    /**
     * Limited to the four horizontal directions, so the stored facing is never UP or DOWN.
     */
    public static final PropertyDirection FACING = PropertyDirection.func_177712_a("facing", EnumFacing.Plane.HORIZONTAL);

    public BlockPumpkin(Class<? extends TileEntity> tClass) {
        super(Material.field_151573_f);
        func_149711_c(5.0f);
        func_180632_j(field_176227_L.func_177621_b().func_177226_a(FACING, EnumFacing.NORTH));
        tileEntityClass = tClass;
    }

    /**
     * A failure to construct the tile entity is rethrown unchecked rather than leaving the block
     * without one.
     */
    @Override
    public TileEntity createTileEntity(World world, IBlockState state) {
        try
        {
            return tileEntityClass.newInstance();
        }
        catch (Exception exception)
        {
            throw new RuntimeException(exception);
        }
    }



    public int func_149745_a(Random random) {
        return 1;
    }

    /**
     * Looks up the item registered as "air", so the normal drop is not the pumpkin item; carvings
     * only travel in the stack built by getPickBlock.
     */
    public Item func_180660_a(IBlockState state, Random rand, int fortune) {
        return Item.func_111206_d("air");
    }

    public EnumBlockRenderType func_149645_b(IBlockState state) {
        // The block's own model is not rendered through the normal block path.
        return EnumBlockRenderType.INVISIBLE;
    }

    public boolean func_149662_c(IBlockState state) {
        return false;
    }

    public boolean func_149686_d(IBlockState state) {
        return false;
    }

    public TileEntity func_149915_a(World world, int i) {
        try {
            return this.tileEntityClass.newInstance();
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    @SideOnly(Side.CLIENT)
    public IBlockState getStateForEntityRender(IBlockState state)
    {
        // Ignores the given state and always reports the default state turned SOUTH.
        return this.func_176223_P().func_177226_a(FACING, EnumFacing.SOUTH);
    }

    /**
     * Converts a metadata index into a facing; a vertical result is replaced by NORTH so FACING
     * only ever gets a horizontal value.
     */
    public IBlockState func_176203_a(int meta)
    {
        EnumFacing enumfacing = EnumFacing.func_82600_a(meta);

        if (enumfacing.func_176740_k() == EnumFacing.Axis.Y)
        {
            enumfacing = EnumFacing.NORTH;
        }

        return this.func_176223_P().func_177226_a(FACING, enumfacing);
    }

    public int func_176201_c(IBlockState state)
    {
        // Inverse of func_176203_a: the facing's index is the metadata, so every horizontal facing
        // round-trips unchanged.
        return state.func_177229_b(FACING).func_176745_a();
    }

    protected BlockStateContainer func_180661_e() {
        return new BlockStateContainer(this, new IProperty[] {FACING});
    }

    /**
     * Returns this so the call can be chained while the block is set up.
     */
    public Block setNoCollision(boolean b)
    {
        this.noCollision = b;
        return this;
    }

    public boolean noCollision(){
        return noCollision;
    }

    public void setBlockBounds(AxisAlignedBB bounds) {
        this.bounds = bounds;
    }

    public AxisAlignedBB func_185496_a(IBlockState state, IBlockAccess source, BlockPos pos) {
        return bounds != null ? bounds : super.func_185496_a(state, source, pos);
    }

    @Nullable
    public AxisAlignedBB getCollisionBoundingBox(IBlockState blockState, IBlockAccess worldIn, BlockPos pos)
    {
        // noCollision is checked first, so it wins over any custom bounds.
        if (noCollision){
            return field_185506_k;
        }
        if(bounds != null)
            return bounds;

        // Uses the parent's implementation of the same method that func_185496_a falls back to.
        return super.func_185496_a(blockState, worldIn, pos);
    }

    public ItemStack getPickBlock(IBlockState state, RayTraceResult target, World world, BlockPos pos, EntityPlayer player) {
        ItemStack pumpkinStack = new ItemStack(PumpkinMod.pumpkinItem);

        // An empty compound is attached first, so the stack carries a tag even when no
        // TileEntityPumpkin is present.
        pumpkinStack.func_77982_d(new NBTTagCompound());

        TileEntity tileEntity = world.func_175625_s(pos);
        if (tileEntity instanceof TileEntityPumpkin) {
            TileEntityPumpkin pumpkinTile = (TileEntityPumpkin) tileEntity;
            // Keys side_1 to side_4 and seedDropCount must match the keys ItemPlaceBlock reads on
            // placement.
            pumpkinStack.func_77978_p().func_74783_a("side_1", Data.to1dArray(pumpkinTile.getSide_1()));
            pumpkinStack.func_77978_p().func_74783_a("side_2", Data.to1dArray(pumpkinTile.getSide_2()));
            pumpkinStack.func_77978_p().func_74783_a("side_3", Data.to1dArray(pumpkinTile.getSide_3()));
            pumpkinStack.func_77978_p().func_74783_a("side_4", Data.to1dArray(pumpkinTile.getSide_4()));
            pumpkinStack.func_77978_p().func_74768_a("seedDropCount", pumpkinTile.getSeedsDropped());
        }

        return pumpkinStack;
    }

    @Override
    public boolean func_180639_a(World worldIn, BlockPos pos, IBlockState state, EntityPlayer playerIn, EnumHand hand, @Nullable ItemStack heldItem, EnumFacing side, float hitX, float hitY, float hitZ) {

        if (playerIn.func_184614_ca() != null && playerIn.func_184614_ca().func_77973_b() == PumpkinMod.pumpkinCarvingKnife) {
            // The top and bottom are never carved, because only the four side grids exist. The game
            // asks again for the off hand after false, and that second call carves nothing.
            if (hand == EnumHand.MAIN_HAND && side != EnumFacing.UP && side != EnumFacing.DOWN) {
                // The null check covers a missing tile entity; the cast expects any tile entity
                // here to be a TileEntityPumpkin.
                TileEntityPumpkin pumpkinTile = (TileEntityPumpkin)worldIn.func_175625_s(pos);
                if (pumpkinTile != null) {

                    // Map the hit point on the clicked face to a 16x16 carving grid cell
                    int x = MathHelper.func_154353_e((side != EnumFacing.SOUTH && side != EnumFacing.NORTH ? hitZ : hitX) * 16.0F);

                    // Mirrors the column on NORTH and EAST faces. Example: hitX 0.3 on NORTH gives
                    // floor(4.8) = 4, mirrored to 11.
                    if(side == EnumFacing.NORTH || side == EnumFacing.EAST){
                        x = 15 - x;
                    }

                    int y = MathHelper.func_154353_e(hitY * 16.0F);
                    // Flips the row so row 0 is the top of the face. Example: hitY 0.7 gives
                    // floor(11.2) = 11, then y = 4. Because hitY never exceeds 1.0, y stays at or
                    // below 15, so only the lower bound needs clamping.
                    y = 15 - y;



                    // A hit of exactly 1.0 gives column 16, or -1 when mirrored or counted as a row;
                    // each is kept on that edge of the grid.
                    if (x > 15){
                        x=15;
                    }

                    if (x < 0){
                        x=0;
                    }

                    if (y < 0){
                        y=0;
                    }

                    EnumFacing blockFacing = worldIn.func_180495_p(pos).func_177229_b(FACING);

                    // The grid depends on the clicked side relative to FACING. The side equal to
                    // the facing is side_1 and the opposite side is side_3. With facing EAST, the
                    // north face is side_2 and the south face is side_4, and the other facings
                    // rotate the same way.
                    switch(side){
                        case NORTH:
                            if (blockFacing == EnumFacing.SOUTH){
                                pumpkinTile.getSide_3()[x][y] = 1;
                            }
                            if (blockFacing == EnumFacing.EAST){
                                pumpkinTile.getSide_2()[x][y] = 1;
                            }
                            if (blockFacing == EnumFacing.WEST){
                                pumpkinTile.getSide_4()[x][y] = 1;
                            }
                            if (blockFacing == EnumFacing.NORTH){
                                pumpkinTile.getSide_1()[x][y] = 1;
                            }
                            break;
                        case SOUTH:
                            if (blockFacing == EnumFacing.SOUTH){
                                pumpkinTile.getSide_1()[x][y] = 1;
                            }
                            if (blockFacing == EnumFacing.EAST){
                                pumpkinTile.getSide_4()[x][y] = 1;
                            }
                            if (blockFacing == EnumFacing.WEST){
                                pumpkinTile.getSide_2()[x][y] = 1;
                            }
                            if (blockFacing == EnumFacing.NORTH){
                                pumpkinTile.getSide_3()[x][y] = 1;
                            }
                            break;
                        case EAST:
                            if (blockFacing == EnumFacing.SOUTH){
                                pumpkinTile.getSide_2()[x][y] = 1;
                            }
                            if (blockFacing == EnumFacing.EAST){
                                pumpkinTile.getSide_1()[x][y] = 1;
                            }
                            if (blockFacing == EnumFacing.WEST){
                                pumpkinTile.getSide_3()[x][y] = 1;
                            }
                            if (blockFacing == EnumFacing.NORTH){
                                pumpkinTile.getSide_4()[x][y] = 1;
                            }
                            break;
                        case WEST:
                            if (blockFacing == EnumFacing.SOUTH){
                                pumpkinTile.getSide_4()[x][y] = 1;
                            }
                            if (blockFacing == EnumFacing.EAST){
                                pumpkinTile.getSide_3()[x][y] = 1;
                            }
                            if (blockFacing == EnumFacing.WEST){
                                pumpkinTile.getSide_1()[x][y] = 1;
                            }
                            if (blockFacing == EnumFacing.NORTH){
                                pumpkinTile.getSide_2()[x][y] = 1;
                            }
                        // WEST has no break and runs on into default, which only breaks.
                        default:
                            break;

                        }



                    // Sound and particles follow every knife hit on a side face, even when the
                    // cell was already carved.
                    worldIn.func_184133_a(playerIn, pos, SoundEvents.field_187897_gY, SoundCategory.BLOCKS, 1.0F, 1.0F);


                    for (int i = 0; i < 10; ++i)
                    {
                        // All ten particles start at the block centre with zero velocity and take
                        // this block's id as their parameter.
                        worldIn.func_175682_a(EnumParticleTypes.BLOCK_CRACK, true, pos.func_177958_n() + 0.5D, pos.func_177956_o() + 0.5D, pos.func_177952_p() + 0.5D, 0.0D, 0.0D, 0.0D, new int[] {Block.func_149682_b(this)});
                    }



                    // Seed drops happen only on the server and stop after six per pumpkin. The
                    // count is carried through item NBT, so picking and placing again does not
                    // reset the limit.
                    if (!worldIn.field_72995_K && pumpkinTile.seedsDropped < 6) {
                        // One chance in fifty per carve, since only the value 25 out of 0 to 49
                        // matches.
                        if(worldIn.field_73012_v.nextInt(50) == 25){
                            // The item spawns at the exact hit point on the block, not at its
                            // centre.
                            worldIn.func_72838_d(new EntityItem(worldIn, pos.func_177958_n() + hitX, pos.func_177956_o() + hitY, pos.func_177952_p() + hitZ, new ItemStack(Items.field_151080_bb)));
                            pumpkinTile.seedsDropped++;
                        }

                    }


                }
            }

            return false;
        } else {
            // Returns true whether or not a tile entity exists, so the click counts as handled
            // either way.
            if (worldIn.func_175625_s(pos) != null)
                playerIn.openGui(PumpkinMod.instance, 0, worldIn, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p());

            return true;
        }

    }


}
