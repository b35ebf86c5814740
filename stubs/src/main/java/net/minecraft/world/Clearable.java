// Stand-in of Minecraft 1.20.1's net.minecraft.world.Clearable (SRG names), for running Minelta outside the game.
package net.minecraft.world;

public interface Clearable {
    /** clearContent: no stand-in; the mod's containers implement it. */
    default void m_6211_() { throw new UnsupportedOperationException(); }
}
