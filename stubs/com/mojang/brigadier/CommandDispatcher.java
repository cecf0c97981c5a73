// Stand-in for Brigadier: not the real library.
package com.mojang.brigadier;

import com.mojang.brigadier.builder.ArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;

import java.util.ArrayList;
import java.util.List;

public class CommandDispatcher<S> {
    private final List<ArgumentBuilder<S>> roots = new ArrayList<>();

    public void register(ArgumentBuilder<S> command) {
        roots.add(command);
    }

    public int execute(String line, S source) {
        CommandContext<S> context = new CommandContext<>(source);
        List<ArgumentBuilder<S>> nodes = roots;
        ArgumentBuilder<S> node = null;
        for (String word : line.trim().split("\\s+")) {
            node = nodes.stream().filter(child -> !child.literal || child.name.equals(word)).findFirst().orElse(null);
            if (node == null) break;
            if (!node.literal) context.arguments().put(node.name, word);
            nodes = node.children;
        }
        // Brigadier throws the checked CommandSyntaxException for unknown or incomplete commands;
        // this stub throws IllegalArgumentException.
        if (node == null || node.command == null) throw new IllegalArgumentException("Unknown command: " + line);
        return node.command.applyAsInt(context);
    }
}
