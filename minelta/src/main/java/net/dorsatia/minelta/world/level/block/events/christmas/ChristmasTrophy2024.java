/*
 * Defines a decorative block whose horizontal FACING is set opposite to the placing player's
 * facing. Its outline is a stacked base with an upright plate on top, and the plate turns with the
 * FACING axis.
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
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class ChristmasTrophy2024 extends Block {

    public static final DirectionProperty FACING = HorizontalDirectionalBlock.f_54117_;

    /**
     * The base pieces, in sixteenths of a block, stack from y 0 to 9.25 around the block centre.
     */
    public static final VoxelShape BASE_SHAPE = Shapes.m_83124_(
            Block.m_49796_(4, 0, 4, 12, 1, 12),
            Block.m_49796_(4.5, 1, 4.5, 11.5, 5, 11.5),
            Block.m_49796_(4, 5, 4, 12, 6, 12),
            Block.m_49796_(6, 5.5, 6, 10, 6.5, 10),
            Block.m_49796_(7, 5.75, 7, 9, 7.75, 9),
            Block.m_49796_(7.25, 7.25, 7.25, 8.75, 9.25, 8.75)
    );
    /**
     * X_SHAPE, for east or west, adds a plate 2 thick in x and 8 wide in z from y 8 to the top;
     * Z_SHAPE turns the same plate for north or south.
     */
    public static final VoxelShape X_SHAPE = Shapes.m_83110_(
            BASE_SHAPE,
            Block.m_49796_(7, 8, 4, 9, 16, 12)
    );
    public static final VoxelShape Z_SHAPE = Shapes.m_83110_(
            BASE_SHAPE,
            Block.m_49796_(4, 8, 7, 12, 16, 9)
    );

    public ChristmasTrophy2024(Properties pProperties) {
        super(pProperties);
        this.m_49959_(this.m_49966_().m_61124_(FACING, Direction.NORTH));
    }

    @Override
    public @Nullable BlockState m_5573_(BlockPlaceContext pContext) {
        // Reverses the placer's horizontal direction, so a player looking north places a block
        // facing south, toward them.
        return this.m_49966_().m_61124_(FACING, pContext.m_8125_().m_122424_());
    }

    @Override
    public @NotNull RenderShape m_7514_(@NotNull BlockState pState) {
        return RenderShape.MODEL;
    }

    @Override
    public @NotNull VoxelShape m_5940_(@NotNull BlockState pState, @NotNull BlockGetter pLevel, @NotNull BlockPos pPos, @NotNull CollisionContext pContext) {
        // Only the axis matters: NORTH and SOUTH give Z_SHAPE, and EAST and WEST give X_SHAPE.
        return pState.m_61143_(FACING).m_122434_().equals(Direction.Axis.Z) ? Z_SHAPE : X_SHAPE;
    }

    public BlockState rotate(BlockState state, LevelAccessor world, BlockPos pos, Rotation direction) {
        return state.m_61124_(FACING, direction.m_55954_(state.m_61143_(FACING)));
    }

    public @NotNull BlockState m_6943_(BlockState pState, Mirror pMirror) {
        // The mirror is applied as the rotation it implies for the current facing.
        return pState.m_60717_(pMirror.m_54846_(pState.m_61143_(FACING)));
    }

    protected void m_7926_(StateDefinition.Builder<Block, BlockState> pBuilder) {
        // FACING is the only property, giving four states.
        pBuilder.m_61104_(FACING);
    }
}
