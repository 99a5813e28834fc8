/** Stand-in for Minecraft. */
package net.minecraft.core.registries;

import net.minecraft.core.Registry;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;

public interface Registries {
    ResourceKey<Registry<Object>> ENCHANTMENT = new ResourceKey<>(Identifier.parse("enchantment"));
    ResourceKey<Registry<Object>> PAINTING_VARIANT = new ResourceKey<>(Identifier.parse("painting_variant"));
}
