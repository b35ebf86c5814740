// Stand-in of Minecraft 1.20.1's net.minecraft.world.level.block.SlabBlock (SRG names), for running Minelta outside the game.
// Placement here has no click height: a placed slab is a bottom slab (double slabs only through setblock).
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.EnumProperty;
import net.minecraft.world.level.block.state.properties.SlabType;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

/**
 * Defines only the slab type; Minecraft's slab also has a waterlogged property and can hold water.
 */
public class SlabBlock extends Block {
    public static final EnumProperty<SlabType> f_56353_ = BlockStateProperties.f_61397_;
    protected static final VoxelShape BOTTOM_AABB = Block.m_49796_(0, 0, 0, 16, 8, 16);
    protected static final VoxelShape TOP_AABB = Block.m_49796_(0, 8, 0, 16, 16, 16);

    public SlabBlock(Properties pProperties) {
        super(pProperties);
        this.m_49959_(this.m_49966_().m_61124_(f_56353_, SlabType.BOTTOM));
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> pBuilder) {
        pBuilder.m_61104_(f_56353_);
    }

    @Override
    public VoxelShape m_5940_(BlockState pState, BlockGetter pLevel, BlockPos pPos, CollisionContext pContext) {
        return switch (pState.m_61143_(f_56353_)) {
            case DOUBLE -> Shapes.m_83144_();
            case TOP -> TOP_AABB;
            case BOTTOM -> BOTTOM_AABB;
        };
    }
}
