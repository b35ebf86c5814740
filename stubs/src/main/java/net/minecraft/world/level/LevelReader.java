// Stand-in of Minecraft 1.20.1's net.minecraft.world.level.LevelReader (SRG names), for running Minelta outside the game.
package net.minecraft.world.level;

public interface LevelReader extends BlockGetter {
    boolean m_5776_();
}
