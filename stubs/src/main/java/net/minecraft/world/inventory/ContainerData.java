// Stand-in of Minecraft 1.20.1's net.minecraft.world.inventory.ContainerData (SRG names), for running Minelta outside the game.
package net.minecraft.world.inventory;

public interface ContainerData {
    int m_6413_(int pIndex);

    /** set: no stand-in; the mod's container data implement it. */
    default void m_8050_(int pIndex, int pValue) { throw new UnsupportedOperationException(); }

    int m_6499_();
}
