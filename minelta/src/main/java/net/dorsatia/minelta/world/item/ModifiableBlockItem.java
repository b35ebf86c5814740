/*
 * A block item that can require and consume several items per placement, or a whole stack, and
 * that copies block properties stored on the stack onto the placed block. m_6225_ checks the held
 * stack count and only then calls m_40576_, which hands off to place. place runs the placement
 * checks and, once the block is in the world, calls updateBlockStateFromTag, which parses each
 * named property through updateState. The count check and the stack shrink both read
 * countForPlacement, so the amount required always matches the amount removed.
 */
package net.dorsatia.minelta.world.item;

import java.util.Objects;

import net.minecraft.advancements.CriteriaTriggers;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.world.level.gameevent.GameEvent;

import org.jetbrains.annotations.NotNull;

public class ModifiableBlockItem extends BlockItem {
    // Items consumed per placement; values below 1 require and consume a full stack
    private final int countForPlacement;

    /**
     * A value below 1 switches both the count check and the shrink to the stack's full size. A
     * value of 1 gives one item per block, as the two-argument constructor does.
     */
    public ModifiableBlockItem(Block pBlock, Properties pProperties, int pCountForPlacement) {
        super(pBlock, pProperties);
        this.countForPlacement = pCountForPlacement;
    }

    public ModifiableBlockItem(Block pBlock, Properties pProperties) {
        this(pBlock, pProperties, 1);
    }

    @Override
    @NotNull
    public InteractionResult m_6225_(@NotNull UseOnContext pContext) {
        // Throws a NullPointerException when the context carries no player.
        Player player = Objects.requireNonNull(pContext.m_43723_());
        ItemStack itemstack = player.m_21120_(pContext.m_43724_());
        // For example, with countForPlacement 4 a stack of 3 returns PASS and nothing is placed.
        // With 0, any stack below m_41741_ returns PASS, so only a full stack can place.
        if (countForPlacement < 1 ? itemstack.m_41613_() < itemstack.m_41741_() : itemstack.m_41613_() < countForPlacement) {
            return InteractionResult.PASS;
        } else {
            InteractionResult placeResult = this.m_40576_(new BlockPlaceContext(pContext));
            // When the placement result fails m_19077_ and m_41472_ holds, the result of m_7203_
            // is used instead, with CONSUME turned into CONSUME_PARTIAL. Any other placement
            // result is returned unchanged.
            if (!placeResult.m_19077_() && this.m_41472_()) {
                InteractionResult useResult = this.m_7203_(pContext.m_43725_(), player, pContext.m_43724_()).m_19089_();
                return useResult == InteractionResult.CONSUME ? InteractionResult.CONSUME_PARTIAL : useResult;
            } else {
                return placeResult;
            }
        }
    }

    @Override
    @NotNull
    public InteractionResult m_40576_(@NotNull BlockPlaceContext pContext) {
        // Routes every placement through place, passing the clicked position from the context.
        return this.place(pContext, pContext.m_8083_());
    }

    public InteractionResult place(BlockPlaceContext pContext, BlockPos pPos) {
        // Each failed check returns FAIL before anything in the world changes. m_7732_ and m_5965_
        // may return null, which also gives FAIL.
        if (!this.m_40614_().m_245993_(pContext.m_43725_().m_246046_())) {
            return InteractionResult.FAIL;
        } else if (!pContext.m_7059_()) {
            return InteractionResult.FAIL;
        } else {
            BlockPlaceContext blockplacecontext = this.m_7732_(pContext);
            if (blockplacecontext == null) {
                return InteractionResult.FAIL;
            } else {
                BlockState blockstate = this.m_5965_(blockplacecontext);
                if (blockstate == null) {
                    return InteractionResult.FAIL;
                } else if (!this.m_7429_(blockplacecontext, blockstate)) {
                    return InteractionResult.FAIL;
                } else {
                    BlockPos blockpos = blockplacecontext.m_8083_();
                    Level level = blockplacecontext.m_43725_();
                    Player player = blockplacecontext.m_43723_();
                    ItemStack stack = blockplacecontext.m_43722_();
                    // Reads back what the level now holds at the position. Tag properties, the
                    // m_7274_ hook, the block's m_6402_ and the criteria trigger run only when
                    // that is still the intended block, while the sound and game event below run
                    // either way.
                    BlockState placedState = level.m_8055_(blockpos);
                    if (placedState.m_60713_(blockstate.m_60734_())) {
                        placedState = this.updateBlockStateFromTag(blockpos, level, stack, placedState);
                        this.m_7274_(blockpos, level, player, stack, placedState);
                        placedState.m_60734_().m_6402_(level, blockpos, placedState, player, stack);
                        if (player instanceof ServerPlayer) {
                            CriteriaTriggers.f_10591_.m_285767_((ServerPlayer) player, blockpos, stack);
                        }
                    }

                    // Volume is averaged with 1 and pitch is scaled down, so a sound type with
                    // volume 1.0 and pitch 1.0 plays at volume 1.0 and pitch 0.8.
                    SoundType soundtype = placedState.getSoundType(level, blockpos, pContext.m_43723_());
                    level.m_5594_(
                            player,
                            blockpos,
                            this.getPlaceSound(placedState, level, blockpos, Objects.requireNonNull(pContext.m_43723_())),
                            SoundSource.BLOCKS,
                            (soundtype.m_56773_() + 1.0F) / 2.0F,
                            soundtype.m_56774_() * 0.8F
                    );
                    level.m_220407_(GameEvent.f_157797_, blockpos, GameEvent.Context.m_223719_(player, placedState));
                    // A player with m_150110_().f_35937_ set keeps the items. Otherwise
                    // countForPlacement items are removed, or m_41741_ when it is below 1; a value
                    // of 4 removes 4 items.
                    if (player == null || !player.m_150110_().f_35937_) {
                        stack.m_41774_(countForPlacement < 1 ? stack.m_41741_() : countForPlacement);
                    }

                    return InteractionResult.m_19078_(level.f_46443_);
                }
            }
        }
    }

    private BlockState updateBlockStateFromTag(BlockPos pPos, Level pLevel, ItemStack pStack, BlockState pState) {
        BlockState blockstate = pState;
        CompoundTag compoundtag = pStack.m_41783_();
        if (compoundtag != null) {
            // Each key under "BlockStateTag" is matched by name against the block's properties,
            // and names the block does not have are skipped.
            CompoundTag blockStateTag = compoundtag.m_128469_("BlockStateTag");
            StateDefinition<Block, BlockState> statedefinition = pState.m_60734_().m_49965_();

            for(String propertyName : blockStateTag.m_128431_()) {
                Property<?> property = statedefinition.m_61081_(propertyName);
                if (property != null) {
                    String valueName = Objects.requireNonNull(blockStateTag.m_128423_(propertyName)).m_7916_();
                    blockstate = updateState(blockstate, property, valueName);
                }
            }
        }

        // Block states are shared instances, so a reference check detects any change. The level is
        // written only when at least one property actually changed.
        if (blockstate != pState) {
            pLevel.m_7731_(pPos, blockstate, 2);
        }

        return blockstate;
    }

    private static <T extends Comparable<T>> BlockState updateState(BlockState pState, Property<T> pProperty, String pValueIdentifier) {
        // Generic so that the caller's wildcard Property<?> is captured as one T, letting the
        // parsed value go back into m_61124_. A value the property cannot parse leaves the state
        // as it was.
        return pProperty.m_6215_(pValueIdentifier).map((value) -> pState.m_61124_(pProperty, value)).orElse(pState);
    }
}
