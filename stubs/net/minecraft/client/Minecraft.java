/** Stand-in for Minecraft. */
package net.minecraft.client;

import java.util.HashSet;
import java.util.Set;

public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();
    public final Options options = new Options();
    private final Set<Integer> heldKeys = new HashSet<>();

    public static Minecraft getInstance() {
        return INSTANCE;
    }

    /**
     * Returns held key codes, not Minecraft's Window.
     */
    public Set<Integer> getWindow() {
        return heldKeys;
    }

    public static class Options {
        public boolean advancedItemTooltips;
    }
}
