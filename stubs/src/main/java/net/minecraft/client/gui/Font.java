// Stand-in of Minecraft 1.20.1's net.minecraft.client.gui.Font (SRG names): a 6-pixel fixed-width font, for running Minelta outside the game.
package net.minecraft.client.gui;

import net.minecraft.network.chat.FormattedText;

public class Font {
    public static final int CHAR_WIDTH = 6;

    public int m_92852_(FormattedText pText) { return pText.getString().length() * CHAR_WIDTH; }
}
