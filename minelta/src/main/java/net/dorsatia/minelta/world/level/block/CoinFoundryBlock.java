/*
 * A facing block with a LOCKED state, backed by a CoinFoundryBlockEntity, that opens that entity's
 * screen through NetworkHooks.openScreen when interacted with. Interaction first looks up the
 * entity at pos. When the entity reports itself unlocked, the player must hold a PassItem bank
 * pass that the entity accepts and that is bound to their UUID string. The ticker forwards ticks
 * to the entity's serverTick. Breaking the block drops the entity's contents and then notifies
 * neighbours. Unlike the converter block, SharedPassItem is not accepted here.
 */
package net.dorsatia.minelta.world.level.block;

import java.util.List;

import net.dorsatia.minelta.world.item.PassItem;
import net.dorsatia.minelta.world.level.block.entity.CoinFoundryBlockEntity;
import net.dorsatia.minelta.world.level.block.entity.MBlockEntityType;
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
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraftforge.network.NetworkHooks;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class CoinFoundryBlock extends BaseEntityBlock {

    /**
     * Same FACING property as HorizontalDirectionalBlock, used by placement, rotate and mirror.
     */
    public static final DirectionProperty FACING = HorizontalDirectionalBlock.f_54117_;
    /**
     * Starts false from the constructor's default state; this class never changes it.
     */
    public static final BooleanProperty LOCKED = MBlockStateDefinitions.LOCKED;

    /**
     * Placement builds on this default state, so LOCKED is false for every newly placed foundry.
     */
    protected CoinFoundryBlock(Properties properties) {
        super(properties);
        this.m_49959_(this.m_49966_()
                .m_61124_(FACING, Direction.NORTH)
                .m_61124_(LOCKED, false)
        );
    }

    @Override
    public @NotNull InteractionResult m_6227_(@NotNull BlockState state, Level level, @NotNull BlockPos pos, @NotNull Player player, @NotNull InteractionHand hand, @NotNull BlockHitResult hit) {
        // All of the interaction logic, including the exception, is skipped when level.f_46443_ is
        // true.
        if (!level.f_46443_) {
            BlockEntity blockentity = level.m_7702_(pos);
            if (blockentity instanceof CoinFoundryBlockEntity coinFoundry) {
                // The held pass is inspected only when isUnlocked() is true; otherwise the screen
                // opens without checking the held item.
                if (coinFoundry.isUnlocked()) {
                    ItemStack itemStack = player.m_21120_(hand);
                    // Only PassItem bank passes get past this check; a SharedPassItem falls
                    // through to the wrong_item message.
                    if (PassItem.isBank(itemStack.m_41720_())) {
                        // isPassValid runs first and the owner comparison second. Failing either
                        // one gives the same wrong_id message, so the player cannot tell which
                        // check failed.
                        if (coinFoundry.isPassValid(itemStack) && PassItem.getPlayer(itemStack).equals(player.m_20148_().toString())) {
                            NetworkHooks.openScreen((ServerPlayer) player, coinFoundry, pos);
                        } else {
                            message(player, Component.m_237115_("block.minelta.pass_block.wrong_id").m_130940_(ChatFormatting.DARK_RED));
                        }
                    } else {
                        message(player, Component.m_237115_("block.minelta.bank_pass_block.wrong_item").m_130940_(ChatFormatting.RED));
                    }
                } else {
                    NetworkHooks.openScreen((ServerPlayer) player, coinFoundry, pos);
                }
            } else {
                // Reaching here means the block entity at pos is missing or of another type.
                throw new IllegalStateException("Container provider is missing!");
            }
        }
        // The returned result depends only on level.m_5776_(), whether the screen opened or a
        // message was sent.
        return InteractionResult.m_19078_(level.m_5776_());
    }

    @Nullable
    @Override
    public BlockEntity m_142194_(@NotNull BlockPos blockPos, @NotNull BlockState blockState) {
        return new CoinFoundryBlockEntity(blockPos, blockState);
    }

    @Nullable
    @Override
    public <T extends BlockEntity> BlockEntityTicker<T> m_142354_(Level level, @NotNull BlockState blockState, @NotNull BlockEntityType<T> type) {
        if (level.f_46443_) {
            return null;
        }
        // A ticker is produced only when type matches COIN_FOUNDRY. The lambda maps the ticker's
        // (level, pos, state, entity) order onto serverTick(level, state, pos).
        return m_152132_(type, MBlockEntityType.COIN_FOUNDRY.get(), (tickLevel, blockPos, tickState, blockEntity) ->
                blockEntity.serverTick(tickLevel, tickState, blockPos));
    }

    @Override
    public @NotNull RenderShape m_7514_(@NotNull BlockState blockState) {
        return RenderShape.MODEL;
    }

    @Override
    public @Nullable BlockState m_5573_(BlockPlaceContext context) {
        // FACING is derived from context.m_8125_() through m_122424_; LOCKED stays at its default.
        return this.m_49966_().m_61124_(FACING, context.m_8125_().m_122424_());
    }

    @Override
    public BlockState rotate(BlockState state, LevelAccessor world, BlockPos pos, Rotation direction) {
        // Only FACING is rotated; LOCKED is carried over unchanged.
        return state.m_61124_(FACING, direction.m_55954_(state.m_61143_(FACING)));
    }

    @Override
    public @NotNull BlockState m_6943_(BlockState state, Mirror mirror) {
        return state.m_60717_(mirror.m_54846_(state.m_61143_(FACING)));
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        // Registers every property the constructor and placement set, so those m_61124_ calls have
        // a property to write.
        builder.m_61104_(FACING, LOCKED);
    }

    @Override
    public void m_6810_(BlockState state, @NotNull Level level, @NotNull BlockPos pos, BlockState newState, boolean isMoving) {
        // The body is skipped when state.m_60713_ holds for newState's block. A state-only change
        // therefore keeps the entity and its items.
        if (!state.m_60713_(newState.m_60734_())) {
            BlockEntity blockentity = level.m_7702_(pos);
            if (blockentity instanceof CoinFoundryBlockEntity) {
                if (level instanceof ServerLevel) {
                    // Items are dropped only in a ServerLevel, and before super removes the
                    // entity.
                    Containers.m_19002_(level, pos, (CoinFoundryBlockEntity) blockentity);
                }

                super.m_6810_(state, level, pos, newState, isMoving);
                // Neighbours are notified after the entity's removal has been handled by super.
                level.m_46717_(pos, this);
            } else {
                super.m_6810_(state, level, pos, newState, isMoving);
            }
        }
    }

    /**
     * The cast to ServerPlayer only works for server players; the interaction handler calls this
     * only where level.f_46443_ is false.
     */
    public static void message(Player player, Component messageComponent) {
        ((ServerPlayer) player).m_240418_(messageComponent, true);
    }

    @Override
    public void m_5871_(@NotNull ItemStack pStack, @Nullable BlockGetter pLevel, @NotNull List<Component> pTooltip, @NotNull TooltipFlag pFlag) {
        // Screen.m_96638_() chooses between the gold description and a gray hold_info line
        // wrapping a gold hold_shift part.
        if (Screen.m_96638_()) {
            pTooltip.add(Component.m_237115_("item.minelta.coin_foundry.tooltip").m_130940_(ChatFormatting.GOLD));
        } else {
            pTooltip.add(Component.m_237110_("item.minelta.hold_info", Component.m_237115_("item.minelta.hold_shift").m_130940_(ChatFormatting.GOLD)).m_130940_(ChatFormatting.GRAY));
        }
    }

}
