/* Stand-in for the game (Minecraft 1.10.2 with Forge), not the game itself; see README. */
package net.minecraft.client.renderer.texture;

import net.minecraft.client.renderer.Tessellator;
import net.minecraft.util.ResourceLocation;

public class TextureManager
{
    /** Looks for assets/<domain>/<path> on the class path, as the game loads a texture. */
    public void func_110577_a(ResourceLocation texture)
    {
        if (Thread.currentThread().getContextClassLoader().getResource("assets/" + texture.domain + "/" + texture.path) == null)
            System.out.println("missing texture " + texture);
        Tessellator.frame.add("texture " + texture);
    }
}
