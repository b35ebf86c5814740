/*
 * Defines a colored present that opens once when used: a closed present switches to OPEN, spawns
 * the loot stack keyed by its Color id, plays two sounds at a shared random pitch and sprays snow
 * particles. The LOOT_BOX state drives both the outline, which has a wider lid while closed, and
 * the render mode, which becomes animated entity rendering while opening. Any use while the state
 * is not closed passes.
 */
package net.dorsatia.minelta.world.level.block.events.christmas;

import java.util.Random;

import net.dorsatia.minelta.core.particles.MParticleTypes;
import net.dorsatia.minelta.world.item.SpecialLoot;
import net.dorsatia.minelta.world.level.block.LootBoxState;
import net.dorsatia.minelta.world.level.block.MBlockStateDefinitions;
import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.EnumProperty;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

import org.jetbrains.annotations.NotNull;

public class PresentBlock extends Block {
    public static final EnumProperty<LootBoxState> STATE = MBlockStateDefinitions.LOOT_BOX;
    /**
     * The box is inset 1.5 pixels on each side and 11.5 tall; the closed shape adds a lid 15
     * pixels wide from y 9.5 to 13.5, overlapping the box top.
     */
    private static final VoxelShape BOX_SHAPE = Block.m_49796_(1.5, 0, 1.5, 14.5, 11.5, 14.5);
    private static final VoxelShape CLOSE_SHAPE = Shapes.m_83110_(BOX_SHAPE, Block.m_49796_(0.5, 9.5, 0.5, 15.5, 13.5, 15.5));
    private final Color color;

    public PresentBlock(Color pColor, Properties pProperties) {
        super(pProperties);
        // Every present starts as CLOSE, so a freshly placed one can be opened.
        this.m_49959_(this.m_49966_().m_61124_(STATE, LootBoxState.CLOSE));
        this.color = pColor;
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> pBuilder) {
        pBuilder.m_61104_(STATE);
    }

    @Override
    public @NotNull RenderShape m_7514_(@NotNull BlockState pState) {
        return pState.m_61143_(STATE).isOpening() ? RenderShape.ENTITYBLOCK_ANIMATED : RenderShape.MODEL;
    }

    @Override
    public @NotNull VoxelShape m_5940_(@NotNull BlockState pState, @NotNull BlockGetter pLevel, @NotNull BlockPos pPos, @NotNull CollisionContext pContext) {
        return pState.m_61143_(STATE).isClosed() ? CLOSE_SHAPE : BOX_SHAPE;
    }

    @Override
    public @NotNull InteractionResult m_6227_(@NotNull BlockState pState, @NotNull Level pLevel, @NotNull BlockPos pPos, @NotNull Player pPlayer,
                                              @NotNull InteractionHand pHand, @NotNull BlockHitResult pHit) {
        if (pState.m_61143_(STATE).isClosed()) {
            // The state changes to OPEN with flag 3 before the loot spawns, so the next use on
            // this block sees it as not closed and passes instead of giving loot again.
            pLevel.m_7731_(pPos, pState.m_61124_(STATE, LootBoxState.OPEN), 3);
            pLevel.m_7967_(new ItemEntity(pLevel, pPos.m_123341_() + 0.5, pPos.m_123342_() + 0.7, pPos.m_123343_() + 0.5,
                    SpecialLoot.PRESENTS_LOOT.get(color.getId()).m_41777_()));
            // One pitch in the range 0.8 to 1.2 is reused for both sounds so they match; the
            // second plays at volume 0.2.
            float pitch = new Random().nextFloat(0.8F, 1.2F);
            pPlayer.m_5496_(SoundEvents.f_11928_, 1, pitch);
            pPlayer.m_5496_(SoundEvents.f_11934_, 0.2F, pitch);
            // Twenty particles start at one point 0.7 above the block base at its centre, rising
            // at 0.2 with horizontal drift of at most 1/16 either way.
            for (int i = 0; i < 20; i++)
                pLevel.m_7106_(MParticleTypes.SNOW_CRYSTAL.get(),
                        pPos.m_123341_() + 0.5d, pPos.m_123342_() + 0.7d, pPos.m_123343_() + 0.5d,
                        (Math.random()-0.5) / 8, 0.2, (Math.random()-0.5) / 8);
            return InteractionResult.SUCCESS;
        } else return InteractionResult.PASS;
    }

    /**
     * Ids run 0 to 15 in declaration order and are the key into SpecialLoot.PRESENTS_LOOT, so
     * renumbering a color changes which loot it gives.
     */
    public enum Color {
        WHITE(0), GRAY(1), LIGHT_GRAY(2), BLACK(3), BROWN(4), RED(5), ORANGE(6), YELLOW(7),
        LIME(8), GREEN(9), CYAN(10), LIGHT_BLUE(11), BLUE(12), PURPLE(13), MAGENTA(14), PINK(15);

        private final int id;

        Color(int pId) {
            this.id = pId;
        }

        public int getId() {
            return id;
        }
    }
}
