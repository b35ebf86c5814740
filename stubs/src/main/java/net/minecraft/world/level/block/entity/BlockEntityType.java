// Stand-in of Minecraft 1.20.1's net.minecraft.world.level.block.entity.BlockEntityType (SRG names), for running Minelta outside the game.
package net.minecraft.world.level.block.entity;

import java.util.Set;

import com.mojang.datafixers.types.Type;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import org.jetbrains.annotations.Nullable;

/**
 * Keeps only the valid blocks; the factory passed in is dropped, so unlike Minecraft's
 * BlockEntityType this one cannot create block entities.
 */
public class BlockEntityType<T extends BlockEntity> {
    private final Set<Block> validBlocks;

    public BlockEntityType(BlockEntitySupplier<? extends T> pFactory, Set<Block> pValidBlocks, @Nullable Type<?> pDataType) {
        this.validBlocks = Set.copyOf(pValidBlocks);
    }

    /** isValid: the state's block is one this type belongs to */
    public boolean m_155262_(BlockState pState) {
        return validBlocks.contains(pState.m_60734_());
    }

    @FunctionalInterface
    public interface BlockEntitySupplier<T extends BlockEntity> {
        T m_155267_(BlockPos pPos, BlockState pState);
    }

    public static final class Builder<T extends BlockEntity> {
        private final BlockEntitySupplier<? extends T> factory;
        private final Set<Block> validBlocks;

        private Builder(BlockEntitySupplier<? extends T> pFactory, Set<Block> pValidBlocks) {
            this.factory = pFactory;
            this.validBlocks = pValidBlocks;
        }

        public static <T extends BlockEntity> Builder<T> m_155273_(BlockEntitySupplier<? extends T> pFactory, Block... pValidBlocks) {
            return new Builder<>(pFactory, Set.of(pValidBlocks));
        }

        public BlockEntityType<T> m_58966_(@Nullable Type<?> pDataType) {
            return new BlockEntityType<>(factory, validBlocks, pDataType);
        }
    }
}
