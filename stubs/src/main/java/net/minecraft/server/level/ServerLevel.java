// Stand-in of Minecraft 1.20.1's net.minecraft.server.level.ServerLevel (SRG names), for running Minelta outside the game.
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.state.BlockState;

public class ServerLevel extends Level {
    private final Map<BlockPos, CompoundTag> saved = new HashMap<>();

    public ServerLevel() {
        super(false);
    }

    /** One game tick: block entity tickers, then entities (host entry). */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void tick() {
        gameTime++;
        // Block entities tick before entities here; Minecraft's ServerLevel ticks entities first,
        // then block entities.
        for (BlockEntity blockEntity : new ArrayList<>(blockEntities.values())) {
            if (blockEntity.m_58901_() || m_7702_(blockEntity.m_58899_()) != blockEntity) continue;
            BlockState state = m_8055_(blockEntity.m_58899_());
            if (state.m_60734_() instanceof EntityBlock entityBlock && blockEntity.m_58903_().m_155262_(state)) {
                BlockEntityTicker ticker = entityBlock.m_142354_(this, state, blockEntity.m_58903_());
                if (ticker != null) ticker.m_155252_(this, blockEntity.m_58899_(), state, blockEntity);
            }
        }
        for (Entity entity : new ArrayList<>(entities)) {
            if (!entity.m_213877_()) entity.m_8119_();
        }
        entities.removeIf(Entity::m_213877_);
    }

    /** The autosave: the block entities of the chunks marked unsaved are written, and the marks cleared (host entry). */
    public void save() {
        blockEntities.forEach((pos, blockEntity) -> {
            if (unsavedChunks.contains(chunk(pos))) saved.put(pos, blockEntity.m_187482_());
        });
        unsavedChunks.clear();
    }

    /** The chunks unload (saved as the autosave does) and load again: each block entity is made anew from what was saved (host entry). */
    public void reload() {
        save();
        for (BlockPos pos : new ArrayList<>(blockEntities.keySet())) {
            BlockState state = m_8055_(pos);
            m_46747_(pos);
            BlockEntity blockEntity = ((EntityBlock) state.m_60734_()).m_142194_(pos, state);
            blockEntity.m_142466_(saved.get(pos));
            blockEntities.put(pos, blockEntity);
            blockEntity.m_142339_(this);
            blockEntity.onLoad();
        }
    }
}
