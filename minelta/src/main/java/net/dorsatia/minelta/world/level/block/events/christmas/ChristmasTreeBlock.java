/*
 * Defines a three-part tree column (BOTTOM, MIDDLE, TOP) that follows the same support and
 * collapse rules as a stacked block. It also holds static logic that builds the tree from a small
 * arrangement of blocks in the world. tryPlacingTree runs structureValid around a given top
 * position, then placeTree replaces the three column positions with tree parts from the bottom up.
 * It removes the four horizontal neighbours of the two lower layers and spawns particles at every
 * changed position. Only the TOP part emits light and uses the wider outline.
 */
package net.dorsatia.minelta.world.level.block.events.christmas;

import net.dorsatia.minelta.core.particles.MParticleTypes;
import net.dorsatia.minelta.world.level.block.MBlockStateDefinitions;
import net.dorsatia.minelta.world.level.block.MBlocks;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.EnumProperty;
import net.minecraft.world.level.material.PushReaction;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class ChristmasTreeBlock extends Block {

    /**
     * In sixteenths of a block: lower parts are a centred 4×4 trunk, while TOP keeps the trunk up
     * to y 10 and adds a 6×6 crown from y 10 to the top.
     */
    public static final VoxelShape DEFAULT_SHAPE = Block.m_49796_(6, 0, 6, 10, 16, 10);
    public static final VoxelShape TOP_SHAPE = Shapes.m_83110_(
            Block.m_49796_(6, 0, 6, 10, 10, 10),
            Block.m_49796_(5, 10, 5, 11, 16, 11)
    );
    public static final EnumProperty<VerticalBlockType> POSITION = MBlockStateDefinitions.VERTICAL_POSITION;

    public ChristmasTreeBlock(Properties pProperties) {
        super(pProperties);
        // The default is BOTTOM; placeTreePart sets POSITION explicitly for every part it places.
        this.m_49959_(this.m_49966_().m_61124_(POSITION, VerticalBlockType.BOTTOM));
    }

    /**
     * Light level 9 for the TOP part and 0 for the others.
     */
    @Override
    public int getLightEmission(BlockState pState, BlockGetter pLevel, BlockPos pPos) {
        if (pState.m_61143_(POSITION).equals(VerticalBlockType.TOP)) {
            return 9;
        } else {
            return 0;
        }
    }

    @Override
    public @NotNull RenderShape m_7514_(@NotNull BlockState pState) {
        return RenderShape.MODEL;
    }

    @Override
    public @NotNull VoxelShape m_5940_(BlockState pState, @NotNull BlockGetter pLevel, @NotNull BlockPos pPos, @NotNull CollisionContext pContext) {
        return pState.m_61143_(POSITION).equals(VerticalBlockType.TOP) ? TOP_SHAPE : DEFAULT_SHAPE;
    }

    /**
     * When the block below changes and the part loses support, it becomes air; the part above then
     * runs the same check, so the column collapses upward.
     */
    public @NotNull BlockState m_7417_(@NotNull BlockState pState, Direction pDirection, @NotNull BlockState pNeighborState, @NotNull LevelAccessor pLevel, @NotNull BlockPos pPos, @NotNull BlockPos pNeighborPos) {
        if (pDirection.equals(Direction.DOWN)) {
            if (!this.m_7898_(pState, pLevel, pPos)) {
                return Blocks.f_50016_.m_49966_();
            }
        }
        return pState;
    }

    /**
     * Removing a part destroys the tree part directly below, and this repeats down the column.
     */
    @Override
    public void m_6810_(@NotNull BlockState pState, Level pLevel, BlockPos pPos, @NotNull BlockState pNewState, boolean pMovedByPiston) {
        if (pLevel.m_8055_(pPos.m_7495_()).m_60713_(this.m_7374_())) {
            pLevel.m_46961_(pPos.m_7495_(), true);
        }
    }

    /**
     * Pistons destroy tree parts instead of pushing them.
     */
    @Nullable
    public PushReaction getPistonPushReaction(BlockState state) {
        return PushReaction.DESTROY;
    }

    protected void m_7926_(StateDefinition.Builder<Block, BlockState> pBuilder) {
        pBuilder.m_61104_(POSITION);
    }

    /**
     * && binds before ||: the part survives on a sturdy upward face, or on a tree part that is not
     * TOP.
     */
    @Override
    public boolean m_7898_(@NotNull BlockState pState, LevelReader pLevel, BlockPos pPos) {
        BlockState belowState = pLevel.m_8055_(pPos.m_7495_());
        return belowState.m_60783_(pLevel, pPos.m_7495_(),
                Direction.UP)
                || belowState.m_60713_(this.m_7374_())
                && !(belowState.m_61143_(POSITION)).equals(VerticalBlockType.TOP);
    }

    /**
     * This reads the state at pPos itself. In any arrangement that passes structureValid, pPos
     * still holds Blocks.f_50479_, so only the sturdy-face test can decide.
     */
    public static boolean willSurvive(LevelReader pLevel, BlockPos pPos) {
        BlockState belowState = pLevel.m_8055_(pPos.m_7495_());
        return belowState.m_60783_(pLevel, pPos.m_7495_(),
                Direction.UP)
                || pLevel.m_8055_(pPos).m_60734_() instanceof ChristmasTreeBlock
                && belowState.m_60713_(MBlocks.CHRISTMAS_TREE.get())
                && !(pLevel.m_8055_(pPos).m_61143_(POSITION)).equals(VerticalBlockType.TOP);
    }

    // region Logic

    public static boolean tryPlacingTree(Level pLevel, BlockPos pLanternPos) {
        // Returns false and leaves the world untouched unless the whole arrangement matches.
        if (structureValid(pLevel, pLanternPos)) {
            return placeTree(pLevel, pLanternPos);
        }
        return false;
    }

    /**
     * Requires Blocks.f_50681_ at pLanternPos and a spot two below that passes willSurvive. Both
     * positions one and two below must hold Blocks.f_50479_ with Blocks.f_50051_ on all four
     * horizontal sides.
     */
    private static boolean structureValid(Level pLevel, BlockPos pLanternPos) {
        if (state(pLevel, pLanternPos).m_60713_(Blocks.f_50681_)
                && willSurvive(pLevel, pLanternPos.m_6625_(2))) {
            boolean stillValid = true;

            // y = 1 and y = 2 are the two layers under pLanternPos; a match continues, and any
            // mismatch clears stillValid and ends the scan.
            for (int y = 1; y < 3; y++) {
                BlockPos fencePos = pLanternPos.m_6625_(y);
                if (state(pLevel, fencePos).m_60713_(Blocks.f_50479_)) {
                    if (state(pLevel, fencePos.m_122012_()).m_60713_(Blocks.f_50051_)
                            && state(pLevel, fencePos.m_122019_()).m_60713_(Blocks.f_50051_)
                            && state(pLevel, fencePos.m_122024_()).m_60713_(Blocks.f_50051_)
                            && state(pLevel, fencePos.m_122029_()).m_60713_(Blocks.f_50051_)) {
                        continue;
                    }
                }
                stillValid = false;
                break;
            }
            return stillValid;
        } else {
            return false;
        }
    }

    private static BlockState state(Level pLevel, BlockPos pPos) {
        return pLevel.m_8055_(pPos);
    }

    /**
     * Makes no checks of its own and always returns true; tryPlacingTree calls it only after
     * structureValid passes.
     */
    public static boolean placeTree(Level pLevel, BlockPos pLanternPos) {
        // Parts are placed bottom-up: 0 is BOTTOM two below pLanternPos, 1 is MIDDLE one below,
        // and 2 is TOP, which replaces the block at pLanternPos itself.
        placeTreePart(pLevel, pLanternPos, 0);
        placeTreePart(pLevel, pLanternPos, 1);
        placeTreePart(pLevel, pLanternPos, 2);

        // Remove the blocks around the upper layer
        removeBlock(pLevel, pLanternPos.m_7495_().m_122012_());
        removeBlock(pLevel, pLanternPos.m_7495_().m_122019_());
        removeBlock(pLevel, pLanternPos.m_7495_().m_122024_());
        removeBlock(pLevel, pLanternPos.m_7495_().m_122029_());

        // Remove the blocks around the lower layer
        removeBlock(pLevel, pLanternPos.m_6625_(2).m_122012_());
        removeBlock(pLevel, pLanternPos.m_6625_(2).m_122019_());
        removeBlock(pLevel, pLanternPos.m_6625_(2).m_122024_());
        removeBlock(pLevel, pLanternPos.m_6625_(2).m_122029_());
        return true;
    }

    private static void placeTreePart(Level pLevel, BlockPos pLanternPos, int position) {
        // 2 - position turns the part index into a depth: 0→2 below, 1→1 below, 2→pLanternPos.
        BlockPos belowPos = pLanternPos.m_6625_(2 - position);
        // Flag 3 combines the neighbour-update and client-sync flags.
        pLevel.m_7731_(belowPos, MBlocks.CHRISTMAS_TREE.get().m_49966_().m_61124_(POSITION, position == 0 ?
                VerticalBlockType.BOTTOM : position == 2 ? VerticalBlockType.TOP : VerticalBlockType.MIDDLE), 3);
        // snow crystals
        for (int y = position * 2; y < 20; y++) {
            // Starting the loop at position * 2 gives 20, 18 and 16 particles for the three parts;
            // each starts at a random point inside the block, rises at 0.1, and drifts sideways by
            // up to ±1/16.
            pLevel.m_7106_(MParticleTypes.SNOW_CRYSTAL.get(),
                    belowPos.m_123341_() + Math.random(),
                    belowPos.m_123342_() + Math.random(),
                    belowPos.m_123343_() + Math.random(),
                    (Math.random() - 0.5) / 8d, 0.1, (Math.random() - 0.5) / 8d);
        }
    }

    /**
     * Clears the position with the moving flag false, then spawns ten particles in its middle half
     * (0.25–0.75 on each axis) that rise at 0.05 and drift sideways by up to ±1/64.
     */
    private static void removeBlock(Level pLevel, BlockPos pPos) {
        pLevel.m_7471_(pPos, false);

        for (int y = 0; y < 10; y++) {
            // Particles around the removed block
            pLevel.m_7106_(ParticleTypes.f_175821_,
                    pPos.m_123341_() + 0.25 + Math.random() / 2d,
                    pPos.m_123342_() + 0.25 + Math.random() / 2d,
                    pPos.m_123343_() + 0.25 + Math.random() / 2d,
                    (Math.random() - 0.5) / 32d, 0.05, (Math.random() - 0.5) / 32d);
        }
    }

    // endregion
}
