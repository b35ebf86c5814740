// Stand-in of Minecraft 1.20.1's BlockSource (the dispenser's view of itself) (SRG names), for running Minelta outside the game.
package net.minecraft.core.dispenser;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Position;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.block.state.BlockState;

public interface BlockSource extends Position {
    ServerLevel m_7727_();

    BlockPos m_7961_();

    BlockState m_6414_();
}
