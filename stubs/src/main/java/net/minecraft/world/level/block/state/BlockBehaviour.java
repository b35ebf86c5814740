// Stand-in of Minecraft 1.20.1's net.minecraft.world.level.block.state.BlockBehaviour (SRG names), for running Minelta outside the game.
package net.minecraft.world.level.block.state;

import java.util.Map;
import java.util.function.ToIntFunction;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.flag.FeatureElement;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.material.MapColor;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;
import net.minecraftforge.registries.ForgeRegistries;
import org.jetbrains.annotations.Nullable;

/**
 * Holds a block's properties and the state-side accessors that forward to the block; only sound,
 * light, collision, air, replaceable and loot-table settings are kept, unlike Minecraft's
 * Properties, which also keep map colour, strength and the rest.
 */
public abstract class BlockBehaviour implements FeatureElement {
    /** A world with nothing in it, for shape questions asked without a level. */
    protected static final BlockGetter EMPTY_GETTER = pPos -> Blocks.f_50016_.m_49966_();

    protected final Properties f_60439_;
    protected final SoundType f_60446_;
    protected final boolean f_60443_;

    public BlockBehaviour(Properties pProperties) {
        this.f_60439_ = pProperties;
        this.f_60446_ = pProperties.soundType;
        this.f_60443_ = pProperties.hasCollision;
    }

    public InteractionResult m_6227_(BlockState pState, Level pLevel, BlockPos pPos, Player pPlayer, InteractionHand pHand, BlockHitResult pHit) {
        return InteractionResult.PASS;
    }

    /** onRemove: by default drops the block entity when the block changes */
    public void m_6810_(BlockState pState, Level pLevel, BlockPos pPos, BlockState pNewState, boolean pMovedByPiston) {
        if (pState.m_155947_() && !pState.m_60713_(pNewState.m_60734_())) {
            pLevel.m_46747_(pPos);
        }
    }

    public BlockState m_7417_(BlockState pState, Direction pDirection, BlockState pNeighborState, LevelAccessor pLevel, BlockPos pPos, BlockPos pNeighborPos) {
        return pState;
    }

    public boolean m_7898_(BlockState pState, LevelReader pLevel, BlockPos pPos) {
        return true;
    }

    public VoxelShape m_5940_(BlockState pState, BlockGetter pLevel, BlockPos pPos, CollisionContext pContext) {
        return Shapes.m_83144_();
    }

    public RenderShape m_7514_(BlockState pState) {
        return RenderShape.MODEL;
    }

    public BlockState m_6843_(BlockState pState, Rotation pRotation) {
        return pState;
    }

    public BlockState m_6943_(BlockState pState, Mirror pMirror) {
        return pState;
    }

    public int m_6782_(BlockState pState, Level pLevel, BlockPos pPos) {
        return 0;
    }

    /** getLootTable: minecraft:empty when the properties say noLootTable */
    public ResourceLocation m_60589_() {
        if (f_60439_.noLootTable) return new ResourceLocation("minecraft", "empty");
        ResourceLocation id = ForgeRegistries.BLOCKS.getKey(this.m_7374_());
        return id == null ? new ResourceLocation("minecraft", "empty") : new ResourceLocation(id.m_135827_(), "blocks/" + id.m_135815_());
    }

    public abstract Item m_5456_();

    protected abstract Block m_7374_();

    public static class Properties {
        SoundType soundType = SoundType.f_56742_;
        ToIntFunction<BlockState> lightEmission = state -> 0;
        boolean hasCollision = true;
        boolean isAir;
        boolean replaceable;
        boolean noLootTable;

        private Properties() {}

        public static Properties m_284310_() {
            return new Properties();
        }

        /** copy: the properties of an existing block */
        public static Properties m_60926_(BlockBehaviour pBlock) {
            Properties from = pBlock.f_60439_;
            Properties p = new Properties();
            p.soundType = from.soundType;
            p.lightEmission = from.lightEmission;
            p.hasCollision = from.hasCollision;
            p.isAir = from.isAir;
            p.replaceable = from.replaceable;
            p.noLootTable = from.noLootTable;
            return p;
        }

        public Properties m_284180_(MapColor pColor) { return this; }
        public Properties m_60918_(SoundType pSound) { this.soundType = pSound; return this; }
        public Properties m_60953_(ToIntFunction<BlockState> pLight) { this.lightEmission = pLight; return this; }
        public Properties m_60913_(float pDestroyTime, float pResistance) { return this; }
        public Properties m_60955_() { return this; }
        public Properties m_60910_() { this.hasCollision = false; return this; }
        public Properties m_246721_() { return this; }
        public Properties m_222994_() { this.noLootTable = true; return this; }
        public Properties m_280170_() { this.replaceable = true; return this; }

