/** Stand-in for Minecraft. */
package net.minecraft.core;

import java.util.HashMap;

import net.minecraft.resources.ResourceKey;

public class RegistryAccess extends HashMap<ResourceKey<?>, Registry<?>> {
    @SuppressWarnings("unchecked")
    public <T> Registry<T> lookupOrThrow(ResourceKey<Registry<T>> key) {
        // Creates missing registries; the real one throws.
        return (Registry<T>) computeIfAbsent(key, k -> new Registry<>());
    }
}
