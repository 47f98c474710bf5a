/*
 * Starts the game for each test and checks what loading the mod leaves in the platform's
 * registries: the plain and lit blocks with their items, the placing item and the knife with their
 * creative tabs, the tile entity id, the channel's message handlers on each side, the inventory
 * models with their JSON and textures, the GUI handler and the tile entity renderer. A second test
 * compares the shaped recipes printed by the launcher's recipes command against a fixed text.
 */
package uk.co.quasaren.halloween.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Map;
import java.util.Scanner;

import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.client.renderer.tileentity.TileEntityRendererDispatcher;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;
import net.minecraft.tileentity.TileEntity;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.common.network.NetworkRegistry;
import net.minecraftforge.fml.common.network.simpleimpl.SimpleNetworkWrapper;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.fml.relauncher.Side;

import org.junit.Before;
import org.junit.Test;

import uk.co.quasaren.halloween.Game;
import uk.co.quasaren.halloween.client.gui.GuiHandler;
import uk.co.quasaren.halloween.client.render.RenderPumpkin;
import uk.co.quasaren.halloween.server.item.ItemPlaceBlock;
import uk.co.quasaren.halloween.server.network.PacketUpdateFace;
import uk.co.quasaren.halloween.server.network.Packet_UpdateFace;
import uk.co.quasaren.halloween.server.network.Packet_UpdateLight;
import uk.co.quasaren.halloween.server.tileEntity.TileEntityPumpkin;

public class PumpkinModTest
{
    @Before
    public void start() throws Exception
    {
        Game.start();
    }

    /** Job 1: what preInit and init register, as the launcher loads the mod. */
    @Test
    public void loadingRegistersEverythingTheModOffers() throws Exception
    {
        assertEquals(PumpkinMod.pumpkin, ForgeRegistries.BLOCKS.getValue("carvablepumpkins:carvable_pumpkin"));
        assertEquals(PumpkinMod.pumpkinLit, ForgeRegistries.BLOCKS.getValue("carvablepumpkins:carvable_pumpkin_lit"));
        assertEquals(0, PumpkinMod.pumpkin.lightValue);
        // The lit block's light value is 15 times 5 cast to int, which is 75, while the plain
        // block gives off none.
        assertEquals((int) (15 * 5F), PumpkinMod.pumpkinLit.lightValue);
        // Each block gets its own item under the block's registry name, and here it is looked up
        // through the block.
        assertEquals(ForgeRegistries.ITEMS.getValue("carvablepumpkins:carvable_pumpkin"), Item.func_150898_a(PumpkinMod.pumpkin));
        assertEquals(ForgeRegistries.ITEMS.getValue("carvablepumpkins:carvable_pumpkin_lit"), Item.func_150898_a(PumpkinMod.pumpkinLit));
        assertTrue(ForgeRegistries.ITEMS.getValue("carvablepumpkins:pumpkin_item") instanceof ItemPlaceBlock);
        assertEquals(CreativeTabs.field_78026_f, PumpkinMod.pumpkinItem.creativeTab);
        assertEquals(PumpkinMod.pumpkinCarvingKnife, ForgeRegistries.ITEMS.getValue("carvablepumpkins:pumpkin_carving_knife"));
        assertEquals(CreativeTabs.field_78040_i, PumpkinMod.pumpkinCarvingKnife.creativeTab);
        assertEquals("TileEntityPumpkin", TileEntity.ids.get(TileEntityPumpkin.class));

        SimpleNetworkWrapper channel = NetworkRegistry.INSTANCE.channels.get("carvablepumpkins");
        // The server handles both face messages and the light message, but the client handles only
        // the underscored face message.
        assertEquals(new HashSet<Class<?>>(Arrays.asList(Packet_UpdateFace.class, Packet_UpdateLight.class, PacketUpdateFace.class)), channel.handlers.get(Side.SERVER).keySet());
        assertEquals(new HashSet<Class<?>>(Arrays.asList(Packet_UpdateFace.class)), channel.handlers.get(Side.CLIENT).keySet());

        // Each inventory model, and the art it names, ships with the mod.
        assertEquals(3, ModelLoader.models.size());
        // A model's name must equal its item's registry name, because the JSON file is found under
        // that path.
        for (Map.Entry<Item, ModelResourceLocation> model : ModelLoader.models.entrySet())
        {
            assertEquals(model.getKey().getRegistryName().toString(), model.getValue().domain + ":" + model.getValue().path);
            // With the \A delimiter, Scanner returns the whole stream as a single token.
            String json = new Scanner(getClass().getResourceAsStream("/assets/carvablepumpkins/models/item/" + model.getValue().path + ".json")).useDelimiter("\\A").next();
            // The regex keeps only the texture name after the domain in the layer0 entry. If the
            // JSON has no such entry, the whole text remains, the lookup finds no png and
            // assertNotNull fails.
            String art = json.replaceAll("(?s).*\"layer0\": \"carvablepumpkins:([^\"]+)\".*", "$1");
            assertNotNull(art, getClass().getResource("/assets/carvablepumpkins/textures/" + art + ".png"));
        }

        assertTrue(NetworkRegistry.INSTANCE.guiHandlers.get(PumpkinMod.instance) instanceof GuiHandler);
        assertTrue(TileEntityRendererDispatcher.field_147556_a.renderers.get(TileEntityPumpkin.class) instanceof RenderPumpkin);
    }

    /** Job 2: four pumpkins around a torch, and an iron ingot over three sticks with one more below. */
    @Test
    public void recipesAreThePumpkinAndTheKnife() throws Exception
    {
        // Each line gives the output and its count, then the three rows of the 3 by 3 grid, with -
        // for an empty slot.
        assertEquals("carvablepumpkins:pumpkin_item x1 <- [ - minecraft:pumpkin - ] [ minecraft:pumpkin minecraft:torch minecraft:pumpkin ] [ - minecraft:pumpkin - ]\n"
                + "carvablepumpkins:pumpkin_carving_knife x1 <- [ - minecraft:iron_ingot - ] [ minecraft:stick minecraft:stick minecraft:stick ] [ - minecraft:stick - ]\n",
                Game.run("recipes"));
    }
}
