/** Stand-in for Brigadier. */
package com.mojang.brigadier;

import com.mojang.brigadier.builder.ArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;

import java.util.HashMap;
import java.util.List;

public class CommandDispatcher<S> {
    private final ArgumentBuilder<S> root = new ArgumentBuilder<>("", null);

    public void register(ArgumentBuilder<S> command) {
        root.then(command);
    }

    public int execute(String input, S source) {
        CommandContext<S> context = new CommandContext<>(source, new HashMap<>());
        ArgumentBuilder<S> node = walk(input + " ", context);
        if (node.command == null) {
            throw new IllegalArgumentException("Incomplete command: " + input);
        }
        return node.command.applyAsInt(context);
    }

    public List<String> getCompletions(String input, S source) {
        CommandContext<S> context = new CommandContext<>(source, new HashMap<>());
        String typed = input.substring(input.lastIndexOf(' ') + 1);
        return walk(input, context).children.stream().filter(child -> child.suggestions != null)
                .flatMap(child -> child.suggestions.apply(context, typed).stream()).toList();
    }

    private ArgumentBuilder<S> walk(String input, CommandContext<S> context) {
        ArgumentBuilder<S> node = root;
        for (String word : input.substring(0, input.lastIndexOf(' ') + 1).split(" ")) {
            if (word.isEmpty()) continue;
            // The first child that is an argument or a matching literal wins, so an argument
            // listed first swallows literals; Brigadier tries matching literals first.
            node = node.children.stream().filter(child -> child.parser != null || child.name.equals(word)).findFirst()
                    .orElseThrow(() -> new IllegalArgumentException("Unknown command at '" + word + "'"));
            if (node.parser != null) {
                context.arguments().put(node.name, node.parser.apply(word));
            }
        }
        return node;
    }
}
