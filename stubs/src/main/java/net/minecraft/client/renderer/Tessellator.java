/* Stand-in for the game (Minecraft 1.10.2 with Forge), not the game itself; see README. */
package net.minecraft.client.renderer;

import java.util.ArrayList;
import java.util.List;

public class Tessellator
{
    /** What was drawn since the launcher last cleared it: quads by colour, texts, textures and model boxes. */
    public static final List<String> frame = new ArrayList<String>();
    private static final Tessellator instance = new Tessellator();
    private final VertexBuffer buffer = new VertexBuffer();

    public static Tessellator func_178181_a() { return instance; }

    public VertexBuffer func_178180_c() { return buffer; }

    /** Each four vertices since the last begin make a quad, recorded by its first vertex's colour. */
    public void func_78381_a()
    {
        for (int i = 0; i + 3 < buffer.colours.size(); i += 4)
            frame.add("quad " + buffer.colours.get(i));
        buffer.colours.clear();
    }
}
