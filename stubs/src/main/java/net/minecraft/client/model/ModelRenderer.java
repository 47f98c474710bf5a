/* Stand-in for the game (Minecraft 1.10.2 with Forge), not the game itself; see README. */
package net.minecraft.client.model;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.renderer.Tessellator;

public class ModelRenderer
{
    public boolean field_78809_i;
    private final List<String> boxes = new ArrayList<String>();

    public ModelRenderer(ModelBase model, int textureOffsetX, int textureOffsetY) {}

    public void func_78789_a(float x, float y, float z, int width, int height, int depth) { boxes.add("box " + width + "x" + height + "x" + depth); }

    /**
     * Ignored in this stub, while the game moves the part's rotation point here.
     */
    public void func_78793_a(float x, float y, float z) {}

    public ModelRenderer func_78787_b(int width, int height) { return this; }

    public void func_78785_a(float scale) { Tessellator.frame.addAll(boxes); }
}
