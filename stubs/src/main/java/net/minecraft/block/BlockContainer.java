/* Stand-in for the game (Minecraft 1.10.2 with Forge), not the game itself; see README. */
package net.minecraft.block;

import net.minecraft.block.material.Material;

public abstract class BlockContainer extends Block implements ITileEntityProvider
{
    protected BlockContainer(Material material) { super(material); }
}
