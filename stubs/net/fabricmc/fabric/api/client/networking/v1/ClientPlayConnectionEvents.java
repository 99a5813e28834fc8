/** Stand-in for Fabric API. */
package net.fabricmc.fabric.api.client.networking.v1;

import net.fabricmc.fabric.api.event.Event;
import net.minecraft.client.multiplayer.ClientPacketListener;

public interface ClientPlayConnectionEvents {
    Event<ClientPlayConnectionEvents> JOIN = new Event<>();

    /**
     * Fabric types these: PacketSender, Minecraft.
     */
    void onPlayReady(ClientPacketListener handler, Object sender, Object client);
}
