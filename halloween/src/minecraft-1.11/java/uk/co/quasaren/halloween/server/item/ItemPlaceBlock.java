/*
 * Handles using this item on a block: it picks a target position, checks the player and the world,
 * places a state taken from PumpkinMod.pumpkin, plays a sound and shrinks the stack by one. When
 * the stack carries a compound, its optional keys side_1 to side_4 and seedDropCount are then
 * copied into a TileEntityPumpkin at that position.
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

    /**
     * Compared with the block that ends up placed, and also passed to the world's placement check
     * before placing.
     */
    private final Block block;

    public ItemPlaceBlock(Block block) {
        this.block = block;
    }

    @Override
    public EnumActionResult func_180614_a(EntityPlayer player, World worldIn, BlockPos pos, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ)
    {
        IBlockState iblockstate = worldIn.func_180495_p(pos);
        Block clickedBlock = iblockstate.func_177230_c();

        // If the clicked block is Blocks.field_150431_aC with its property below 1, the position
        // is kept and facing becomes UP; otherwise, when func_176200_f is false, the target moves
        // one block in the clicked direction.
        if (clickedBlock == Blocks.field_150431_aC && iblockstate.func_177229_b(BlockSnow.field_176315_a) < 1)
        {
            facing = EnumFacing.UP;
        }
        else if (!clickedBlock.func_176200_f(worldIn, pos))
        {
            pos = pos.func_177972_a(facing);
        }

        ItemStack itemstack = player.func_184586_b(hand);

        // All three checks must pass, otherwise FAIL is returned at the end and nothing in the
        // world or stack changes.
        if (itemstack != null && player.func_175151_a(pos, facing, itemstack) && worldIn.func_190527_a(this.block, pos, false, facing, null))
        {
            // The state always comes from PumpkinMod.pumpkin, using an int index taken from an
            // EnumFacing chain on the player.
            IBlockState state = PumpkinMod.pumpkin.func_176203_a(player.func_174811_aO().func_176734_d().func_176745_a());

            // On failure this returns FAIL before the stack shrinks or any tile data is copied.
            if (!worldIn.func_180501_a(pos, state, 11))
            {
                return EnumActionResult.FAIL;
            }

            // The state is read again so the block check and sound use what is actually at the
            // position now.
            state = worldIn.func_180495_p(pos);

            // These two calls run only when the block now in place equals the field block.
            if (state.func_177230_c() == this.block)
            {
                ItemBlock.func_179224_a(worldIn, player, pos, itemstack);
                state.func_177230_c().func_180633_a(worldIn, pos, state, player, itemstack);
            }
            SoundType soundtype = state.func_177230_c().getSoundType(state, worldIn, pos, player);
            // Volume is (volume + 1) / 2 and pitch is scaled by 0.8; for example, 1.0 and 1.0 give
            // 1.0 and 0.8.
            worldIn.func_184133_a(player, pos, soundtype.func_185841_e(), SoundCategory.BLOCKS, (soundtype.func_185843_a() + 1.0F) / 2.0F, soundtype.func_185847_b() * 0.8F);
            itemstack.func_190918_g(1);
            // Tile data is applied only when the stack has a compound, and each key is set only if
            // present.
            if (itemstack.func_77978_p() != null) {
                TileEntity tile = worldIn.func_175625_s(pos);
                if (tile != null) {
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
                        if (itemstack.func_77978_p().func_74764_b("seedDropCount")) {
                            ((TileEntityPumpkin) tile).setSeedsDropped(itemstack.func_77978_p().func_74762_e("seedDropCount"));
                        }
                    }
                }
                // Runs whenever the compound exists, even if no TileEntityPumpkin was found.
                WorldUtils.markBlockForUpdate(worldIn, pos);
            }
            return EnumActionResult.SUCCESS;
        }
        else
        {
            return EnumActionResult.FAIL;
        }
    }

    public Block getBlock()
    {
        // Returns null when the field is null; otherwise it returns the block's delegate.get()
        // result.
        return this.getBlockRaw() == null ? null : this.getBlockRaw().delegate.get();
    }

    private Block getBlockRaw(){
        return block;
    }

}
