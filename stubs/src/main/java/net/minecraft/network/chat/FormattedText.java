// Stand-in of Minecraft 1.20.1's net.minecraft.network.chat.FormattedText, for running Minelta outside the game.
package net.minecraft.network.chat;

public interface FormattedText {
    /** The plain text, translated. */
    String getString();
}
