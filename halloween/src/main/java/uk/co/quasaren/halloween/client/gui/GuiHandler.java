package uk.co.quasaren.halloween.client.gui;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.network.IGuiHandler;

import uk.co.quasaren.halloween.server.tileEntity.TileEntityPumpkin;

/**
 * GUI 0 is the carving screen on the pumpkin at x, y, z. It has no container on the server.
 */
public class GuiHandler implements IGuiHandler {

    @Override
    public Object getServerGuiElement(int id, EntityPlayer player, World world, int x, int y, int z) {
        return null;
    }

    @Override
    public Object getClientGuiElement(int id, EntityPlayer player, World world, int x, int y, int z) {
        TileEntity tileEntity = world.func_175625_s(new BlockPos(x, y, z));
        if (id == 0 && tileEntity instanceof TileEntityPumpkin)
            return new GuiCarvablePumpkin((TileEntityPumpkin) tileEntity);
        return null;
    }
}
