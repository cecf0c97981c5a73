// Stand-in for Minecraft: not the game.
package net.minecraft.network.chat;

public record Component(String text) {
    // literal
    public static Component m_237113_(String text) {
        return new Component(text);
    }
}
