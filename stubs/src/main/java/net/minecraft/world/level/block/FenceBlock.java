// Stand-in of Minecraft 1.20.1's net.minecraft.world.level.block.FenceBlock (SRG names), for running Minelta outside the game.
package net.minecraft.world.level.block;

import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.pathfinder.PathComputationType;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

public class FenceBlock extends Block {
    public static final BooleanProperty f_52309_ = BlockStateProperties.f_61368_;
    public static final BooleanProperty f_52310_ = BlockStateProperties.f_61369_;
    public static final BooleanProperty f_52311_ = BlockStateProperties.f_61370_;
    public static final BooleanProperty f_52312_ = BlockStateProperties.f_61371_;
    private static final Map<Direction, BooleanProperty> BY_DIRECTION = Map.of(
            Direction.NORTH, f_52309_, Direction.EAST, f_52310_, Direction.SOUTH, f_52311_, Direction.WEST, f_52312_);
    private static final VoxelShape POST = Block.m_49796_(6, 0, 6, 10, 16, 10);
    private static final Map<Direction, VoxelShape> ARMS = Map.of(
            Direction.NORTH, Block.m_49796_(7, 0, 0, 9, 16, 9), Direction.EAST, Block.m_49796_(7, 0, 7, 16, 16, 9),
            Direction.SOUTH, Block.m_49796_(7, 0, 7, 9, 16, 16), Direction.WEST, Block.m_49796_(0, 0, 7, 9, 16, 9));

    public FenceBlock(Properties pProperties) {
        super(pProperties);
        this.m_49959_(this.f_49792_.m_61090_().m_61124_(f_52309_, false).m_61124_(f_52310_, false)
                .m_61124_(f_52311_, false).m_61124_(f_52312_, false));
    }

    /** connectsTo: other fences, or a sturdy face that is not leaves */
    public boolean m_53329_(BlockState pState, boolean pFaceSturdy, Direction pDirection) {
        return pState.m_60734_() instanceof FenceBlock || pFaceSturdy && !(pState.m_60734_() instanceof LeavesBlock);
    }

    private boolean connects(BlockGetter pLevel, BlockPos pPos, Direction pDirection) {
        BlockPos neighbourPos = pPos.m_121945_(pDirection);
        BlockState neighbour = pLevel.m_8055_(neighbourPos);
        return m_53329_(neighbour, neighbour.m_60783_(pLevel, neighbourPos, pDirection.m_122424_()), pDirection);
    }

    @Override
    public BlockState m_5573_(BlockPlaceContext pContext) {
        BlockState state = this.m_49966_();
        for (Map.Entry<Direction, BooleanProperty> side : BY_DIRECTION.entrySet()) {
            state = state.m_61124_(side.getValue(), connects(pContext.m_43725_(), pContext.m_8083_(), side.getKey()));
        }
        return state;
    }

    @Override
    public BlockState m_7417_(BlockState pState, Direction pDirection, BlockState pNeighborState, LevelAccessor pLevel, BlockPos pPos, BlockPos pNeighborPos) {
        BooleanProperty side = BY_DIRECTION.get(pDirection);
        return side == null ? pState : pState.m_61124_(side, m_53329_(pNeighborState, pNeighborState.m_60783_(pLevel, pNeighborPos, pDirection.m_122424_()), pDirection));
    }

    @Override
    public VoxelShape m_5940_(BlockState pState, BlockGetter pLevel, BlockPos pPos, CollisionContext pContext) {
        VoxelShape shape = POST;
        for (Map.Entry<Direction, BooleanProperty> side : BY_DIRECTION.entrySet()) {
            if (pState.m_61143_(side.getValue())) shape = Shapes.m_83110_(shape, ARMS.get(side.getKey()));
        }
        return shape;
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> pBuilder) {
        pBuilder.m_61104_(f_52309_, f_52310_, f_52312_, f_52311_);
    }

    @Override
    public boolean m_7357_(BlockState pState, BlockGetter pLevel, BlockPos pPos, PathComputationType pType) {
        return false;
    }
}
