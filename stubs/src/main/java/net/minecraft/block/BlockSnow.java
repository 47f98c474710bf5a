/* Stand-in for the game (Minecraft 1.10.2 with Forge), not the game itself; see README. */
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.block.properties.PropertyInteger;
import net.minecraft.block.state.BlockStateContainer;

public class BlockSnow extends Block
{
    public static final PropertyInteger field_176315_a = PropertyInteger.create("layers", 1, 8);

    public BlockSnow() { super(Material.SNOW); }

    @Override
    protected BlockStateContainer func_180661_e() { return new BlockStateContainer(this, field_176315_a); }
}
