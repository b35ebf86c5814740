// Stand-in of Minecraft 1.20.1's net.minecraft.util.RandomSource (SRG names), backed by java.util.Random, for running Minelta outside the game.
package net.minecraft.util;

import java.util.Random;

public interface RandomSource {
    static RandomSource m_216327_() {
        Random random = new Random();
        return new RandomSource() {
            @Override public int m_188503_(int pBound) { return random.nextInt(pBound); }
            @Override public float m_188501_() { return random.nextFloat(); }
        };
    }

    int m_188503_(int pBound);

    float m_188501_();
}
