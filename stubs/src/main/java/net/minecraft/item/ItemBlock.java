/* Stand-in for the game (Minecraft 1.10.2 with Forge), not the game itself; see README. */
package net.minecraft.item;

import net.minecraft.block.Block;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class ItemBlock extends Item
{
    public final Block block;

    public ItemBlock(Block block) { this.block = block; }

    /** Merges the stack's "BlockEntityTag" into the tile entity at pos, keeping its position. */
    public static boolean func_179224_a(World world, EntityPlayer player, BlockPos pos, ItemStack stack)
    {
        TileEntity tile = world.func_175625_s(pos);
        Object blockEntityTag = stack.func_77978_p() == null ? null : stack.func_77978_p().tags.get("BlockEntityTag");
        if (tile == null || !(blockEntityTag instanceof NBTTagCompound))
            return false;
        NBTTagCompound merged = tile.func_189515_b(new NBTTagCompound());
        merged.tags.putAll(((NBTTagCompound) blockEntityTag).tags);
        tile.func_145839_a(merged);
        tile.func_174878_a(pos);
        return true;
    }
}
