/*
 * A drink built on Farmer's Delight's DrinkableItem whose only effect on the drinker is
 * consumer.m_146917_(-300). It reports 16 from m_8105_ and stacks to 16.
 */
package net.dorsatia.minelta.world.item.events.christmas;

import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import vectorwing.farmersdelight.common.item.DrinkableItem;

public class SweetHotCocoaItem extends DrinkableItem {
    public SweetHotCocoaItem(Item.Properties properties) {
        super(properties);
    }

    @Override
    public void affectConsumer(@NotNull ItemStack stack, @NotNull Level level, LivingEntity consumer) {
        consumer.m_146917_(-300);
    }

    @Override
    public int m_8105_(@NotNull ItemStack stack) {
        return 16;
    }

    @Override
    public int getMaxStackSize(ItemStack stack) {
        return 16;
    }

    /**
     * Adds the same gold line whatever the level or flag, with no shift-gated details.
     */
    @Override
    public void m_7373_(@NotNull ItemStack stack, @Nullable Level level, @NotNull List<Component> tooltip, @NotNull TooltipFlag isAdvanced) {
        tooltip.add(Component.m_237115_("item.minelta.sweet_hot_cocoa.tooltip").m_130940_(ChatFormatting.GOLD));
    }
}
