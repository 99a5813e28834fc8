/** Stand-in for Minecraft. */
package net.minecraft.client;

import com.mojang.blaze3d.platform.InputConstants;

import net.minecraft.resources.Identifier;

public class KeyMapping {
    /**
     * Fixed at the default; real mappings can be rebound.
     */
    public final InputConstants.Key key;

    public KeyMapping(String name, InputConstants.Type type, int keyCode, Category category) {
        key = new InputConstants.Key(keyCode);
    }

    public record Category(Identifier id) {
        public static Category register(Identifier id) {
            return new Category(id);
        }
    }
}
