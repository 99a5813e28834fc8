/** Stand-in for Fabric API. */
package net.fabricmc.fabric.api.client.item.v1;

import java.util.List;

import net.fabricmc.fabric.api.event.Event;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.ItemStack;

public interface ItemTooltipCallback {
    Event<ItemTooltipCallback> EVENT = new Event<>();

    /**
     * Fabric passes TooltipContext and TooltipFlag, not Object.
     */
    void getTooltip(ItemStack stack, Object context, Object type, List<Component> lines);
}
