// Stand-in of Minecraft 1.20.1's net.minecraft.world.item.BlockItem (SRG names, with Forge's getPlaceSound), for running Minelta outside the game.
package net.minecraft.world.item;

import java.util.List;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.world.level.gameevent.GameEvent;
import org.jetbrains.annotations.Nullable;

public class BlockItem extends Item {
    private final Block block;

    public BlockItem(Block pBlock, Properties pProperties) {
        super(pProperties);
        this.block = pBlock;
    }

    public Block m_40614_() {
        return block;
    }

    public void m_6192_(Map<Block, Item> pBlockToItemMap, Item pItem) {
        pBlockToItemMap.put(m_40614_(), pItem);
    }

    @Override
    public InteractionResult m_6225_(UseOnContext pContext) {
        InteractionResult result = m_40576_(new BlockPlaceContext(pContext));
        if (!result.m_19077_() && m_41472_()) {
            InteractionResult used = m_7203_(pContext.m_43725_(), pContext.m_43723_(), pContext.m_43724_()).m_19089_();
            return used == InteractionResult.CONSUME ? InteractionResult.CONSUME_PARTIAL : used;
        }
        return result;
    }

    public InteractionResult m_40576_(BlockPlaceContext pContext) {
        if (!m_40614_().m_245993_(pContext.m_43725_().m_246046_()) || !pContext.m_7059_()) return InteractionResult.FAIL;
        BlockPlaceContext context = m_7732_(pContext);
        if (context == null) return InteractionResult.FAIL;
        BlockState state = m_5965_(context);
        if (state == null || !m_7429_(context, state)) return InteractionResult.FAIL;
        BlockPos pos = context.m_8083_();
        Level level = context.m_43725_();
        Player player = context.m_43723_();
        ItemStack stack = context.m_43722_();
        BlockState placed = level.m_8055_(pos);
        // Unlike Minecraft, no placed-block advancement trigger fires for server players inside
        // this branch.
        if (placed.m_60713_(state.m_60734_())) {
            placed = m_40602_(pos, level, stack, placed);
            m_7274_(pos, level, player, stack, placed);
            placed.m_60734_().m_6402_(level, pos, placed, player, stack);
        }
        SoundType sound = placed.getSoundType(level, pos, player);
        level.m_5594_(player, pos, getPlaceSound(placed, level, pos, player), SoundSource.BLOCKS, (sound.m_56773_() + 1.0F) / 2.0F, sound.m_56774_() * 0.8F);
        level.m_220407_(GameEvent.f_157797_, pos, GameEvent.Context.m_223719_(player, placed));
        if (player == null || !player.m_150110_().f_35937_) stack.m_41774_(1);
        return InteractionResult.m_19078_(level.f_46443_);
    }

    public SoundEvent getPlaceSound(BlockState pState, Level pLevel, BlockPos pPos, @Nullable Player pPlayer) {
        return pState.getSoundType(pLevel, pPos, pPlayer).m_56777_();
    }

    @Nullable
    public BlockPlaceContext m_7732_(BlockPlaceContext pContext) {
        return pContext;
    }

    @Nullable
    protected BlockState m_5965_(BlockPlaceContext pContext) {
        BlockState state = m_40614_().m_5573_(pContext);
        return state != null && m_40610_(pContext, state) ? state : null;
    }

    /** canPlace: the state can survive at the position. */
    protected boolean m_40610_(BlockPlaceContext pContext, BlockState pState) {
        // Only survival is checked. Minecraft's canPlace also requires the spot to be free of
        // colliding entities.
        return pState.m_60710_(pContext.m_43725_(), pContext.m_8083_());
    }

    /** placeBlock */
    protected boolean m_7429_(BlockPlaceContext pContext, BlockState pState) {
        return pContext.m_43725_().m_7731_(pContext.m_8083_(), pState, 11);
    }

    /** updateCustomBlockEntityTag: loads the stack's "BlockEntityTag" into the placed block entity. */
    protected boolean m_7274_(BlockPos pPos, Level pLevel, @Nullable Player pPlayer, ItemStack pStack, BlockState pState) {
        CompoundTag tag = pStack.m_41783_() == null ? null : pStack.m_41783_().m_128469_("BlockEntityTag");
        // Unlike Minecraft, there is no operator check for block entities that only operators may
        // set. The tag is also loaded on its own rather than merged into the block entity's saved
        // data.
        BlockEntity be = pLevel.f_46443_ || tag == null || tag.m_128456_() ? null : pLevel.m_7702_(pPos);
        if (be == null) return false;
        be.m_142466_(tag.m_6426_());
        be.m_6596_();
        return true;
    }

    private BlockState m_40602_(BlockPos pPos, Level pLevel, ItemStack pStack, BlockState pState) {
        BlockState state = pState;
        if (pStack.m_41783_() != null) {
            CompoundTag tag = pStack.m_41783_().m_128469_("BlockStateTag");
            StateDefinition<Block, BlockState> definition = pState.m_60734_().m_49965_();
            for (String name : tag.m_128431_()) {
                Property<?> property = definition.m_61081_(name);
                if (property != null) state = m_40593_(state, property, tag.m_128423_(name).m_7916_());
            }
        }
        if (state != pState) pLevel.m_7731_(pPos, state, 2);
        return state;
    }

    private static <T extends Comparable<T>> BlockState m_40593_(BlockState pState, Property<T> pProperty, String pValue) {
        return pProperty.m_6215_(pValue).map(v -> pState.m_61124_(pProperty, v)).orElse(pState);
    }

    @Override
    public void m_7373_(ItemStack pStack, @Nullable Level pLevel, List<Component> pTooltip, TooltipFlag pFlag) {
        super.m_7373_(pStack, pLevel, pTooltip, pFlag);
        m_40614_().m_5871_(pStack, pLevel, pTooltip, pFlag);
    }

    @Override
    public String m_41466_() {
        return m_40614_().m_49954_();
    }
}
