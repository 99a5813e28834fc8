/** Stand-in for Minecraft. */
package net.minecraft.commands;

import java.util.List;
import java.util.stream.Stream;

public class SharedSuggestionProvider {
    public static List<String> suggest(Stream<String> names, String typed) {
        // Prefix only; Minecraft also matches after underscores.
        return names.filter(name -> name.toLowerCase().startsWith(typed.toLowerCase())).toList();
    }
}
