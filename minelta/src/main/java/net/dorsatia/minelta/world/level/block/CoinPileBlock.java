/*
 * A stackable coin pile with no block entity, whose TYPE records where it sits in a vertical
 * column of piles. A pile placed on another pile becomes TOP and copies that pile's FACING; any
 * other pile gets a random facing and stays SINGLE. When the block above changes, m_7417_
 * recomputes TYPE from the pile above and the block below, and a pile that can no longer stand is
 * replaced. The hit shape follows TYPE, and pistons destroy the block instead of moving it.
 */
package net.dorsatia.minelta.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.HorizontalDirectionalBlock;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.level.block.state.properties.EnumProperty;
import net.minecraft.world.level.material.PushReaction;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class CoinPileBlock extends Block {

    public static final DirectionProperty FACING = HorizontalDirectionalBlock.f_54117_;
    /**
     * Takes one of SINGLE, BOTTOM, MIDDLE or TOP. It is set at placement only to SINGLE or TOP;
     * BOTTOM and MIDDLE come only from m_7417_.
     */
    public static final EnumProperty<PileType> TYPE = MBlockStateDefinitions.COIN_PILE;

    /**
     * A wide base (3–13, height 0–7) topped by a narrow post (6–10) up to 14. The shape stops
     * short of the block's top edge because nothing sits above a single pile.
     */
    private static final VoxelShape SINGLE_SHAPE = Shapes.m_83110_(
            Block.m_49796_(3, 0, 3, 13, 7, 13),
            Block.m_49796_(6, 7, 6, 10, 14, 10)
    );

    /**
     * A thin plate, a body, and a 3.5–12.5 neck reaching the full height of 16, so it meets the
     * MIDDLE or TOP shape above.
     */
    private static final VoxelShape BOTTOM_SHAPE = Shapes.m_83124_(
            Block.m_49796_(1, 0, 1, 15, 2, 15),
            Block.m_49796_(3, 2, 3, 13, 14, 13),
            Block.m_49796_(3.5, 14, 3.5, 12.5, 16, 12.5)
    );

    /**
     * One full-height column, the same 3.5–12.5 width as the BOTTOM neck and the TOP base, so
     * stacked pieces line up.
     */
    private static final VoxelShape MIDDLE_SHAPE = Shapes.m_83124_(
            Block.m_49796_(3.5, 0, 3.5, 12.5, 16, 12.5)
    );

    /**
     * Continues the 3.5–12.5 column up to 5, then narrows to a 6–10 post ending at 14.
     */
    private static final VoxelShape TOP_SHAPE = Shapes.m_83110_(
            Block.m_49796_(3.5, 0, 3.5, 12.5, 5, 12.5),
            Block.m_49796_(6, 5, 6, 10, 14, 10)
    );

    public CoinPileBlock(Properties properties) {
        super(properties);
        this.m_49959_(this.m_49966_()
                .m_61124_(FACING, Direction.NORTH)
                .m_61124_(TYPE, PileType.SINGLE)
        );
    }

    @Override
    public @NotNull RenderShape m_7514_(@NotNull BlockState blockState) {
        return RenderShape.MODEL;
    }

    @Override
    public @NotNull VoxelShape m_5940_(@NotNull BlockState blockState, @NotNull BlockGetter blockGetter, @NotNull BlockPos blockPos, @NotNull CollisionContext collisionContext) {
        // The switch covers all four PileType values, so every TYPE has a shape for m_5940_.
        return switch (blockState.m_61143_(TYPE)) {
            case MIDDLE -> MIDDLE_SHAPE;
            case TOP -> TOP_SHAPE;
            case SINGLE -> SINGLE_SHAPE;
            case BOTTOM -> BOTTOM_SHAPE;
        };
    }

    @Nullable
    @Override
    public BlockState m_5573_(@NotNull BlockPlaceContext context) {
        Level level = context.m_43725_();
        // The state at m_7495_ of the clicked placement position is compared against this block.
        // Only a pile there changes the result.
        BlockPos blockpos = context.m_8083_().m_7495_();
        BlockState belowState = level.m_8055_(blockpos);

        // Stacking on a pile gives TOP with the lower pile's FACING, so the column faces one way.
        // The lower pile is not changed here; its own m_7417_ call, for the UP direction, turns it
        // into BOTTOM or MIDDLE.
        if (belowState.m_60734_().equals(this.m_7374_())) {
            return this.m_49966_().m_61124_(TYPE, PileType.TOP).m_61124_(FACING, belowState.m_61143_(FACING));
        }

        return this.m_49966_().m_61124_(FACING, getRandomFacing());
    }

    @Override
    public @NotNull BlockState m_7417_(@NotNull BlockState state, Direction direction, @NotNull BlockState neighborState, @NotNull LevelAccessor level, @NotNull BlockPos pos, @NotNull BlockPos neighborPos) {
        // An update from DOWN is the only one that can remove the pile. If m_7898_ now fails, the
        // block is replaced with Blocks.f_50016_'s default state.
        if (direction.equals(Direction.DOWN) && !this.m_7898_(state, level, pos)) {
            return Blocks.f_50016_.m_49966_();
        }

        // TYPE is recomputed only for updates from UP; updates from any other side keep the state
        // as it is.
        if (direction.equals(Direction.UP)) {
            BlockState newState = state;
            BlockState belowState = level.m_8055_(pos.m_7495_());
            // Worked example for three piles stacked A (lowest), B and C. A sees a MIDDLE or TOP
            // pile above and no pile below, so it becomes BOTTOM. B sees TOP above and a pile
            // below, so it becomes MIDDLE. If C is removed, B sees no pile above and a pile below,
            // so it becomes TOP.
            if (neighborState.m_60734_().equals(this.m_7374_())) {
                // A pile above that is SINGLE or BOTTOM counts the same as no pile; only MIDDLE or
                // TOP above makes this pile part of a lower section.
                if (neighborState.m_61143_(CoinPileBlock.TYPE).equals(PileType.MIDDLE) || neighborState.m_61143_(CoinPileBlock.TYPE).equals(PileType.TOP)) {
                    if (belowState.m_60734_().equals(this.m_7374_())) {
                        newState = newState.m_61124_(CoinPileBlock.TYPE, PileType.MIDDLE);
                    } else {
                        newState = newState.m_61124_(CoinPileBlock.TYPE, PileType.BOTTOM);
                    }
                } else {
                    if (belowState.m_60734_().equals(this.m_7374_())) {
                        newState = newState.m_61124_(CoinPileBlock.TYPE, PileType.TOP);
                    } else {
                        newState = newState.m_61124_(CoinPileBlock.TYPE, PileType.SINGLE);
                    }
                }
            } else {
                if (belowState.m_60734_().equals(this.m_7374_())) {
                    newState = newState.m_61124_(CoinPileBlock.TYPE, PileType.TOP);
                } else {
                    newState = newState.m_61124_(CoinPileBlock.TYPE, PileType.SINGLE);
                }
            }
            return newState;
        }
        return state;
    }

    @Override
    public BlockState rotate(BlockState state, LevelAccessor world, BlockPos pos, Rotation direction) {
        return state.m_61124_(FACING, direction.m_55954_(state.m_61143_(FACING)));
    }

    @Override
    public @NotNull BlockState m_6943_(BlockState state, Mirror mirror) {
        return state.m_60717_(mirror.m_54846_(state.m_61143_(FACING)));
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        builder.m_61104_(FACING, TYPE);
    }

    @Override
    public boolean m_7898_(@NotNull BlockState state, LevelReader level, BlockPos pos) {
        BlockState belowState = level.m_8055_(pos.m_7495_());
        // The pile can stand when the state below passes m_60783_ for its UP face, or when the
        // state below is this block, so piles can stack on each other whatever their shape.
        return belowState.m_60783_(level, pos.m_7495_(), Direction.UP) || belowState.m_60713_(this.m_7374_());
    }

    @Nullable
    @Override
    public PushReaction getPistonPushReaction(BlockState state) {
        // Pistons destroy the pile instead of moving it, so a column is never shifted while its
        // TYPE values point at old neighbours.
        return PushReaction.DESTROY;
    }

    private Direction getRandomFacing() {
        // Math.random() lies in [0, 1), so the argument lies in [0, 360); for example, 0.5 gives
        // 180.
        return Direction.m_122364_(Math.random() * 360);
    }

}
