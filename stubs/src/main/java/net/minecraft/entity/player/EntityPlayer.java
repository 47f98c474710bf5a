/* Stand-in for the game (Minecraft 1.10.2 with Forge), not the game itself; see README. */
package net.minecraft.entity.player;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.entity.Entity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.network.IGuiHandler;
import net.minecraftforge.fml.common.network.NetworkRegistry;

public class EntityPlayer extends Entity
{
    public ItemStack mainHand;

    public EntityPlayer(World world) { super(world); }

    public ItemStack func_184586_b(EnumHand hand) { return hand == EnumHand.MAIN_HAND ? mainHand : null; }

    public ItemStack func_184614_ca() { return mainHand; }

    public boolean func_175151_a(BlockPos pos, EnumFacing side, ItemStack stack) { return true; }

    /** The server element (a container) is asked for and not stood in for; a client screen is shown. */
    public void openGui(Object mod, int id, World world, int x, int y, int z)
    {
        IGuiHandler handler = NetworkRegistry.INSTANCE.guiHandlers.get(mod);
        handler.getServerGuiElement(id, this, world, x, y, z);
        Object screen = handler.getClientGuiElement(id, this, world, x, y, z);
        if (screen instanceof GuiScreen)
            Minecraft.func_71410_x().func_147108_a((GuiScreen) screen);
    }
}
