/*
 * Turns a column of packed sugar into a barley sugar stick when the broken block is cut with a
 * tool in MItemTags.TOOLS_KNIVES, and otherwise decides what the broken block drops.
 * onDestroyedByPlayer probes the broken position and up to three blocks above it with
 * isPackedSugar, which also requires BarleySugarBlock.willSurvive at each spot. It then passes the
 * counted height to constructBarleySugar, which rewrites the column bottom-up as BOTTOM, MIDDLE
 * and TOP barley sugar pieces, dropping shards, playing sounds, wearing the tool and spawning
 * particles for each piece.
 */
package net.dorsatia.minelta.world.level.block.events.christmas;

import java.util.List;

import net.dorsatia.minelta.core.particles.MParticleTypes;
import net.dorsatia.minelta.world.item.MItemTags;
import net.dorsatia.minelta.world.item.MItems;
import net.dorsatia.minelta.world.level.block.MBlocks;
import net.minecraft.ChatFormatting;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.FluidState;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class PackedSugarBlock extends Block {
    public PackedSugarBlock(Properties pProperties) {
        super(pProperties);
    }

    @Override
    public boolean onDestroyedByPlayer(BlockState pState, Level pLevel, BlockPos pPos, Player pPlayer, boolean willHarvest, FluidState fluid) {
        // Cutting a column of 2 to 4 packed sugar blocks with a knife turns it into a barley sugar
        if (pPlayer.m_21205_().m_204117_(MItemTags.TOOLS_KNIVES)) {
            // The broken position is tested too, so a knife cut on a lone block, or where
            // willSurvive fails, ends in the four-shard drop instead.
            if (isPackedSugar(pLevel, pPos)) {
                // When a stick is built, the method returns true at once and never reaches super,
                // so the broken position is overwritten by the BOTTOM piece instead of going
                // through the inherited break handling.
                if (isPackedSugar(pLevel, pPos.m_7494_())) {
                    pPlayer.m_216990_(SoundEvents.f_12494_);
                    // Only three blocks above are probed, so a column of five or more still yields
                    // a height-4 stick and the blocks above it stay packed sugar.
                    if (isPackedSugar(pLevel, pPos.m_6630_(2))) {
                        if (isPackedSugar(pLevel, pPos.m_6630_(3)))
                            return constructBarleySugar(pPlayer, pLevel, pPos, 4);
                        else return constructBarleySugar(pPlayer, pLevel, pPos, 3);
                    } else return constructBarleySugar(pPlayer, pLevel, pPos, 2);
                } else dropShard(pLevel, pPos, 4);
            } else dropShard(pLevel, pPos, 4);
        } else dropSelf(pPlayer, pLevel, pPos);
        // Only the shard and self-drop paths reach the inherited break handling.
        return super.onDestroyedByPlayer(pState, pLevel, pPos, pPlayer, willHarvest, fluid);
    }

    /**
     * Example, height 3: i=0 places BOTTOM and drops 3 shards, i=1 places MIDDLE and drops 3, i=2
     * places TOP and drops 1, for 7 shards in all; height 2 gives BOTTOM and TOP with 4 shards.
     * Because i == 0 is tested first, a height of 1 would place only a BOTTOM piece.
     */
    private boolean constructBarleySugar(Player pPlayer, Level pLevel, BlockPos pPos, int pHeight) {
        // The base state is built once so every piece shares one FACING: the player's m_6350_
        // direction when m_6144_ is true, its opposite otherwise.
        BlockState state = MBlocks.BARLEY_SUGAR.get().m_49966_().m_61124_(BarleySugarBlock.FACING,
                pPlayer.m_6144_() ? pPlayer.m_6350_() : pPlayer.m_6350_().m_122424_());
        for (int i = 0; i < pHeight; i++) {
            if (i == 0) {
                pLevel.m_7731_(pPos.m_6630_(i), state.m_61124_(BarleySugarBlock.POSITION, VerticalBlockType.BOTTOM), 3);
                dropShard(pLevel, pPos.m_6630_(i), 3);
            } else if (i == pHeight-1) {
                pLevel.m_7731_(pPos.m_6630_(i), state.m_61124_(BarleySugarBlock.POSITION, VerticalBlockType.TOP), 3);
                dropShard(pLevel, pPos.m_6630_(i), 1);
            } else {
                pLevel.m_7731_(pPos.m_6630_(i), state.m_61124_(BarleySugarBlock.POSITION, VerticalBlockType.MIDDLE), 3);
                dropShard(pLevel, pPos.m_6630_(i), 3);
            }
            pPlayer.m_216990_(f_60446_.m_56775_());
            // The first piece costs no durability, so a stick of height n wears the held tool by
            // n-1, and by nothing when m_7500_ is true.
            if (!pPlayer.m_7500_() && i != 0)
                pPlayer.m_21205_().m_41622_(1, pPlayer, player -> player.m_21166_(EquipmentSlot.MAINHAND));
            // Particles grow with height, i+3 per level (3, 4, 5 for height 3), each placed
            // randomly inside that block, rising at 0.1 with horizontal drift of at most 1/16
            // either way.
            for (int j = 0; j < i+3; j++)
                pLevel.m_7106_(MParticleTypes.SNOW_CRYSTAL.get(),
                        pPos.m_6630_(i).m_123341_() + Math.random(), pPos.m_6630_(i).m_123342_() + Math.random(), pPos.m_6630_(i).m_123343_() + Math.random(),
                        (Math.random()-0.5) / 8, 0.1, (Math.random()-0.5) / 8);
        }
        return true;
    }

    /**
     * All pCount shards spawn as a single stack at the block centre, offset 0.5 on each axis.
     */
    private void dropShard(Level pLevel, BlockPos pPos, int pCount) {
        pLevel.m_7967_(new ItemEntity(pLevel, pPos.m_123341_() + 0.5, pPos.m_123342_() + 0.5, pPos.m_123343_() + 0.5,
                new ItemStack(MItems.BARLEY_SUGAR_SHARD.get(), pCount)));
    }

    private void dropSelf(Player pPlayer, Level pLevel, BlockPos pPos) {
        // Nothing drops when m_7500_ is true; otherwise one item of this block spawns at the
        // centre.
        if (!pPlayer.m_7500_()) pLevel.m_7967_(new ItemEntity(pLevel, pPos.m_123341_() + 0.5, pPos.m_123342_() + 0.5, pPos.m_123343_() + 0.5,
                new ItemStack(this.m_7374_().m_5456_())));
    }

    private boolean isPackedSugar(LevelReader pLevel, BlockPos pPos) {
        return willSurvive(pLevel, pPos) && pLevel.m_8055_(pPos).m_60713_(this.m_7374_());
    }

    private boolean willSurvive(LevelReader pLevel, BlockPos pPos) {
        return BarleySugarBlock.willSurvive(pLevel, pPos);
    }

    /**
     * Adds one gold, translated tooltip line to every stack of this block, whatever the flag.
     */
    public void m_5871_(@NotNull ItemStack pStack, @Nullable BlockGetter pLevel, List<Component> pTooltip, @NotNull TooltipFlag pFlag) {
        pTooltip.add(Component.m_237115_("block.minelta.barley_sugar_block.tooltip").m_130940_(ChatFormatting.GOLD));
    }
}
