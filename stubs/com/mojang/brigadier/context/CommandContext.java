// Stand-in for Brigadier: not the real library.
package com.mojang.brigadier.context;

import java.util.HashMap;
import java.util.Map;

public record CommandContext<S>(S getSource, Map<String, String> arguments) {
    public CommandContext(S source) {
        this(source, new HashMap<>());
    }
}
