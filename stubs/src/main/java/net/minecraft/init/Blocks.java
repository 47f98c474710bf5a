/* Stand-in for the game (Minecraft 1.10.2 with Forge), not the game itself; see README. */
package net.minecraft.init;

import net.minecraft.block.Block;
import net.minecraft.block.BlockSnow;
import net.minecraft.block.material.Material;
import net.minecraft.item.ItemBlock;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

/**
 * Only four blocks exist; pumpkin and torch are plain Blocks, not the game's pumpkin and torch
 * classes.
 */
public class Blocks
{
    public static final Block AIR = register("air", new Block(Material.AIR), false);
    public static final Block field_150431_aC = register("snow_layer", new BlockSnow(), true);
    public static final Block field_150423_aK = register("pumpkin", new Block(Material.SOLID), true);
    public static final Block field_150478_aa = register("torch", new Block(Material.SOLID), true);

    private static Block register(String name, Block block, boolean withItem)
    {
        block.setRegistryName("minecraft:" + name);
        ForgeRegistries.BLOCKS.register(block);
        if (withItem)
        {
            ItemBlock item = new ItemBlock(block);
            item.setRegistryName(block.getRegistryName());
            ForgeRegistries.ITEMS.register(item);
        }
        return block;
    }
}
