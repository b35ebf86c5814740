// Stand-in of Minecraft 1.20.1's net.minecraft.world.level.LevelAccessor (SRG names), for running Minelta outside the game.
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.gameevent.GameEvent;
import org.jetbrains.annotations.Nullable;

public interface LevelAccessor extends LevelReader, LevelWriter {
    /** gameEvent(GameEvent, BlockPos, Context) */
    void m_220407_(GameEvent pEvent, BlockPos pPos, GameEvent.Context pContext);

    /** gameEvent(Entity, GameEvent, BlockPos) */
    default void m_142346_(@Nullable Entity pEntity, GameEvent pEvent, BlockPos pPos) {
        this.m_220407_(pEvent, pPos, GameEvent.Context.m_223717_(pEntity));
    }
}