        /** Marks the block as air (stand-in of vanilla's private isAir flag, set for AirBlock). */
        public Properties air() { this.isAir = true; return this; }
    }

    public abstract static class BlockStateBase extends StateHolder<Block, BlockState> {
        protected BlockStateBase(Block pOwner, Map<Property<?>, Comparable<?>> pValues) {
            super(pOwner, pValues);
        }

        protected BlockState m_7160_() {
            return (BlockState) this;
        }

        public Block m_60734_() { return f_61112_; }
        public boolean m_60713_(Block pBlock) { return f_61112_ == pBlock; }
        public boolean m_60795_() { return f_61112_.f_60439_.isAir; }
        public boolean m_155947_() { return f_61112_ instanceof EntityBlock; }
        public boolean m_247087_() { return f_61112_.f_60439_.replaceable; }
        public int m_60791_() { return f_61112_.f_60439_.lightEmission.applyAsInt(m_7160_()); }

        public VoxelShape m_60808_(BlockGetter pLevel, BlockPos pPos) {
            return m_60651_(pLevel, pPos, CollisionContext.m_82749_());
        }

        public VoxelShape m_60651_(BlockGetter pLevel, BlockPos pPos, CollisionContext pContext) {
            return f_61112_.m_5940_(m_7160_(), pLevel, pPos, pContext);
        }

        /** isFaceSturdy: the block's shape covers that whole face */
        public boolean m_60783_(BlockGetter pLevel, BlockPos pPos, Direction pFace) {
            // Tests the outline shape, while Minecraft tests the block's support shape, which can
            // differ for blocks that override it.
            return !m_60795_() && f_61112_.f_60443_ && m_60808_(pLevel, pPos).coversFace(pFace, 0.0D, 1.0D);
        }

        /** isSolid: big enough collision shape, like vanilla's legacy solid flag */
        public boolean m_280296_() {
            // Recomputed on each call from the outline shape, with no forceSolidOn or
            // forceSolidOff setting; Minecraft computes it once from the collision shape's bounds
            // and honours those settings.
            if (m_60795_() || !f_61112_.f_60443_) return false;
            VoxelShape shape = m_60808_(EMPTY_GETTER, BlockPos.f_121853_);
            return !shape.m_83281_() && (shape.averageSize() >= 0.7291666666666666D || shape.size(1) >= 1.0D);
        }

        public BlockState m_60717_(Rotation pRotation) { return f_61112_.m_6843_(m_7160_(), pRotation); }
        public boolean m_60710_(LevelReader pLevel, BlockPos pPos) { return f_61112_.m_7898_(m_7160_(), pLevel, pPos); }

        public InteractionResult m_60664_(Level pLevel, Player pPlayer, InteractionHand pHand, BlockHitResult pHit) {
            return f_61112_.m_6227_(m_7160_(), pLevel, pHit.m_82425_(), pPlayer, pHand, pHit);
        }

        public BlockState m_60728_(Direction pDirection, BlockState pNeighborState, LevelAccessor pLevel, BlockPos pPos, BlockPos pNeighborPos) {
            return f_61112_.m_7417_(m_7160_(), pDirection, pNeighborState, pLevel, pPos, pNeighborPos);
        }

        public void m_60753_(Level pLevel, BlockPos pPos, BlockState pNewState, boolean pMovedByPiston) {
            f_61112_.m_6810_(m_7160_(), pLevel, pPos, pNewState, pMovedByPiston);
        }

        public int m_60674_(Level pLevel, BlockPos pPos) { return f_61112_.m_6782_(m_7160_(), pLevel, pPos); }

        public int getLightEmission(BlockGetter pLevel, BlockPos pPos) {
            return f_61112_.getLightEmission(m_7160_(), pLevel, pPos);
        }

        public SoundType getSoundType(LevelReader pLevel, BlockPos pPos, @Nullable Entity pEntity) {
            return f_61112_.getSoundType(m_7160_(), pLevel, pPos, pEntity);
        }

        @Override
        public String toString() {
            ResourceLocation id = ForgeRegistries.BLOCKS.getKey(f_61112_);
            String name = id == null ? String.valueOf(f_61112_) : id.toString();
            // Prints the bare block id, like minecraft:stone[...], where Minecraft prints
            // Block{minecraft:stone}[...].
            return m_61148_().isEmpty() ? name : name + "[" + valuesToString() + "]";
        }
    }
}
