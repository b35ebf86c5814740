/*
 * Defines a facing block backed by PassSharerBlockEntity, which serves both as the menu provider
 * for its screen and as the container whose contents drop when the block is replaced. Using the
 * block opens that entity's screen only when the held item is a valid PassItem or the entity's
 * pass slot is already occupied; otherwise the player gets a red message through message. A ticker
 * calls serverTick on one side only, and FACING is set on placement and follows rotation and
 * mirroring.
 */
package net.dorsatia.minelta.world.level.block;

import java.util.List;

import net.dorsatia.minelta.world.item.PassItem;
import net.dorsatia.minelta.world.level.block.entity.MBlockEntityType;
import net.dorsatia.minelta.world.level.block.entity.PassSharerBlockEntity;
import net.minecraft.ChatFormatting;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.Containers;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.BaseEntityBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.HorizontalDirectionalBlock;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraftforge.network.NetworkHooks;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class PassSharerBlock extends BaseEntityBlock {

    /**
     * Borrowed from HorizontalDirectionalBlock rather than created here, so its allowed values are
     * the ones that property defines.
     */
    public static final DirectionProperty FACING = HorizontalDirectionalBlock.f_54117_;

    public PassSharerBlock(BlockBehaviour.Properties pProperties) {
        super(pProperties);

        // The default state already carries FACING because m_7926_ registers it while the
        // superclass constructor builds the state definition. NORTH is only the value before
        // placement picks one.
        m_49959_(m_49966_().m_61124_(FACING, Direction.NORTH));
    }

    @NotNull
    public InteractionResult m_6227_(@NotNull BlockState pState, Level pLevel, @NotNull BlockPos pPos,
            @NotNull Player pPlayer, @NotNull InteractionHand pHand, @NotNull BlockHitResult pHit) {
        // All work sits behind the level flag, in the branch where the player is cast to
        // ServerPlayer and a screen is opened through NetworkHooks; on the other side the method
        // only returns a result.
        if (!pLevel.f_46443_) {
            BlockEntity blockentity = pLevel.m_7702_(pPos);
            if (blockentity instanceof PassSharerBlockEntity passSharer) {
                ItemStack itemStack = pPlayer.m_21120_(pHand);
                // Opens when the held item is a PassItem that either has an id or is an admin
                // pass, or whenever the pass slot is occupied. So an empty hand can still open a
                // loaded sharer, while an empty hand at an empty sharer gets the red non_valid
                // message.
                if ((itemStack.m_41720_() instanceof PassItem && (PassItem.hasId(itemStack) ||
                        PassItem.isAdmin(itemStack.m_41720_()))) || !passSharer.passSlotEmpty()) {
                    NetworkHooks.openScreen((ServerPlayer) pPlayer, passSharer, pPos);
                } else {
                    PassSharerBlock.message(pPlayer, Component.m_237115_("block.minelta.pass_block.non_valid")
                            .m_130940_(ChatFormatting.RED));
                }
            } else {
                // Finding this block at a position without a PassSharerBlockEntity is treated as a
                // broken invariant and aborts the interaction with an exception.
                throw new IllegalStateException("Container provider is missing!");
            }
        }

        return InteractionResult.m_19078_(pLevel.m_5776_());
    }

    @Nullable
    public BlockEntity m_142194_(@NotNull BlockPos pPos, @NotNull BlockState pState) {
        return new PassSharerBlockEntity(pPos, pState);
    }

    @Nullable
    public <T extends BlockEntity> BlockEntityTicker<T> m_142354_(@NotNull Level pLevel, @NotNull BlockState pState,
            @NotNull BlockEntityType<T> pType) {
        // Returns no ticker on the flagged side. On the other side, the helper yields a ticker
        // only when pType matches MBlockEntityType.PASS_SHARER, and that ticker then calls
        // serverTick.
        if (pLevel.f_46443_) {
            return null;
        } else {
            return m_152132_(pType, MBlockEntityType.PASS_SHARER.get(),
                    (level, pos, state, blockEntity) -> blockEntity.serverTick());
        }
    }

    @NotNull
    public RenderShape m_7514_(@NotNull BlockState pState) {
        return RenderShape.MODEL;
    }

    @Nullable
    public BlockState m_5573_(BlockPlaceContext pContext) {
        // FACING comes from a direction read off the placement context and then passed through a
        // Direction method, replacing the NORTH default.
        return m_49966_().m_61124_(FACING, pContext.m_8125_().m_122424_());
    }

    @Override
    public BlockState rotate(BlockState state, LevelAccessor world, BlockPos pos, Rotation direction) {
        // Maps FACING through the given Rotation and leaves the rest of the state untouched.
        return state.m_61124_(FACING, direction.m_55954_(state.m_61143_(FACING)));
    }

    @NotNull
    @Override
    public BlockState m_6943_(BlockState pState, Mirror pMirror) {
        // Turns the mirror into a rotation for the current FACING and applies that rotation to the
        // state.
        return pState.m_60717_(pMirror.m_54846_(pState.m_61143_(FACING)));
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> pBuilder) {
        // Without this line, setting FACING in the constructor or on placement would fail, because
        // the state would have no such property.
        pBuilder.m_61104_(FACING);
    }

    @Override
    public void m_6810_(BlockState pState, @NotNull Level pLevel, @NotNull BlockPos pPos, BlockState pNewState,
            boolean pMovedByPiston) {
        // Runs only when the new state's block is not this one, so a change to FACING alone keeps
        // the block entity and its contents in place.
        if (!pState.m_60713_(pNewState.m_60734_())) {
            BlockEntity blockentity = pLevel.m_7702_(pPos);
            if (blockentity instanceof PassSharerBlockEntity) {
                if (pLevel instanceof ServerLevel) {
                    // Contents are dropped before super runs, because super removes the block
                    // entity that holds them. Drops happen only on a ServerLevel.
                    Containers.m_19002_(pLevel, pPos, (PassSharerBlockEntity) blockentity);
                }

                super.m_6810_(pState, pLevel, pPos, pNewState, pMovedByPiston);
                // Signals the change at pPos for this block once the entity is gone.
                pLevel.m_46717_(pPos, this);
            } else {
                super.m_6810_(pState, pLevel, pPos, pNewState, pMovedByPiston);
            }
        }
    }

    /**
     * Casts to ServerPlayer, so callers must pass a server-side player, as the interaction method
     * does from its flagged branch. The true argument is passed through unchanged.
     */
    public static void message(Player pPlayer, Component pMessageComponent) {
        ((ServerPlayer) pPlayer).m_240418_(pMessageComponent, true);
    }

    @Override
    public void m_5871_(@NotNull ItemStack pStack, @Nullable BlockGetter pLevel, @NotNull List<Component> pTooltip, @NotNull TooltipFlag pFlag) {
        // When the key check on Screen passes, the gold detail line is added; otherwise a gray
        // hint is added, with the gold hold_shift text embedded through the hold_info key.
        if (Screen.m_96638_()) {
            pTooltip.add(Component.m_237115_("item.minelta.pass_sharer.tooltip").m_130940_(ChatFormatting.GOLD));
        } else {
            pTooltip.add(Component.m_237110_("item.minelta.hold_info", Component
                    .m_237115_("item.minelta.hold_shift").m_130940_(ChatFormatting.GOLD)).m_130940_(ChatFormatting.GRAY));
        }
    }
}
