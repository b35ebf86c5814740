/*
 * Defines a flat, facing-aware panel block: placement stores the reversed context direction in
 * FACING, rotation and mirroring remap FACING, and the outline is a plane with almost no thickness
 * chosen by FACING. The plane spans from -16 to 32 pixels, three blocks wide and tall, so the
 * outline reaches one block past each edge of its own space.
 */
package net.dorsatia.minelta.world.level.block.events.christmas;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.HorizontalDirectionalBlock;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class TreeRecipeBlock extends Block {
    public static final DirectionProperty FACING = HorizontalDirectionalBlock.f_54117_;
    /**
     * Each plane is 0.001 pixel thick and sits on the face opposite its name: SHAPE_N on z = 16,
     * SHAPE_S on z = 0, SHAPE_E on x = 0 and SHAPE_W on x = 16.
     */
    private static final VoxelShape SHAPE_N = Block.m_49796_(-16, -16, 15.999, 32, 32, 16);
    private static final VoxelShape SHAPE_S = Block.m_49796_(-16, -16, 0, 32, 32, 0.001);
    private static final VoxelShape SHAPE_E = Block.m_49796_(0, -16, -16, 0.001, 32, 32);
    private static final VoxelShape SHAPE_W = Block.m_49796_(15.999, -16, -16, 16, 32, 32);

    public TreeRecipeBlock(Properties pProperties) {
        super(pProperties);
        this.m_49959_(this.m_49966_().m_61124_(FACING, Direction.NORTH));
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> pBuilder) {
        pBuilder.m_61104_(FACING);
    }

    @Override
    public @NotNull RenderShape m_7514_(@NotNull BlockState pState) {
        return RenderShape.MODEL;
    }

    @Override
    public @NotNull VoxelShape m_5940_(BlockState pState, @NotNull BlockGetter pLevel, @NotNull BlockPos pPos, @NotNull CollisionContext pContext) {
        return switch(pState.m_61143_(FACING)) {
            // FACING holds only horizontal directions, so DOWN and UP are listed just to make the
            // switch exhaustive and fall back to the NORTH plane.
            case DOWN, UP, NORTH -> SHAPE_N;
            case EAST -> SHAPE_E;
            case WEST -> SHAPE_W;
            case SOUTH -> SHAPE_S;
        };
    }

    @Nullable
    @Override
    public BlockState m_5573_(BlockPlaceContext pContext) {
        // The direction from m_8125_ is reversed with m_122424_ before it is stored.
        return this.m_49966_().m_61124_(FACING, pContext.m_8125_().m_122424_());
    }

    @Override
    public BlockState rotate(BlockState state, LevelAccessor world, BlockPos pos, Rotation direction) {
        // Rotation and mirroring change only FACING, so the panel's plane follows structure
        // transforms.
        return state.m_61124_(FACING, direction.m_55954_(state.m_61143_(FACING)));
    }

    @Override
    public @NotNull BlockState m_6943_(BlockState pState, Mirror pMirror) {
        return pState.m_60717_(pMirror.m_54846_(pState.m_61143_(FACING)));
    }
}
