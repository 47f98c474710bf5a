/*
 * Client side of the proxy: it binds RenderPumpkin to TileEntityPumpkin, resolves the player for
 * network messages, and registers inventory models for the pumpkin block, the carving knife and
 * the pumpkin item.
 */
package uk.co.quasaren.halloween.client.proxy;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.client.registry.ClientRegistry;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import uk.co.quasaren.halloween.client.render.RenderPumpkin;
import uk.co.quasaren.halloween.main.PumpkinMod;
import uk.co.quasaren.halloween.server.proxy.CommonProxy;
import uk.co.quasaren.halloween.server.tileEntity.TileEntityPumpkin;

public class ClientProxy extends CommonProxy {
	
	@Override
	public void init() {
		super.init();
	}
	
	@Override
	@SideOnly(Side.CLIENT)
	public void registerRenderInformation() {
		ClientRegistry.bindTileEntitySpecialRenderer(TileEntityPumpkin.class, new RenderPumpkin());
	}
	
	@Override
	public EntityPlayer getPlayerEntity(MessageContext ctx) {
		// On a client-side context, returns the local client player; otherwise defers to
		// CommonProxy.
		return (ctx.side.isClient() ? Minecraft.func_71410_x().field_71439_g : super.getPlayerEntity(ctx));
	}
	
	@Override
	public void preInit() {
		// substring(5) drops the "tile." / "item." prefix of the unlocalized name
		ModelLoader.setCustomModelResourceLocation(Item.func_150898_a(PumpkinMod.pumpkin), 0, new ModelResourceLocation("carvablepumpkins:" + PumpkinMod.pumpkin.func_149739_a().substring(5), "inventory"));		

		// Each model path is built from the unlocalized name, so a name "item.x" maps to
		// carvablepumpkins:x with variant inventory, and renaming an item moves its model.
		ModelLoader.setCustomModelResourceLocation(PumpkinMod.pumpkinCarvingKnife, 0, new ModelResourceLocation("carvablepumpkins:" + PumpkinMod.pumpkinCarvingKnife.func_77658_a().substring(5), "inventory"));		

		ModelLoader.setCustomModelResourceLocation(PumpkinMod.pumpkinItem, 0, new ModelResourceLocation("carvablepumpkins:" + PumpkinMod.pumpkinItem.func_77658_a().substring(5), "inventory"));		
	}
}
