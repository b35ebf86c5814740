// Stand-in of Minecraft 1.20.1's net.minecraft.ChatFormatting, for running Minelta outside the game.
package net.minecraft;

public enum ChatFormatting {
    /**
     * Only some of the game's formatting codes exist in this stub.
     */
    DARK_GREEN('2'), DARK_AQUA('3'), DARK_RED('4'), GOLD('6'), GRAY('7'),
    BLUE('9'), GREEN('a'), AQUA('b'), RED('c'), LIGHT_PURPLE('d'), YELLOW('e'), WHITE('f'),
    BOLD('l');

    private final char code;

    ChatFormatting(char pCode) {
        this.code = pCode;
    }

    @Override
    public String toString() {
        return "\u00a7" + code;
    }
}
