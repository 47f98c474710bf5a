/* Stand-in for the game (Minecraft 1.10.2 with Forge), not the game itself; see README. */
package org.lwjgl.input;

/** The device: the launcher sets the pointer, in display pixels with y from the bottom, and the buttons. */
public class Mouse
{
    public static int x, y;
    public static final boolean[] buttons = new boolean[2];

    public static boolean isButtonDown(int button) { return buttons[button]; }

    public static int getEventX() { return x; }

    public static int getEventY() { return y; }
}
