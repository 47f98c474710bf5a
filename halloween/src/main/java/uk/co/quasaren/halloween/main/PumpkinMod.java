/*
 * Registers the mod's blocks and items with Forge and wires up packets, the GUI handler and the
 * side-specific proxy. preInit builds two pumpkin blocks sharing one tile entity class, an item
 * that places the unlit block, and a knife. It stores each in a static field for other code to
 * read, then initialises packets and calls proxy.preInit. init registers the GUI handler and two
 * shaped recipes, which use the items preInit created, before calling proxy.init.
 */
package uk.co.quasaren.halloween.main;

import net.minecraft.block.Block;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.SidedProxy;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.network.NetworkRegistry;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.fml.common.registry.GameRegistry;

import uk.co.quasaren.halloween.client.gui.GuiHandler;
import uk.co.quasaren.halloween.server.block.BlockPumpkin;
import uk.co.quasaren.halloween.server.item.ItemPlaceBlock;
import uk.co.quasaren.halloween.server.network.PacketHandler;
import uk.co.quasaren.halloween.server.proxy.CommonProxy;
import uk.co.quasaren.halloween.server.tileEntity.TileEntityPumpkin;

@Mod(modid = PumpkinMod.MODID, version = PumpkinMod.VERSION, acceptedMinecraftVersions = "[1.10,1.10.2]")
public class PumpkinMod
{
    @Mod.Instance(value = PumpkinMod.MODID)
    public static PumpkinMod instance;

    public static final String MODID = "carvablepumpkins";
    public static final String VERSION = "1.5";

    /**
     * Forge fills this with an instance of the client or server class named here, according to the
     * side that is running.
     */
    @SidedProxy(serverSide = "uk.co.quasaren.halloween.server.proxy.CommonProxy",
            clientSide = "uk.co.quasaren.halloween.client.proxy.ClientProxy")
    public static CommonProxy proxy;

    public static Block pumpkin;
    public static Block pumpkinLit;
    public static Item pumpkinItem;
    public static Item pumpkinCarvingKnife;

    @Mod.EventHandler
    public void preInit(FMLPreInitializationEvent event)
    {
        // The tile entity class is registered only here, although both blocks are built with it.
        pumpkin = addTileEntity(new BlockPumpkin(TileEntityPumpkin.class), "carvable_pumpkin", TileEntityPumpkin.class);
        pumpkinLit = addBlock(new BlockPumpkin(TileEntityPumpkin.class), "carvable_pumpkin_lit").func_149715_a(5F);
        // Built with pumpkin, so that block must be created first.
        pumpkinItem = addItem(new ItemPlaceBlock(pumpkin), "pumpkin_item").func_77637_a(CreativeTabs.field_78026_f);
        pumpkinCarvingKnife = addItem(new Item(), "pumpkin_carving_knife").func_77637_a(CreativeTabs.field_78040_i);

        PacketHandler.init();

        proxy.preInit();
    }

    @Mod.EventHandler
    public void init(FMLInitializationEvent event)
    {
        NetworkRegistry.INSTANCE.registerGuiHandler(this, new GuiHandler());

        // Four P ingredients sit on the edges around an L in the centre.
        GameRegistry.addRecipe(new ItemStack(pumpkinItem), "XPX", "PLP", "XPX", 'P', Item.func_150898_a(Blocks.field_150423_aK), 'L', Item.func_150898_a(Blocks.field_150478_aa));
        // An L on top, a row of three T across the middle and one T below.
        GameRegistry.addRecipe(new ItemStack(pumpkinCarvingKnife, 1), "XLX", "TTT", "XTX", 'T', Items.field_151055_y, 'L', Items.field_151042_j);

        proxy.init();
    }

    /**
     * The tile class is registered under its simple name, so that name has to be unique among the
     * tile entities registered.
     */
    public static Block addTileEntity(Block newBlock, String name, Class<? extends TileEntity> tileClass)
    {
        Block block = addBlock(newBlock, name);
        GameRegistry.registerTileEntity(tileClass, tileClass.getSimpleName());

        return block;
    }

    /**
     * The name is set on the block twice, through func_149663_c and as its registry name. An
     * ItemBlock is then registered under the same registry name, so every block added here also
     * gets an item.
     */
    private static Block addBlock(Block newBlock, String name)
    {
        newBlock.func_149663_c(name);
        newBlock.setRegistryName(name);
        ForgeRegistries.BLOCKS.register(newBlock);

        ItemBlock ib = new ItemBlock(newBlock);
        ib.setRegistryName(newBlock.getRegistryName());
        ForgeRegistries.ITEMS.register(ib);

        return newBlock;
    }

    private static Item addItem(Item newItem, String name)
    {
        newItem.func_77655_b(name);
        newItem.setRegistryName(name);
        ForgeRegistries.ITEMS.register(newItem);

        return newItem;
    }
}
