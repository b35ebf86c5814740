// Stand-in of Minecraft 1.20.1's net.minecraft.world.item.Tier (SRG names), for running Minelta outside the game.
package net.minecraft.world.item;

public interface Tier {
    int m_6609_();
}
