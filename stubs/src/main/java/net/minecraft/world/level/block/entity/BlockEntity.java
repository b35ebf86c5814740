// Stand-in of Minecraft 1.20.1's net.minecraft.world.level.block.entity.BlockEntity (SRG names, with Forge's capability hooks), for running Minelta outside the game.
package net.minecraft.world.level.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.util.LazyOptional;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class BlockEntity {
    private final BlockEntityType<?> type;
    @Nullable
    protected Level f_58857_;
    protected final BlockPos f_58858_;
    protected boolean f_58859_;
    private BlockState blockState;

    public BlockEntity(BlockEntityType<?> pType, BlockPos pPos, BlockState pBlockState) {
        this.type = pType;
        // Stores the position as given, where the game stores pPos.immutable().
        this.f_58858_ = pPos;
        this.blockState = pBlockState;
    }

    public BlockEntityType<?> m_58903_() { return type; }
    public BlockPos m_58899_() { return f_58858_; }
    public void m_155250_(BlockState pState) { this.blockState = pState; }
    @Nullable
    public Level m_58904_() { return f_58857_; }
    public void m_142339_(Level pLevel) { this.f_58857_ = pLevel; }
    public boolean m_58901_() { return f_58859_; }

    /** setRemoved (Forge: also invalidates the capabilities) */
    public void m_7651_() {
        this.f_58859_ = true;
        this.invalidateCaps();
    }

    /** setChanged: the level saves the chunk again and updates comparators (none here) */
    public void m_6596_() {
        if (f_58857_ == null) return;
        f_58857_.m_151543_(f_58858_);
        f_58857_.m_46717_(f_58858_, blockState.m_60734_());
    }

    public void m_142466_(CompoundTag pTag) {
    }

    protected void m_183515_(CompoundTag pTag) {
    }

    public final CompoundTag m_187482_() {
        CompoundTag tag = new CompoundTag();
        this.m_183515_(tag);
        return tag;
    }

    // Forge hooks

    public void onLoad() {
    }

    public void invalidateCaps() {
    }

    @NotNull
    public <T> LazyOptional<T> getCapability(@NotNull Capability<T> pCap, @Nullable Direction pSide) {
        // Always empty, since no capabilities can be attached here, unlike Forge, which asks the
        // attached capability providers.
        return LazyOptional.empty();
    }
}
