/* Stand-in for the game (Minecraft 1.10.2 with Forge), not the game itself; see README. */
package net.minecraft.server;

public class MinecraftServer
{
    public static final MinecraftServer instance = new MinecraftServer();

    /** The stand-in's server runs on the caller's thread, so a task runs at once. */
    public void func_152344_a(Runnable task) { task.run(); }
}
