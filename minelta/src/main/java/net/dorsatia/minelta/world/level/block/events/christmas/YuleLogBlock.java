/*
 * A food block that is used up in stages counted by the BITES property. The stage picks its shape
 * and sets the value returned by m_6782_. A knife-tagged item cuts off a slice item at each stage.
 * With no knife, a player passing pPlayer.m_6144_() at the last stage takes the final slice, and
 * any other use goes through the private eat helper. Both the knife path and eat raise the stage
 * by one below 6 and remove the block at 6.
 */
package net.dorsatia.minelta.world.level.block.events.christmas;

import java.util.List;

import net.dorsatia.minelta.world.item.MItemTags;
import net.dorsatia.minelta.world.item.MItems;
import net.minecraft.ChatFormatting;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.level.gameevent.GameEvent;
import net.minecraft.world.level.pathfinder.PathComputationType;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;
import net.minecraftforge.items.ItemHandlerHelper;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class YuleLogBlock extends Block {
    /**
     * Used as an index into SHAPE_BY_BITE, so the value must stay within 0..6. The `< 6` guards
     * before each increment keep it there.
     */
    public static final IntegerProperty BITES = BlockStateProperties.f_61412_;
    /**
     * Each shape joins two boxes: a lower one 5 high spanning z 4..12 and a thinner top one
     * spanning z 5..11. Across BITE_0..BITE_6 the minimum x rises by 2 (1, 3, …, 13) while the
     * maximum stays at 15, so the log shrinks from one end.
     */
    private static final VoxelShape BITE_0 = Shapes.m_83110_(
            Block.m_49796_(1, 0, 4, 15, 5, 12),
            Block.m_49796_(1, 5, 5, 15, 6, 11));
    private static final VoxelShape BITE_1 = Shapes.m_83110_(
            Block.m_49796_(3, 0, 4, 15, 5, 12),
            Block.m_49796_(3, 5, 5, 15, 6, 11));
    private static final VoxelShape BITE_2 = Shapes.m_83110_(
            Block.m_49796_(5, 0, 4, 15, 5, 12),
            Block.m_49796_(5, 5, 5, 15, 6, 11));
    private static final VoxelShape BITE_3 = Shapes.m_83110_(
            Block.m_49796_(7, 0, 4, 15, 5, 12),
            Block.m_49796_(7, 5, 5, 15, 6, 11));
    private static final VoxelShape BITE_4 = Shapes.m_83110_(
            Block.m_49796_(9, 0, 4, 15, 5, 12),
            Block.m_49796_(9, 5, 5, 15, 6, 11));
    private static final VoxelShape BITE_5 = Shapes.m_83110_(
            Block.m_49796_(11, 0, 4, 15, 5, 12),
            Block.m_49796_(11, 5, 5, 15, 6, 11));
    private static final VoxelShape BITE_6 = Shapes.m_83110_(
            Block.m_49796_(13, 0, 4, 15, 5, 12),
            Block.m_49796_(13, 5, 5, 15, 6, 11));
    private static final VoxelShape[] SHAPE_BY_BITE = new VoxelShape[]{BITE_0, BITE_1, BITE_2, BITE_3, BITE_4, BITE_5, BITE_6};

    public YuleLogBlock(BlockBehaviour.Properties pProperties) {
        super(pProperties);

    }

    public @NotNull VoxelShape m_5940_(BlockState pState, @NotNull BlockGetter pLevel, @NotNull BlockPos pPos, @NotNull CollisionContext pContext) {
        // The current stage picks the matching shape; at stage 3, for example, the boxes start at
        // x = 7.
        return SHAPE_BY_BITE[pState.m_61143_(BITES)];
    }

    public @NotNull InteractionResult m_6227_(@NotNull BlockState pState, @NotNull Level pLevel, @NotNull BlockPos pPos, Player pPlayer, @NotNull InteractionHand pHand, @NotNull BlockHitResult pHit) {
        ItemStack itemstack = pPlayer.m_21120_(pHand);
        // Knife Fast slice yule
        if (itemstack.m_204117_(MItemTags.TOOLS_KNIVES)) {
            // Stages 0..5 move up one step and stage 6 removes the block. A slice is given in both
            // cases, so a full log yields seven slices: six advances and one removal.
            if (pState.m_61143_(BITES) < 6) {
                pLevel.m_7731_(pPos, pState.m_61124_(BITES, pState.m_61143_(BITES) + 1), 3);
                // The tool loses 1 durability only when the stage advances, not when the block is
                // removed.
                itemstack.m_41622_(1, pPlayer, player -> player.m_21190_(pHand));
            } else {
                pLevel.m_7471_(pPos, false);
                pLevel.m_142346_(pPlayer, GameEvent.f_157794_, pPos);
            }
            ItemHandlerHelper.giveItemToPlayer(pPlayer, new ItemStack(MItems.YULE_LOG_SLICE.get()));
            pPlayer.m_5496_(SoundEvents.f_12474_, 1.5F, 1.2F);
            return InteractionResult.SUCCESS;
        }
        // Without a knife, this branch takes the last slice at stage 6 instead of eating it.
        if(pPlayer.m_6144_() && pState.m_61143_(BITES) >= 6){
            pLevel.m_7471_(pPos, false);
            pLevel.m_142346_(pPlayer, GameEvent.f_157794_, pPos);
            ItemHandlerHelper.giveItemToPlayer(pPlayer, new ItemStack(MItems.YULE_LOG_SLICE.get()));
            pPlayer.m_5496_(SoundEvents.f_12474_, 1.5F, 1.2F);
            return InteractionResult.SUCCESS;
        }

        // Normal Eat
        if (pLevel.f_46443_) {
            if (eat(pLevel, pPos, pState, pPlayer).m_19077_()) {
                return InteractionResult.SUCCESS;
            }

            if (itemstack.m_41619_()) {
                return InteractionResult.CONSUME;
            }
        }

        return eat(pLevel, pPos, pState, pPlayer);
    }

    private static InteractionResult eat(LevelAccessor pLevel, BlockPos pPos, BlockState pState, Player pPlayer) {
        // If m_36391_(false) fails, the method returns PASS and leaves the block and player
        // unchanged.
        if (!pPlayer.m_36391_(false)) {
            return InteractionResult.PASS;
        } else {
            pPlayer.m_36324_().m_38707_(4, 0.75F);
            // The stage is read from the passed-in pState, not re-read from the level.
            int bites = pState.m_61143_(BITES);
            pLevel.m_142346_(pPlayer, GameEvent.f_157806_, pPos);
            // The sound plays only when m_5776_ reports true.
            if(pLevel.m_5776_()){
                pPlayer.m_216990_(SoundEvents.f_11912_);
            }
            // This uses the same step-or-remove rule as the knife path, so eating a full log takes
            // seven successful uses.
            if (bites < 6) {
                pLevel.m_7731_(pPos, pState.m_61124_(BITES, bites + 1), 3);
            } else {
                pLevel.m_7471_(pPos, false);
                pLevel.m_142346_(pPlayer, GameEvent.f_157794_, pPos);
            }

            return InteractionResult.SUCCESS;
        }
    }

    @Override
    public @NotNull BlockState m_7417_(@NotNull BlockState pState, @NotNull Direction pFacing, @NotNull BlockState pFacingState, @NotNull LevelAccessor pLevel, @NotNull BlockPos pCurrentPos, @NotNull BlockPos pFacingPos) {
        // When the update comes from below and m_60710_ fails, the block turns into the default
        // state of Blocks.f_50016_. Updates from any other direction go to the superclass.
        return pFacing == Direction.DOWN && !pState.m_60710_(pLevel, pCurrentPos) ? Blocks.f_50016_.m_49966_() : super.m_7417_(pState, pFacing, pFacingState, pLevel, pCurrentPos, pFacingPos);
    }

    public boolean m_7898_(@NotNull BlockState pState, LevelReader pLevel, BlockPos pPos) {
        // Placement depends only on m_280296_ of the state at pPos.m_7495_().
        return pLevel.m_8055_(pPos.m_7495_()).m_280296_();
    }

    protected void m_7926_(StateDefinition.Builder<Block, BlockState> pBuilder) {
        // All the BITES reads and writes above rely on this property being registered here.
        pBuilder.m_61104_(BITES);
    }

    public int m_6782_(BlockState pBlockState, @NotNull Level pLevel, @NotNull BlockPos pPos) {
        return getOutputSignal(pBlockState.m_61143_(BITES));
    }

    public static int getOutputSignal(int pEaten) {
        // The output falls by 2 per bite: 0 gives 14, 3 gives 8, and 6 gives 2. It stays above 0
        // while the block exists.
        return (7 - pEaten) * 2;
    }

    public boolean m_7278_(@NotNull BlockState pState) {
        return true;
    }

    public boolean m_7357_(@NotNull BlockState pState, @NotNull BlockGetter pLevel, @NotNull BlockPos pPos, @NotNull PathComputationType pType) {
        return false;
    }

    public void m_5871_(@NotNull ItemStack pStack, @Nullable BlockGetter pLevel, List<Component> pTooltip, @NotNull TooltipFlag pFlag) {
        // Adds one translated line, shown in gold, under the item.
        pTooltip.add(Component.m_237115_("block.minelta.yule_log.tooltip").m_130940_(ChatFormatting.GOLD));
    }
}
