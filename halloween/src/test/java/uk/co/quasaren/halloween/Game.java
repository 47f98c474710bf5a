package uk.co.quasaren.halloween;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import net.minecraft.client.Minecraft;
import net.minecraft.client.main.Main;
import net.minecraft.util.math.BlockPos;

import uk.co.quasaren.halloween.main.PumpkinMod;
import uk.co.quasaren.halloween.server.tileEntity.TileEntityPumpkin;

/** The game as a player meets it: the launcher with the mod loaded, a new world for each test. */
public class Game
{
    public static void start() throws Exception
    {
        Main.start(PumpkinMod.class.getName());
    }

    /** Runs launcher commands and returns what they printed. */
    public static String run(String... commands) throws Exception
    {
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed, true));
        try
        {
            for (String command : commands)
                Main.execute(command);
        }
        finally
        {
            System.setOut(out);
        }
        return printed.toString();
    }

    public static TileEntityPumpkin pumpkin(int x, int y, int z)
    {
        return (TileEntityPumpkin) Minecraft.func_71410_x().field_71441_e.func_175625_s(new BlockPos(x, y, z));
    }
}
