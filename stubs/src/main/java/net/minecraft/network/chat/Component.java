// Stand-in of Minecraft 1.20.1's net.minecraft.network.chat.Component (SRG names), for running Minelta outside the game.
package net.minecraft.network.chat;

public interface Component extends FormattedText {
    static MutableComponent m_237119_() {
        return m_237113_("");
    }

    static MutableComponent m_237113_(String pText) {
        return new MutableComponent(pText, null, new Object[0]);
    }

    static MutableComponent m_237115_(String pKey) {
        return new MutableComponent(null, pKey, new Object[0]);
    }

    static MutableComponent m_237110_(String pKey, Object... pArgs) {
        return new MutableComponent(null, pKey, pArgs);
    }
}
