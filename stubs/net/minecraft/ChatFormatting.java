/** Stand-in for Minecraft. */
package net.minecraft;

public enum ChatFormatting { RED, WHITE, BLUE, GREEN, DARK_GRAY }
