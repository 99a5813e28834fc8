/** Stand-in for Brigadier. */
package com.mojang.brigadier.arguments;

import com.mojang.brigadier.context.CommandContext;

import java.util.function.Function;

public class BoolArgumentType {
    public static Function<String, Object> bool() {
        return word -> switch (word) {
            case "true" -> true;
            case "false" -> false;
            // Throws IllegalArgumentException; Brigadier throws CommandSyntaxException.
            default -> throw new IllegalArgumentException("Expected true or false, found '" + word + "'");
        };
    }

    public static boolean getBool(CommandContext<?> context, String name) {
        return (Boolean) context.arguments().get(name);
    }
}
