// Stand-in of Minecraft 1.20.1's net.minecraft.world.level.LevelWriter (SRG names), for running Minelta outside the game.
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.block.state.BlockState;
import org.jetbrains.annotations.Nullable;

public interface LevelWriter {
    /** setBlock with flags (1 neighbours, 2 clients, 16 no shape updates, 32 no drops, 64 moved) */
    boolean m_7731_(BlockPos pPos, BlockState pState, int pFlags);

    boolean m_7471_(BlockPos pPos, boolean pIsMoving);

    default boolean m_46961_(BlockPos pPos, boolean pDropBlock) {
        return this.m_7740_(pPos, pDropBlock, null, 512);
    }

    /** destroyBlock(pos, drop, entity, recursionLeft) */
    boolean m_7740_(BlockPos pPos, boolean pDropBlock, @Nullable Entity pEntity, int pRecursionLeft);
}
