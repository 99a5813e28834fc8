/** Stand-in for Minecraft. */
package net.minecraft.network.chat;

import net.minecraft.ChatFormatting;

public record Component(String getString) {
    public static Component literal(String text) {
        return new Component(text);
    }

    public Component withStyle(ChatFormatting format) {
        // Drops the formatting; Minecraft applies it.
        return this;
    }

    public Component append(Component part) {
        return new Component(getString + part.getString);
    }
}
