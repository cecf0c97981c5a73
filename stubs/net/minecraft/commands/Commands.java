// Stand-in for Minecraft: not the game.
package net.minecraft.commands;

import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.builder.ArgumentBuilder;

public class Commands {
    // literal
    public static ArgumentBuilder<CommandSourceStack> m_82127_(String name) {
        return new ArgumentBuilder<>(name, true);
    }

    // argument
    public static ArgumentBuilder<CommandSourceStack> m_82129_(String name, StringArgumentType type) {
        // Ignores type; Minecraft's argument node parses with it.
        return new ArgumentBuilder<>(name, false);
    }
}
