// Stand-in of Minecraft 1.20.1's net.minecraft.world.level.Level (SRG names), for running Minelta outside the game.
// The world is a map of block states, a map of block entities and a list of entities; the chunks changed since their last save are marked.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import host.Out;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.flag.FeatureFlagSet;
import net.minecraft.world.flag.FeatureFlags;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.gameevent.GameEvent;
import org.jetbrains.annotations.Nullable;

public abstract class Level implements LevelAccessor {
    public final boolean f_46443_;
    protected final Map<BlockPos, BlockState> blocks = new HashMap<>();
    protected final Map<BlockPos, BlockEntity> blockEntities = new LinkedHashMap<>();
    protected final List<Entity> entities = new ArrayList<>();
    protected final Set<Long> unsavedChunks = new HashSet<>();
    protected long gameTime;

    protected Level(boolean pClientSide) {
        this.f_46443_ = pClientSide;
    }

    @Override
    public boolean m_5776_() {
        return f_46443_;
    }

    /**
     * Always returns one fixed flag set, unlike the game, which reads the features the world has
     * enabled.
     */
    public FeatureFlagSet m_246046_() {
        return FeatureFlags.f_244377_;
    }

    @Override
    public BlockState m_8055_(BlockPos pPos) {
        BlockState state = blocks.get(pPos);
        return state != null ? state : Blocks.f_50016_.m_49966_();
    }

    @Nullable
    public BlockEntity m_7702_(BlockPos pPos) {
        return blockEntities.get(pPos);
    }

    /** removeBlockEntity */
    public void m_46747_(BlockPos pPos) {
        BlockEntity old = blockEntities.remove(pPos);
        if (old != null) old.m_7651_();
    }

    @Override
    public boolean m_7731_(BlockPos pPos, BlockState pState, int pFlags) {
        return this.m_6933_(pPos, pState, pFlags, 512);
    }

    /** setBlock(pos, state, flags, recursionLeft) */
    public boolean m_6933_(BlockPos pPos, BlockState pState, int pFlags, int pRecursionLeft) {
        // Unlike the game's setBlock, there is no build-height check, no lighting and no client
        // sync, and the new state's placement callback is never called; only the old state's
        // removal callback below runs.
        BlockState old = m_8055_(pPos);
        if (old == pState) return false;
        m_151543_(pPos);
        if (pState.m_60795_()) blocks.remove(pPos);
        else blocks.put(pPos, pState);
        Block oldBlock = old.m_60734_();
        Block newBlock = pState.m_60734_();
        if (oldBlock != newBlock) {
            if (!f_46443_) old.m_60753_(this, pPos, pState, (pFlags & 64) != 0);
            if (blockEntities.containsKey(pPos)) m_46747_(pPos);
        }
        if (newBlock instanceof EntityBlock entityBlock && m_8055_(pPos) == pState) {
            BlockEntity blockEntity = blockEntities.get(pPos);
            if (blockEntity == null) {
                blockEntity = entityBlock.m_142194_(pPos, pState);
                if (blockEntity != null) {
                    blockEntities.put(pPos, blockEntity);
                    blockEntity.m_142339_(this);
                    blockEntity.onLoad();
                }
            } else {
                blockEntity.m_155250_(pState);
            }
        }
        // Only shape updates reach the neighbours: flag 1, which in the game also notifies
        // neighbouring blocks of the change, is never read here.
        if ((pFlags & 16) == 0 && pRecursionLeft > 0) {
            int flags = pFlags & ~(1 | 32);
            for (Direction direction : Direction.values()) {
                BlockPos neighbourPos = pPos.m_121945_(direction);
                BlockState neighbour = m_8055_(neighbourPos);
                BlockState updated = neighbour.m_60728_(direction.m_122424_(), m_8055_(pPos), this, neighbourPos, pPos);
                if (updated != neighbour) {
                    if (updated.m_60795_()) {
                        if (!f_46443_) m_7740_(neighbourPos, (flags & 32) == 0, null, pRecursionLeft - 1);
                    } else {
                        m_6933_(neighbourPos, updated, flags & ~32, pRecursionLeft - 1);
                    }
                }
            }
        }
        return true;
    }

    @Override
    public boolean m_7471_(BlockPos pPos, boolean pIsMoving) {
        return m_7731_(pPos, m_6425_(pPos).m_76188_(), 3 | (pIsMoving ? 64 : 0));
    }

    @Override
    public boolean m_7740_(BlockPos pPos, boolean pDropBlock, @Nullable Entity pEntity, int pRecursionLeft) {
        BlockState state = m_8055_(pPos);
        if (state.m_60795_()) return false;
        // Unlike the game's destroyBlock, no breaking level event (particles and sound) is sent
        // before the drops.
        if (pDropBlock) Block.m_49881_(state, this, pPos, m_7702_(pPos), pEntity, ItemStack.f_41583_);
        boolean changed = m_6933_(pPos, m_6425_(pPos).m_76188_(), 3, pRecursionLeft);
        if (changed) m_220407_(GameEvent.f_157794_, pPos, GameEvent.Context.m_223719_(pEntity, state));
        return changed;
    }

    public boolean m_7967_(Entity pEntity) {
        if (pEntity.m_213877_() || entities.contains(pEntity)) return false;
        entities.add(pEntity);
        Out.entityAdded(pEntity);
        return true;
    }

    /** The entities in this level (host accessor). */
    public List<Entity> getEntities() {
        return entities;
    }

    public void m_7106_(ParticleOptions pParticle, double pX, double pY, double pZ, double pXSpeed, double pYSpeed, double pZSpeed) {
        Out.particle(pParticle, pX, pY, pZ, pXSpeed, pYSpeed, pZSpeed);
    }

    public void m_5594_(@Nullable Player pPlayer, BlockPos pPos, SoundEvent pSound, SoundSource pSource, float pVolume, float pPitch) {
        m_6263_(pPlayer, pPos.m_123341_() + 0.5D, pPos.m_123342_() + 0.5D, pPos.m_123343_() + 0.5D, pSound, pSource, pVolume, pPitch);
    }

    /** playSound at coordinates */
    public void m_6263_(@Nullable Player pPlayer, double pX, double pY, double pZ, SoundEvent pSound, SoundSource pSource, float pVolume, float pPitch) {
        Out.line("sound: " + pSound.m_11660_());
    }

    /** levelEvent: the dispenser sounds (1000, 1001, 1002) are heard; other events (particles, animations) show nothing */
    public void m_46796_(int pType, BlockPos pPos, int pData) {
        switch (pType) {
            case 1000 -> Out.line("sound: minecraft:block.dispenser.dispense");
            case 1001 -> Out.line("sound: minecraft:block.dispenser.fail");
            case 1002 -> Out.line("sound: minecraft:block.dispenser.launch");
            default -> { }
        }
    }

    @Override
    public void m_220407_(GameEvent pEvent, BlockPos pPos, GameEvent.Context pContext) {
        // no vibration listeners (sculk sensors) exist here
    }

    /** blockEntityChanged: the chunk is marked unsaved (a changed block marks it too) */
    public void m_151543_(BlockPos pPos) {
        unsavedChunks.add(chunk(pPos));
    }

    protected static long chunk(BlockPos pPos) {
        return ((long) (pPos.m_123341_() >> 4) << 32) | ((pPos.m_123343_() >> 4) & 0xFFFFFFFFL);
    }

    /** updateNeighbourForOutputSignal: there are no comparators here */
    public void m_46717_(BlockPos pPos, Block pBlock) {
    }
}
