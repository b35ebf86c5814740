// Stand-in of Minecraft 1.20.1's net.minecraft.world.level.block.LanternBlock (SRG names), for running Minelta outside the game.
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.pathfinder.PathComputationType;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;
import org.jetbrains.annotations.Nullable;

public class LanternBlock extends Block {
    public static final BooleanProperty f_153459_ = BlockStateProperties.f_61435_;
    protected static final VoxelShape AABB = Shapes.m_83110_(Block.m_49796_(5, 0, 5, 11, 7, 11), Block.m_49796_(6, 7, 6, 10, 9, 10));
    protected static final VoxelShape HANGING_AABB = Shapes.m_83110_(Block.m_49796_(5, 1, 5, 11, 8, 11), Block.m_49796_(6, 8, 6, 10, 10, 10));

    public LanternBlock(Properties pProperties) {
        super(pProperties);
        this.m_49959_(this.f_49792_.m_61090_().m_61124_(f_153459_, false));
    }

    private static Direction attachment(BlockState pState) {
        return pState.m_61143_(f_153459_) ? Direction.UP : Direction.DOWN;
    }

    @Nullable
    @Override
    public BlockState m_5573_(BlockPlaceContext pContext) {
        for (boolean hanging : new boolean[]{false, true}) {
            BlockState state = this.m_49966_().m_61124_(f_153459_, hanging);
            if (state.m_60710_(pContext.m_43725_(), pContext.m_8083_())) return state;
        }
        return null;
    }

    @Override
    public VoxelShape m_5940_(BlockState pState, BlockGetter pLevel, BlockPos pPos, CollisionContext pContext) {
        return pState.m_61143_(f_153459_) ? HANGING_AABB : AABB;
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> pBuilder) {
        pBuilder.m_61104_(f_153459_);
    }

    @Override
    public boolean m_7898_(BlockState pState, LevelReader pLevel, BlockPos pPos) {
        Direction direction = attachment(pState);
        return Block.m_49863_(pLevel, pPos.m_121945_(direction), direction.m_122424_());
    }

    @Override
    public BlockState m_7417_(BlockState pState, Direction pDirection, BlockState pNeighborState, LevelAccessor pLevel, BlockPos pPos, BlockPos pNeighborPos) {
        return attachment(pState) == pDirection && !pState.m_60710_(pLevel, pPos) ? Blocks.f_50016_.m_49966_() : pState;
    }

    @Override
    public boolean m_7357_(BlockState pState, BlockGetter pLevel, BlockPos pPos, PathComputationType pType) {
        return false;
    }
}
