// Stand-in for Minecraft: not the game.
package net.minecraft.commands;

import net.minecraft.network.chat.Component;

import java.util.function.Consumer;

/**
 * Unlike Minecraft, holds only level and output.
 */
public record CommandSourceStack(int permissionLevel, Consumer<String> output) {
    // hasPermission
    public boolean m_6761_(int level) {
        return permissionLevel >= level;
    }

    // sendSystemMessage
    public void m_243053_(Component message) {
        output.accept(message.text());
    }
}
