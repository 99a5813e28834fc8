/** Stand-in for Fabric API. */
package net.fabricmc.fabric.api.client.command.v2;

import com.mojang.brigadier.builder.ArgumentBuilder;

import java.util.function.Function;

public class ClientCommands {
    public static ArgumentBuilder<FabricClientCommandSource> literal(String name) {
        return new ArgumentBuilder<>(name, null);
    }

    /**
     * Fabric takes an ArgumentType, not a parse function.
     */
    public static ArgumentBuilder<FabricClientCommandSource> argument(String name, Function<String, Object> parser) {
        return new ArgumentBuilder<>(name, parser);
    }
}
