/** Stand-in for Minecraft. */
package net.minecraft.server.packs.resources;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.List;

import net.minecraft.resources.Identifier;

public class ResourceManager {
    public List<Resource> getResourceStack(Identifier id) {
        // Searches the classpath, not enabled resource packs.
        return ResourceManager.class.getClassLoader().resources("assets/" + id.namespace() + "/" + id.path())
                .map(url -> (Resource) () -> new BufferedReader(new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)))
                .toList();
    }
}
