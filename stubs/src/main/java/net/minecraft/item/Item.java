/* Stand-in for the game (Minecraft 1.10.2 with Forge), not the game itself; see README. */
package net.minecraft.item;

import net.minecraft.block.Block;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.fml.common.registry.RegistryEntry;

/**
 * Items carry only a creative tab and an unlocalized name.
 */
public class Item extends RegistryEntry
{
    public CreativeTabs creativeTab;
    private String unlocalizedName;

    /** The ItemBlock registered for the block, or null. */
    public static Item func_150898_a(Block block)
    {
        for (Item item : ForgeRegistries.ITEMS.getValues())
            if (item instanceof ItemBlock && ((ItemBlock) item).block == block)
                return item;
        return null;
    }

    /**
     * Registry names only; the game also parses a numeric item id.
     */
    public static Item func_111206_d(String name) { return ForgeRegistries.ITEMS.getValue(name); }

    public Item func_77655_b(String name)
    {
        this.unlocalizedName = name;
        return this;
    }

    public String func_77658_a() { return "item." + unlocalizedName; }

    public Item func_77637_a(CreativeTabs tab)
    {
        this.creativeTab = tab;
        return this;
    }

    public EnumActionResult func_180614_a(ItemStack stack, EntityPlayer player, World world, BlockPos pos, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ)
    {
        return EnumActionResult.PASS;
    }
}
