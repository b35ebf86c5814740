// Stand-in of Minecraft 1.20.1's net.minecraft.util.StringRepresentable (SRG names), for running Minelta outside the game.
package net.minecraft.util;

public interface StringRepresentable {
    String m_7912_();
}
