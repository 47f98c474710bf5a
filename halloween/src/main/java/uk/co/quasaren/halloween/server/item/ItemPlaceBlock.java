/*
 * An item that places the pumpkin block and restores its carving from the stack's NBT. It picks
 * the target position, runs the placement checks, sets a state facing the player and consumes one
 * item. It then copies any side grids and seed count written by BlockPumpkin.getPickBlock into the
 * new TileEntityPumpkin.
 */
package uk.co.quasaren.halloween.server.item;

import net.minecraft.block.Block;
import net.minecraft.block.BlockSnow;
import net.minecraft.block.SoundType;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

import uk.co.quasaren.halloween.main.Data;
import uk.co.quasaren.halloween.main.PumpkinMod;
import uk.co.quasaren.halloween.main.WorldUtils;
import uk.co.quasaren.halloween.server.tileEntity.TileEntityPumpkin;

public class ItemPlaceBlock extends Item {

    private final Block block;

    public ItemPlaceBlock(Block block) {
        this.block = block;
    }

    /**
     * Returns FAIL when a check or the block set fails, and nothing is consumed in that case;
     * otherwise it returns SUCCESS.
     */
    public EnumActionResult func_180614_a(ItemStack stack, EntityPlayer playerIn, World worldIn, BlockPos pos, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ) {
        IBlockState iblockstate = worldIn.func_180495_p(pos);
        Block clickedBlock = iblockstate.func_177230_c();
        // A snow block whose BlockSnow.field_176315_a value is below 1, or any block that
        // func_176200_f accepts, is placed into directly; otherwise the neighbour on the clicked
        // face is used.
        if (clickedBlock == Blocks.field_150431_aC && iblockstate.func_177229_b(BlockSnow.field_176315_a) < 1) {
            facing = EnumFacing.UP;
        } else if (!clickedBlock.func_176200_f(worldIn, pos)) {
            pos = pos.func_177972_a(facing);
        }

        ItemStack itemstack = playerIn.func_184586_b(hand);
        // The stack must be present and both func_175151_a and func_175716_a must accept this
        // position and face.
        if (itemstack != null && playerIn.func_175151_a(pos, facing, itemstack) && worldIn.func_175716_a(this.block, pos, false, facing, null, itemstack)) {

            // Place the pumpkin facing towards the player
            IBlockState state = PumpkinMod.pumpkin.func_176203_a(playerIn.func_174811_aO().func_176734_d().func_176745_a());

            if (!worldIn.func_180501_a(pos, state, 11)) {
                return EnumActionResult.FAIL;
            } else {
                IBlockState placedState = worldIn.func_180495_p(pos);
                // The follow-up hooks run only if the block actually at pos afterwards is this
                // item's block.
                if (placedState.func_177230_c() == this.block) {
                    ItemBlock.func_179224_a(worldIn, playerIn, pos, itemstack);
                    placedState.func_177230_c().func_180633_a(worldIn, pos, placedState, playerIn, itemstack);
                }

                SoundType soundtype = placedState.func_177230_c().getSoundType(placedState, worldIn, pos, playerIn);
                // Volume is the average of the sound type's value and 1.0, and pitch is scaled by
                // 0.8; a volume of 1.0 stays 1.0.
                worldIn.func_184133_a(playerIn, pos, soundtype.func_185841_e(), SoundCategory.BLOCKS, (soundtype.func_185843_a() + 1.0F) / 2.0F, soundtype.func_185847_b() * 0.8F);
                // The tag is read after the decrement; the stack object still holds it.
                --itemstack.field_77994_a;

                // Each key is optional, so a stack with only some grids leaves the other grids as
                // the tile entity created them.
                if(itemstack.func_77978_p() != null) {
                    TileEntity tile = worldIn.func_175625_s(pos);
                    if (tile instanceof TileEntityPumpkin) {

                        if (itemstack.func_77978_p().func_74764_b("side_1")) {
                            ((TileEntityPumpkin) tile).setSide_1(Data.to2dArray(itemstack.func_77978_p().func_74759_k("side_1")));
                        }

                        if (itemstack.func_77978_p().func_74764_b("side_2")) {
                            ((TileEntityPumpkin) tile).setSide_2(Data.to2dArray(itemstack.func_77978_p().func_74759_k("side_2")));
                        }

                        if (itemstack.func_77978_p().func_74764_b("side_3")) {
                            ((TileEntityPumpkin) tile).setSide_3(Data.to2dArray(itemstack.func_77978_p().func_74759_k("side_3")));
                        }

                        if (itemstack.func_77978_p().func_74764_b("side_4")) {
                            ((TileEntityPumpkin) tile).setSide_4(Data.to2dArray(itemstack.func_77978_p().func_74759_k("side_4")));
                        }

                        if(itemstack.func_77978_p().func_74764_b("seedDropCount")){
                            ((TileEntityPumpkin) tile).setSeedsDropped(itemstack.func_77978_p().func_74762_e("seedDropCount"));
                        }

                    }
                    // Runs whenever the stack has a tag, even if the tile entity turned out not to
                    // be a pumpkin.
                    WorldUtils.markBlockForUpdate(worldIn, pos);
                }


                return EnumActionResult.SUCCESS;
            }
        } else {
            return EnumActionResult.FAIL;
        }
    }

    public Block getBlock() {
        // Returns null when no block was given; otherwise it resolves the block through its
        // delegate.
        return this.getBlockRaw() == null ? null : this.getBlockRaw().delegate.get();
    }

    private Block getBlockRaw() {
        return this.block;
    }
}
