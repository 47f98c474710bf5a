/* Stand-in for the game (Minecraft 1.10.2 with Forge), not the game itself; see README. */
package net.minecraft.client.renderer.vertex;

public class VertexFormat {}
