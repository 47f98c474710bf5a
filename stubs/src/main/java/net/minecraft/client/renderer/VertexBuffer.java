/* Stand-in for the game (Minecraft 1.10.2 with Forge), not the game itself; see README. */
package net.minecraft.client.renderer;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.renderer.vertex.VertexFormat;

/** Keeps the colour of each vertex since the last begin; positions are not kept. */
public class VertexBuffer
{
    final List<String> colours = new ArrayList<String>();
    private String colour = "255,255,255,255";

    public void func_181668_a(int glMode, VertexFormat format) { colours.clear(); }

    public void func_178969_c(double x, double y, double z) {}

    public VertexBuffer func_181662_b(double x, double y, double z) { return this; }

    public VertexBuffer func_181669_b(int red, int green, int blue, int alpha)
    {
        colour = red + "," + green + "," + blue + "," + alpha;
        return this;
    }

    public void func_181675_d() { colours.add(colour); }
}
