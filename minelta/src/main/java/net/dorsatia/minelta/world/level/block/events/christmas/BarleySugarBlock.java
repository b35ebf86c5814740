/*
 * Defines a thin vertical block with a horizontal FACING that stacks into a column, each part
 * marked TOP, MIDDLE or BOTTOM by POSITION. Only the TOP part gets the hooked outline; the others
 * use a single bar. A part stays only on a sturdy upward face, or on a part of the same block that
 * is not TOP. When a part is removed, m_6810_ destroys the same block directly below it, and
 * m_7417_ turns a part into air once it loses its support below, so the parts above and below
 * follow.
 */
package net.dorsatia.minelta.world.level.block.events.christmas;

import net.dorsatia.minelta.world.level.block.MBlockStateDefinitions;
import net.dorsatia.minelta.world.level.block.MBlocks;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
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
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class BarleySugarBlock extends Block {

    /**
     * FACING reuses the shared horizontal-facing property, so it holds only the four horizontal
     * directions that m_5940_ switches on.
     */
    public static final DirectionProperty FACING = HorizontalDirectionalBlock.f_54117_;
    public static final EnumProperty<VerticalBlockType> POSITION = MBlockStateDefinitions.VERTICAL_POSITION;
    /**
     * Outlines are boxes in sixteenths of a block; the plain north shape is one full-height bar at
     * x 0–4, centred on z 6–10.
     */
    private static final VoxelShape SHAPE_SIMPLE_N = Shapes.m_83124_(
            Block.m_49796_(0d, 0d, 6d, 4d, 16d, 10d)
    );
    /**
     * TOP adds a crossbar over x 4–12 at y 12–16 and a second bar at x 12–16 from y 2 up, forming
     * a hook open at the bottom; the south, west and east sets repeat this with the boxes mirrored
     * or swapped between x and z.
     */
    private static final VoxelShape SHAPE_TOP_N = Shapes.m_83124_(SHAPE_SIMPLE_N,
            Block.m_49796_(4d, 12d, 6d, 12d, 16d, 10d),
            Block.m_49796_(12d, 2d, 6d, 16d, 16d, 10d));
    private static final VoxelShape SHAPE_SIMPLE_S = Shapes.m_83124_(
            Block.m_49796_(12d, 0d, 6d, 16d, 16d, 10d)
    );
    private static final VoxelShape SHAPE_TOP_S = Shapes.m_83124_(SHAPE_SIMPLE_S,
            Block.m_49796_(4d, 12d, 6d, 12d, 16d, 10d),
            Block.m_49796_(0d, 2d, 6d, 4d, 16d, 10d));
    private static final VoxelShape SHAPE_SIMPLE_W = Shapes.m_83124_(
            Block.m_49796_(6d, 0d, 12d, 10d, 16d, 16d)
    );
    private static final VoxelShape SHAPE_TOP_W = Shapes.m_83124_(SHAPE_SIMPLE_W,
            Block.m_49796_(6d, 12d, 4d, 10d, 16d, 12d),
            Block.m_49796_(6d, 2d, 0d, 10d, 16d, 4d));
    private static final VoxelShape SHAPE_SIMPLE_E = Shapes.m_83124_(
            Block.m_49796_(6d, 0d, 0d, 10d, 16d, 4d)
    );
    private static final VoxelShape SHAPE_TOP_E = Shapes.m_83124_(SHAPE_SIMPLE_E,
            Block.m_49796_(6d, 12d, 4d, 10d, 16d, 12d),
            Block.m_49796_(6d, 2d, 12d, 10d, 16d, 16d));

    /**
     * The default state faces north and is a TOP part.
     */
    public BarleySugarBlock(Properties pProperties) {
        super(pProperties);
        this.m_49959_(this.m_49966_().m_61124_(FACING, Direction.NORTH).m_61124_(POSITION, VerticalBlockType.TOP));
    }

    /**
     * When a part is removed or replaced, the same block directly below is destroyed with true
     * passed as the drop flag; that removal runs this method again one level lower, so everything
     * beneath goes too.
     */
    @Override
    public void m_6810_(@NotNull BlockState pState, Level pLevel, BlockPos pPos, @NotNull BlockState pNewState, boolean pMovedByPiston) {
        if (pLevel.m_8055_(pPos.m_7495_()).m_60713_(this.m_7374_())) {
            pLevel.m_46961_(pPos.m_7495_(), true);
        }
    }

    /**
     * Picking ignores the state and hit and always yields the BARLEY_SUGAR_BLOCK item.
     */
    @Override
    public ItemStack getCloneItemStack(BlockState state, HitResult target, BlockGetter level, BlockPos pos, Player player) {
        return new ItemStack(MBlocks.BARLEY_SUGAR_BLOCK.get());
    }

    @Override
    public @NotNull RenderShape m_7514_(@NotNull BlockState pState) {
        return RenderShape.MODEL;
    }

    @Override
    public @NotNull VoxelShape m_5940_(BlockState pState, @NotNull BlockGetter pLevel, @NotNull BlockPos pPos, @NotNull CollisionContext pContext) {
        // Chooses by FACING first, then by POSITION; MIDDLE and BOTTOM share the plain bar.
        return switch (pState.m_61143_(FACING)) {
            case NORTH ->
                    switch (pState.m_61143_(POSITION)) {
                        case TOP -> SHAPE_TOP_N;
                        case MIDDLE, BOTTOM -> SHAPE_SIMPLE_N;
                    };
            case SOUTH ->
                    switch (pState.m_61143_(POSITION)) {
                        case TOP -> SHAPE_TOP_S;
                        case MIDDLE, BOTTOM -> SHAPE_SIMPLE_S;
                    };
            case WEST ->
                    switch (pState.m_61143_(POSITION)) {
                        case TOP -> SHAPE_TOP_W;
                        case MIDDLE, BOTTOM -> SHAPE_SIMPLE_W;
                    };
            case EAST ->
                    switch (pState.m_61143_(POSITION)) {
                        case TOP -> SHAPE_TOP_E;
                        case MIDDLE, BOTTOM -> SHAPE_SIMPLE_E;
                    };
            // FACING only takes horizontal values, so this branch only keeps the switch exhaustive
            // and falls back to the north bar.
            default -> SHAPE_SIMPLE_N;
        };
    }

    /**
     * Only changes below are checked; an unsupported part becomes air, which notifies the part
     * above, so a column collapses upward one part at a time.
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
     * Only FACING turns; POSITION is kept.
     */
    public BlockState rotate(BlockState state, LevelAccessor world, BlockPos pos, Rotation direction) {
        return state.m_61124_(FACING, direction.m_55954_(state.m_61143_(FACING)));
    }

    /**
     * The mirror is applied as the rotation it implies for the current facing.
     */
    public @NotNull BlockState m_6943_(BlockState pState, Mirror pMirror) {
        return pState.m_60717_(pMirror.m_54846_(pState.m_61143_(FACING)));
    }

    /**
     * Both properties must be registered here for the default state set in the constructor to
     * exist.
     */
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> pBuilder) {
        pBuilder.m_61104_(FACING, POSITION);
    }

    /**
     * A piston destroys the part instead of moving it, which then clears the rest of the column
     * through m_6810_ and m_7417_.
     */
    @Nullable
    public PushReaction getPistonPushReaction(BlockState state) {
        return PushReaction.DESTROY;
    }

    /**
     * Since && binds tighter than ||, this reads: sturdy upward face below, or (same block below
     * and that block is not TOP). A MIDDLE on a BOTTOM survives; nothing survives on a TOP.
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
     * Unlike m_7898_, this reads the state already at pPos: it passes on a sturdy face below, or
     * when pPos holds a BarleySugarBlock that is not TOP and the block below is
     * MBlocks.BARLEY_SUGAR.
     */
    public static boolean willSurvive(LevelReader pLevel, BlockPos pPos) {
        BlockState belowState = pLevel.m_8055_(pPos.m_7495_());
        return belowState.m_60783_(pLevel, pPos.m_7495_(),
                Direction.UP)
                || pLevel.m_8055_(pPos).m_60734_() instanceof BarleySugarBlock
                && belowState.m_60713_(MBlocks.BARLEY_SUGAR.get())
                && !(pLevel.m_8055_(pPos).m_61143_(POSITION)).equals(VerticalBlockType.TOP);
    }

}
