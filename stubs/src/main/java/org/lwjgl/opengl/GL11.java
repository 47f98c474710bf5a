/* Stand-in for the game (Minecraft 1.10.2 with Forge), not the game itself; see README. */
package org.lwjgl.opengl;

/** The renderer: with no display, every call does nothing. */
public class GL11
{
    public static final int GL_QUADS = 0x0007;
    public static final int GL_BLEND = 0x0BE2;
    public static final int GL_TEXTURE_2D = 0x0DE1;

    public static void glEnable(int capability) {}

    public static void glDisable(int capability) {}

    public static void glPushMatrix() {}

    public static void glPopMatrix() {}

    public static void glTranslatef(float x, float y, float z) {}

    public static void glScalef(float x, float y, float z) {}

    public static void glRotatef(float angle, float x, float y, float z) {}
}
