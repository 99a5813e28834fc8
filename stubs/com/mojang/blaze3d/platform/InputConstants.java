/** Stand-in for Minecraft. */
package com.mojang.blaze3d.platform;

import java.util.Set;

public class InputConstants {
    public static final int KEY_LSHIFT = 340;

    /**
     * Checks a held-key set, not the window.
     */
    public static boolean isKeyDown(Set<Integer> heldKeys, int key) {
        return heldKeys.contains(key);
    }

    public enum Type { KEYSYM }

    public record Key(int getValue) {
    }
}
