/* Stand-in for the game (Minecraft 1.10.2 with Forge), not the game itself; see README. */
package net.minecraft.client.main;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.block.state.IBlockState;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.tileentity.TileEntityRendererDispatcher;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.SidedProxy;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.common.registry.RegistryEntry;
import org.lwjgl.input.Mouse;

/**
 * The launcher: loads the mod named by the argument as Forge does, then takes a player's commands,
 * one a line, from standard input until its end or "quit".
 */
public class Main
{
    private static Object mod;

    /**
     * The game's entry point parses launch options and opens the client window, while this one
     * needs the mod's class name as args[0] and fails without it.
     */
    public static void main(String[] args) throws Exception
    {
        start(args[0]);
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line = in.readLine(); line != null && !line.trim().equals("quit"); line = in.readLine())
        {
            try
            {
                if (!line.trim().isEmpty())
                    execute(line.trim());
            }
            catch (Exception exception)
            {
                System.out.println("error: " + exception);
            }
        }
    }

    /** Gives the game a new world with one player, and loads the mod the first time. */
    public static void start(String modClass) throws Exception
    {
        Minecraft mc = Minecraft.func_71410_x();
        mc.field_71441_e = new WorldServer();
        mc.field_71439_g = new EntityPlayer(mc.field_71441_e);
        mc.func_147108_a(null);
        Tessellator.frame.clear();
        Mouse.buttons[0] = Mouse.buttons[1] = false;
        if (mod != null)
            return;
        // The game's own blocks and items are registered before any mod's.
        Blocks.AIR.getRegistryName();
        Items.field_151055_y.getRegistryName();
        Class<?> type = Class.forName(modClass);
        Mod info = type.getAnnotation(Mod.class);
        mod = type.newInstance();
        for (Field field : type.getDeclaredFields())
        {
            if (field.isAnnotationPresent(Mod.Instance.class))
                field.set(mod, mod);
            if (field.isAnnotationPresent(SidedProxy.class))
                field.set(mod, Class.forName(field.getAnnotation(SidedProxy.class).clientSide()).newInstance());
        }
        RegistryEntry.activeDomain = info.modid();
        // Only pre-initialization and initialization are sent here, while Forge also sends
        // post-initialization and later events, so a mod's handlers for those never run in this
        // stub.
        for (Class<?> event : new Class<?>[] {FMLPreInitializationEvent.class, FMLInitializationEvent.class})
            for (Method method : type.getDeclaredMethods())
                if (method.isAnnotationPresent(Mod.EventHandler.class) && method.getParameterTypes()[0] == event)
                    method.invoke(mod, event.newInstance());
        RegistryEntry.activeDomain = "minecraft";
        System.out.println("loaded " + info.modid() + " " + info.version());
    }

    public static void execute(String line) throws Exception
    {
        String[] a = line.split("\\s+");
        Minecraft mc = Minecraft.func_71410_x();
        EntityPlayer player = mc.field_71439_g;
        World world = mc.field_71441_e;
        GuiScreen screen = mc.currentScreen;
        BlockPos pos = line.matches("\\S+ -?\\d+ -?\\d+ -?\\d+( .*)?") ? new BlockPos(Integer.parseInt(a[1]), Integer.parseInt(a[2]), Integer.parseInt(a[3])) : null;
        IBlockState state = pos == null ? null : world.func_180495_p(pos);
        switch (a[0])
        {
            case "give":
                player.mainHand = a.length < 2 ? null : new ItemStack(known(ForgeRegistries.ITEMS.getValue(a[1]), a[1]), a.length > 2 ? Integer.parseInt(a[2]) : 1);
                System.out.println("hand: " + player.mainHand);
                break;
            case "face":
                player.facing = EnumFacing.valueOf(a[1].toUpperCase());
                System.out.println("facing " + player.facing);
                break;
            case "setblock":
                world.func_175656_a(pos, known(ForgeRegistries.BLOCKS.getValue(a[4]), a[4]).func_176223_P());
                System.out.println("set " + world.func_180495_p(pos));
                break;
            case "use":
                EnumFacing side = EnumFacing.valueOf(a[4].toUpperCase());
                float hitX = a.length > 7 ? Float.parseFloat(a[5]) : 0.5F, hitY = a.length > 7 ? Float.parseFloat(a[6]) : 0.5F, hitZ = a.length > 7 ? Float.parseFloat(a[7]) : 0.5F;
                ItemStack held = player.mainHand;
                boolean activated = state.func_177230_c().func_180639_a(world, pos, state, player, EnumHand.MAIN_HAND, held, side, hitX, hitY, hitZ);
                System.out.println("block activated: " + activated);
                if (!activated && held != null)
                {
                    System.out.println("item used: " + held.func_77973_b().func_180614_a(held, player, world, pos, EnumHand.MAIN_HAND, side, hitX, hitY, hitZ));
                    if (held.field_77994_a <= 0)
                        player.mainHand = null;
                }
                if (mc.currentScreen != screen)
                    System.out.println("screen: " + name(mc.currentScreen));
                break;
            case "pick":
                player.mainHand = state.func_177230_c().getPickBlock(state, null, world, pos, player);
                System.out.println("hand: " + player.mainHand);
                break;
            case "show":
                show(state, world.func_175625_s(pos));
                break;
            case "hand":
                System.out.println("hand: " + player.mainHand);
                break;
            case "render":
                Tessellator.frame.clear();
                TileEntityRendererDispatcher.field_147556_a.func_147549_a(world.func_175625_s(pos), pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), 0.0F);
                printFrame();
                break;
            case "reload":
                NBTTagCompound tag = world.func_175625_s(pos).func_189515_b(new NBTTagCompound());
                for (Map.Entry<Class<? extends TileEntity>, String> id : TileEntity.ids.entrySet())
                {
                    if (id.getValue().equals(tag.tags.get("id")))
                    {
                        TileEntity fresh = id.getKey().newInstance();
                        world.setTileEntity(pos, fresh);
                        fresh.func_145839_a(tag);
                    }
                }
                System.out.println("reloaded " + world.func_175625_s(pos).func_189515_b(new NBTTagCompound()));
                break;
            case "recipes":
                for (String recipe : GameRegistry.recipes)
                    System.out.println(recipe);
                break;
            case "seed":
                world.field_73012_v.setSeed(Long.parseLong(a[1]));
                break;
            case "click":
                // The carving grid's cell is 10 GUI units square, its corner at the middle less 160 and 80.
                int x = screen.field_146294_l / 2 - 160 + Integer.parseInt(a[1]) * 10 + 5, y = screen.field_146295_m / 2 - 80 + Integer.parseInt(a[2]) * 10 + 5;
                int button = a.length > 3 && a[3].equals("right") ? 1 : 0;
                Mouse.x = x * mc.field_71443_c / screen.field_146294_l;
                Mouse.y = (screen.field_146295_m - 1 - y) * mc.field_71440_d / screen.field_146295_m;
                Mouse.buttons[button] = true;
                tick(1);
                Mouse.buttons[button] = false;
                break;
            case "button":
                for (GuiButton b : screen.field_146292_n)
                    if (b.field_146127_k == Integer.parseInt(a[1]))
                        screen.mouseClicked(b.xPosition + b.width / 2, b.yPosition + b.height / 2, 0);
                System.out.println("screen: " + name(mc.currentScreen));
                break;
            case "tick":
                tick(a.length > 1 ? Integer.parseInt(a[1]) : 1);
                break;
            case "screen":
                System.out.println("screen: " + name(screen));
                printFrame();
                for (GuiButton b : screen.field_146292_n)
                    System.out.println("  button " + b.field_146127_k + " " + b.displayString + (b.field_146124_l ? "" : " (disabled)"));
                break;
            default:
                throw new IllegalArgumentException("unknown command " + a[0]);
        }
    }

    private static String name(GuiScreen screen) { return screen == null ? "none" : screen.getClass().getName(); }

    private static <T> T known(T entry, String name)
    {
        if (entry == null)
            throw new IllegalArgumentException("nothing is registered under " + name);
        return entry;
    }

    /** Each tick updates the open screen, then draws it into a new frame. */
    private static void tick(int ticks)
    {
        Minecraft mc = Minecraft.func_71410_x();
        // The game updates a screen 20 times a second and draws it once per rendered frame, on its
        // own timing, while here each tick draws exactly once after its update.
        for (int i = 0; i < ticks && mc.currentScreen != null; i++)
        {
            Tessellator.frame.clear();
            mc.currentScreen.func_73876_c();
            mc.currentScreen.func_73863_a(Mouse.x * mc.currentScreen.field_146294_l / mc.field_71443_c, mc.currentScreen.field_146295_m - Mouse.y * mc.currentScreen.field_146295_m / mc.field_71440_d - 1, 0.0F);
        }
    }

    private static void printFrame()
    {
        Map<String, Integer> counts = new LinkedHashMap<String, Integer>();
        for (String entry : Tessellator.frame)
            counts.put(entry, counts.containsKey(entry) ? counts.get(entry) + 1 : 1);
        for (Map.Entry<String, Integer> entry : counts.entrySet())
            System.out.println("  " + entry.getValue() + " x " + entry.getKey());
    }

    /** The block, its tile entity's tag, and each 256-int grid in it, drawn as the mod keeps them: [column][row]. */
    private static void show(IBlockState state, TileEntity tile)
    {
        System.out.println("block: " + state);
        if (tile == null)
            return;
        NBTTagCompound tag = tile.func_189515_b(new NBTTagCompound());
        System.out.println("tile: " + tag);
        StringBuilder grids = new StringBuilder();
        for (int row = 0; row < 16; row++)
        {
            for (Object value : tag.tags.values())
            {
                if (value instanceof int[] && ((int[]) value).length == 256)
                {
                    grids.append("  ");
                    for (int column = 0; column < 16; column++)
                        grids.append(((int[]) value)[column * 16 + row] != 0 ? '#' : '.');
                }
            }
            grids.append('\n');
        }
        System.out.print(grids);
    }
}
