/** Stand-in for Minecraft. */
package net.minecraft.core;

import java.util.LinkedHashMap;

import net.minecraft.resources.Identifier;

public class Registry<T> extends LinkedHashMap<Identifier, T> {
    public T register(Identifier id, T value) {
        // Overwrites duplicates; Minecraft's register rejects them.
        put(id, value);
        return value;
    }

    public Identifier getKey(T value) {
        return keySet().stream().filter(id -> get(id) == value).findFirst().orElse(null);
    }
}
