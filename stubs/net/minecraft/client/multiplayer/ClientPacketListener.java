/** Stand-in for Minecraft. */
package net.minecraft.client.multiplayer;

import net.minecraft.core.RegistryAccess;

public interface ClientPacketListener {
    RegistryAccess registryAccess();
}
