/* Stand-in for the game (Minecraft 1.10.2 with Forge), not the game itself; see README. */
package net.minecraft.util;

public enum EnumHand { MAIN_HAND, OFF_HAND }
