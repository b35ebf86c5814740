// Stand-in of Minecraft 1.20.1's net.minecraft.world.level.LevelReader (SRG names), for running Minelta outside the game.
package net.minecraft.world.level;

import net.minecraft.world.flag.FeatureFlagSet;

public interface LevelReader extends BlockGetter {
    boolean m_5776_();

    FeatureFlagSet m_246046_();
}
