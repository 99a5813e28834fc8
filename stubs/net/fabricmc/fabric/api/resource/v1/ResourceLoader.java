/** Stand-in for Fabric API. */
package net.fabricmc.fabric.api.resource.v1;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.resources.Identifier;
import net.minecraft.server.packs.PackType;
import net.minecraft.server.packs.resources.ResourceManagerReloadListener;

public class ResourceLoader {
    public static final List<ResourceManagerReloadListener> LISTENERS = new ArrayList<>();

    public static ResourceLoader get(PackType type) {
        return new ResourceLoader();
    }

    /**
     * Ignores id and pack type; listeners share one list.
     */
    public void registerReloadListener(Identifier id, ResourceManagerReloadListener listener) {
        LISTENERS.add(listener);
    }
}
