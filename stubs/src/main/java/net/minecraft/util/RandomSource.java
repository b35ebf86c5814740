// Stand-in of Minecraft 1.20.1's net.minecraft.util.RandomSource (SRG names; only nextInt, backed by java.util.Random), for running Minelta outside the game.
package net.minecraft.util;

public interface RandomSource {
    static RandomSource m_216327_() {
        return new java.util.Random()::nextInt;
    }

    /** nextInt(bound) */
    int m_188503_(int pBound);
}
