/** Stand-in for Minecraft. */
package net.minecraft.core.component;

import net.minecraft.core.Holder;
import net.minecraft.world.item.enchantment.ItemEnchantments;

public interface DataComponents {
    DataComponentType<ItemEnchantments> STORED_ENCHANTMENTS = new DataComponentType<>();
    DataComponentType<Holder<Object>> PAINTING_VARIANT = new DataComponentType<>();
}
