// Stand-in of Minecraft 1.20.1's net.minecraft.world.Clearable (SRG names), for running Minelta outside the game.
package net.minecraft.world;

public interface Clearable {
    void m_6211_();
}
