/** Stand-in for Minecraft. */
package net.minecraft.world.item.enchantment;

import java.util.Set;

import net.minecraft.core.Holder;

public interface ItemEnchantments {
    Set<Holder<Object>> keySet();
}
