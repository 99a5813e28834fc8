/** Stand-in for Brigadier. */
package com.mojang.brigadier.builder;

import com.mojang.brigadier.context.CommandContext;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BiFunction;
import java.util.function.Function;
import java.util.function.ToIntFunction;

/**
 * One class serves literals (null parser) and arguments; Brigadier has separate literal and
 * required builders.
 */
public class ArgumentBuilder<S> {
    public final String name;
    public final Function<String, Object> parser;
    public final List<ArgumentBuilder<S>> children = new ArrayList<>();
    public ToIntFunction<CommandContext<S>> command;
    public BiFunction<CommandContext<S>, String, List<String>> suggestions;

    public ArgumentBuilder(String name, Function<String, Object> parser) {
        this.name = name;
        this.parser = parser;
    }

    public ArgumentBuilder<S> then(ArgumentBuilder<S> child) {
        children.add(child);
        return this;
    }

    public ArgumentBuilder<S> executes(ToIntFunction<CommandContext<S>> command) {
        this.command = command;
        return this;
    }

    public ArgumentBuilder<S> suggests(BiFunction<CommandContext<S>, String, List<String>> suggestions) {
        this.suggestions = suggestions;
        return this;
    }
}
