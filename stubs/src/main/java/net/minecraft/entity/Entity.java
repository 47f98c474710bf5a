/* Stand-in for the game (Minecraft 1.10.2 with Forge), not the game itself; see README. */
package net.minecraft.entity;

import net.minecraft.server.MinecraftServer;
import net.minecraft.util.EnumFacing;
import net.minecraft.world.World;

/**
 * Facing is a field starting at NORTH; the game derives it from yaw.
 */
public class Entity
{
    public World field_70170_p;
    public double posX, posY, posZ;
    public EnumFacing facing = EnumFacing.NORTH;

    public Entity(World world) { this.field_70170_p = world; }

    public World func_130014_f_() { return field_70170_p; }

    public MinecraftServer func_184102_h() { return MinecraftServer.instance; }

    public EnumFacing func_174811_aO() { return facing; }

    public double func_70092_e(double x, double y, double z) { return (posX - x) * (posX - x) + (posY - y) * (posY - y) + (posZ - z) * (posZ - z); }
}
