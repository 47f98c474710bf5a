/* Stand-in for the game (Minecraft 1.10.2 with Forge), not the game itself; see README. */
package net.minecraft.client.renderer.tileentity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.tileentity.TileEntity;

public class TileEntityRendererDispatcher
{
    public static final TileEntityRendererDispatcher field_147556_a = new TileEntityRendererDispatcher();

    public final Map<Class<? extends TileEntity>, TileEntitySpecialRenderer<?>> renderers = new HashMap<Class<? extends TileEntity>, TileEntitySpecialRenderer<?>>();

    /** Draws the tile entity through the renderer bound to its class, if any. */
    @SuppressWarnings("unchecked")
    public void func_147549_a(TileEntity tile, double x, double y, double z, float partialTicks)
    {
        TileEntitySpecialRenderer<TileEntity> renderer = (TileEntitySpecialRenderer<TileEntity>) renderers.get(tile.getClass());
        if (renderer != null)
            renderer.func_180535_a(tile, x, y, z, partialTicks, -1);
    }
}
