/*
 * Block item whose only added behaviour is its tooltip, which shows one of two lines of text
 * depending on a check on Screen.
 */
package net.dorsatia.minelta.world.item;

import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class PassSharerBlockItem extends BlockItem {
    public PassSharerBlockItem(Block pBlock, Item.Properties pProperties) {
        super(pBlock, pProperties);
    }

    /**
     * Each call appends exactly one line to pTooltip. pLevel may be null and is never read, and
     * pFlag is never read either.
     */
    public void m_7373_(@NotNull ItemStack pStack, @Nullable Level pLevel, @NotNull List<Component> pTooltip, @NotNull TooltipFlag pFlag) {
        // When Screen.m_96638_() returns true, the gold pass_sharer tooltip text is added.
        // Otherwise a gray hold_info line is added, with the gold hold_shift text passed in as its
        // argument.
        if (Screen.m_96638_())
            pTooltip.add(Component.m_237115_("item.minelta.pass_sharer.tooltip").m_130940_(ChatFormatting.GOLD));
        else
            pTooltip.add(Component.m_237110_("item.minelta.hold_info", Component.m_237115_("item.minelta.hold_shift").m_130940_(ChatFormatting.GOLD)).m_130940_(ChatFormatting.GRAY));
    }
}
