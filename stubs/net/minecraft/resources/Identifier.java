/** Stand-in for Minecraft. */
package net.minecraft.resources;

public record Identifier(String namespace, String path) {
    public static Identifier fromNamespaceAndPath(String namespace, String path) {
        return new Identifier(namespace, path);
    }

    public static Identifier parse(String text) {
        // No validation here; Minecraft rejects invalid characters.
        String[] parts = (text.contains(":") ? text : "minecraft:" + text).split(":", 2);
        return new Identifier(parts[0], parts[1]);
    }

    @Override
    public String toString() {
        return namespace + ":" + path;
    }
}
