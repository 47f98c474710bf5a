/* Stand-in for the game (Minecraft 1.10.2 with Forge), not the game itself; see README. */
package net.minecraft.client.model;

public class ModelBase
{
    public int field_78090_t = 64;
    public int field_78089_u = 32;
}
