/** Stand-in for Brigadier. */
package com.mojang.brigadier.arguments;

import com.mojang.brigadier.context.CommandContext;

import java.util.function.Function;

public class StringArgumentType {
    public static Function<String, Object> word() {
        // Accepts any text; Brigadier's word() allows only unquoted-string characters.
        return word -> word;
    }

    public static String getString(CommandContext<?> context, String name) {
        return (String) context.arguments().get(name);
    }
}
