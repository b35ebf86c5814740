/*
 * A two-mode item whose state lives entirely in the stack's CompoundTag. "Player" holds the UUID
 * of the first Player seen by m_6883_, "Diving" picks the mode, and "DivingCD"/"FlyingCD" keep one
 * tick counter per mode. m_7203_ acts only for that stored UUID. With m_6144_ it flips the mode
 * through setMode; otherwise it applies effects, sounds and particles for the current mode, starts
 * that mode's counter at 400 and raises the other to at least 50. m_6883_ counts both counters
 * down and strips the endless diving effects, and onDroppedByPlayer doubles as a second mode
 * toggle.
 */
package net.dorsatia.minelta.world.item.events.christmas;

import java.util.List;
import java.util.Objects;
import java.util.UUID;

import net.dorsatia.minelta.core.particles.MParticleTypes;
import net.dorsatia.minelta.world.item.AlmostInvincibleItem;
import net.minecraft.ChatFormatting;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import vazkii.botania.common.handler.BotaniaSounds;

public class SnowyPropulsionItem extends AlmostInvincibleItem {
    public SnowyPropulsionItem(Item.Properties properties) {
        super(properties);
    }

    /**
     * Returns m_19090_ whenever a toggle or mode action ran. A holder whose m_20148_ differs from
     * the stored "Player" UUID, and diving mode while m_20096_ is true, both reach the final
     * m_19098_ return.
     */
    @Override
    public @NotNull InteractionResultHolder<ItemStack> m_7203_(@NotNull Level level, Player player, @NotNull InteractionHand hand) {
        ItemStack itemStack = player.m_21120_(hand);
        if (player.m_20148_().equals(getPlayer(itemStack))) {
            // The toggle is tested before either mode's action, so it starts no new counter
            // itself; setMode only re-applies the counter already stored for the chosen mode.
            if (player.m_6144_()) {
                setMode(player, itemStack, !isDivingMode(itemStack));
                return InteractionResultHolder.m_19090_(itemStack);
            }
            if (isDivingMode(itemStack)) {
                // Diving fires only while m_20096_ is false; otherwise control drops to the final
                // return with no effects and no cooldown.
                if (!player.m_20096_()) {
                    // Both effects use duration -1 and amplifier 128, the exact pair
                    // hasTheLevitation and hasTheSlowFalling look for, so only these instances are
                    // later stripped by m_6883_ and onDroppedByPlayer.
                    player.m_7292_(new MobEffectInstance(MobEffects.f_19620_, -1, 128, false, false, false));
                    player.m_7292_(new MobEffectInstance(MobEffects.f_19591_, -1, 128, false, false, false));
                    level.m_6263_(player, player.m_20185_(), player.m_20186_() - 2.0, player.m_20189_(), BotaniaSounds.spreaderFire, SoundSource.PLAYERS, 1.5F, 1.5F);
                    // Each of the 100 passes spawns one custom and one vanilla particle with
                    // horizontal speed within ±0.03125, from (random − 0.5) / 16, and vertical
                    // speed in (−8, 0], so the trail goes downward.
                    for (int i = 0; i < 100; i++) {
                        level.m_7106_(MParticleTypes.SNOW_CRYSTAL.get(), player.m_20185_(), player.m_20186_(), player.m_20189_(),
                                (Math.random() - 0.5) / 16.0, Math.random() * -8.0, (Math.random() - 0.5) / 16.0);
                        level.m_7106_(ParticleTypes.f_175821_, player.m_20185_(), player.m_20186_(), player.m_20189_(),
                                (Math.random() - 0.5) / 16.0, Math.random() * -8.0, (Math.random() - 0.5) / 16.0);
                    }
                    // Diving's own counter restarts at 400, while flying is raised to 50 only when
                    // lower, so a longer flying counter is kept: 120 stays 120, but 10 becomes 50.
                    addCooldown(player, itemStack, 400, true);
                    if (getCooldown(itemStack, false) < 50) addCooldown(player, itemStack, 50, false);
                    return InteractionResultHolder.m_19090_(itemStack);
                }
            } else {
                // This effect has a fixed duration of 40 and amplifier 125, so neither has* check
                // matches it; it runs out on its own instead of being stripped when m_20096_ is
                // true.
                player.m_7292_(new MobEffectInstance(MobEffects.f_19620_, 40, 125, false, false, false));
                level.m_6263_(player, player.m_20185_(), player.m_20186_(), player.m_20189_(), SoundEvents.f_11932_, SoundSource.PLAYERS, 2.0F, 0.8F);
                level.m_6263_(player, player.m_20185_(), player.m_20186_(), player.m_20189_(), SoundEvents.f_11928_, SoundSource.PLAYERS, 1.5F, 0.75F);
                // This burst mirrors diving with vertical speed in [0, 4). While m_20096_ is true,
                // every even pass (50 of the 100) also scatters a pair within ±1.25 on x and ±1.0
                // on z, with a lift below 0.1.
                for (int i = 0; i < 100; i++) {
                    level.m_7106_(MParticleTypes.SNOW_CRYSTAL.get(), player.m_20185_(), player.m_20186_(), player.m_20189_(),
                            (Math.random() - 0.5) / 16.0, Math.random() * 4.0, (Math.random() - 0.5) / 16.0);
                    level.m_7106_(ParticleTypes.f_175821_, player.m_20185_(), player.m_20186_(), player.m_20189_(),
                            (Math.random() - 0.5) / 16.0, Math.random() * 4.0, (Math.random() - 0.5) / 16.0);
                    if (player.m_20096_() && i % 2 == 0) {
                        level.m_7106_(MParticleTypes.SNOW_CRYSTAL.get(), player.m_20185_() + (Math.random() - 0.5) * 2.5, player.m_20186_(), player.m_20189_() + (Math.random() - 0.5) * 2.0,
                                (Math.random() - 0.5) / 16.0, Math.random() / 10.0, (Math.random() - 0.5) / 16.0);
                        level.m_7106_(ParticleTypes.f_175821_, player.m_20185_() + (Math.random() - 0.5) * 2.5, player.m_20186_(), player.m_20189_() + (Math.random() - 0.5) * 2.0,
                                (Math.random() - 0.5) / 16.0, Math.random() / 10.0, (Math.random() - 0.5) / 16.0);
                    }
                }
                // This is the same pairing as diving with the roles swapped: flying is set to 400
                // and diving is raised to at least 50.
                addCooldown(player, itemStack, 400, false);
                if (getCooldown(itemStack, true) < 50) addCooldown(player, itemStack, 50, true);
                return InteractionResultHolder.m_19090_(itemStack);
            }
        } else {
            message(player, Component.m_237115_("item.minelta.wrong_player").m_130940_(ChatFormatting.RED));
        }
        return InteractionResultHolder.m_19098_(itemStack);
    }

    /**
     * The first call whose entity is a Player and whose tag lacks "Player" stamps that player's
     * UUID, and nothing here removes the key afterwards.
     */
    @Override
    public void m_6883_(@NotNull ItemStack stack, @NotNull Level level, @NotNull Entity entity, int slotId, boolean isSelected) {
        if (!stack.m_41784_().m_128441_("Player") && entity instanceof Player player) {
            stack.m_41784_().m_128362_("Player", player.m_20148_());
        }
        // Each call lowers every positive counter by one, so both modes cool down in parallel
        // whether selected or not; the guards stop them at 0.
        if (getCooldown(stack, false) > 0) updateCooldown(stack, false);
        if (getCooldown(stack, true) > 0) updateCooldown(stack, true);
        // When the holder's m_20096_ is true, only the endless diving instances are removed; other
        // instances of the same effects fail the has* checks and stay.
        if (entity.m_20096_() && entity instanceof Player livingPlayer) {
            if (hasTheSlowFalling(livingPlayer)) livingPlayer.m_21195_(MobEffects.f_19591_);
            if (hasTheLevitation(livingPlayer)) livingPlayer.m_21195_(MobEffects.f_19620_);
        }
    }

    /**
     * Dropping acts as a second toggle: with m_6144_ or m_20142_ true, or m_20096_ false, the mode
     * flips and false is returned so the Forge hook keeps the stack. Only a plain drop under none
     * of these goes through, and the f_19591_ instance matched by hasTheSlowFalling is stripped in
     * both cases.
     */
    @Override
    public boolean onDroppedByPlayer(ItemStack stack, Player player) {
        if (hasTheSlowFalling(player)) player.m_21195_(MobEffects.f_19591_);
        if (player.m_6144_() || player.m_20142_() || !player.m_20096_()) {
            setMode(player, stack, !isDivingMode(stack));
            return false;
        }
        return true;
    }

    @Override
    public int getMaxStackSize(ItemStack stack) {
        return 1;
    }

    @Override
    public @NotNull Rarity m_41460_(@NotNull ItemStack stack) {
        return Rarity.EPIC;
    }

    /**
     * When Screen.m_96638_ is true, only the info line is shown. Otherwise the selected mode's
     * running counter comes first, then the other mode's, then the mode and a hint.
     */
    @Override
    public void m_7373_(@NotNull ItemStack stack, @Nullable Level level, @NotNull List<Component> tooltip, @NotNull TooltipFlag isAdvanced) {
        if (Screen.m_96638_()) {
            tooltip.add(Component.m_237115_("item.minelta.snowy_propulsion.info").m_130940_(ChatFormatting.GOLD));
        } else {
            boolean diving = isDivingMode(stack);
            int cooldown = getCooldown(stack, diving);
            int otherCooldown = getCooldown(stack, !diving);
            // Ticks are shown as seconds by halving with integer division and then dividing by
            // 10.0F, so 400 reads 20.0 and 51 reads 2.5 (51/2 = 25, then 25/10).
            if (cooldown > 0)
                tooltip.add(Component.m_237115_("item.minelta.snowy_propulsion." + (diving ? "diving" : "flying"))
                        .m_130940_(diving ? ChatFormatting.DARK_GREEN : ChatFormatting.BLUE)
                        .m_7220_(Component.m_237113_(" " + (cooldown / 2 / 10.0F)).m_130940_(ChatFormatting.RED)
                                .m_7220_(Component.m_237113_("s").m_130940_(ChatFormatting.GOLD))));
            if (otherCooldown > 0)
                tooltip.add(Component.m_237115_("item.minelta.snowy_propulsion." + (!diving ? "diving" : "flying"))
                        .m_130940_(!diving ? ChatFormatting.DARK_GREEN : ChatFormatting.BLUE)
                        .m_7220_(Component.m_237113_(" " + (otherCooldown / 2 / 10.0F)).m_130940_(ChatFormatting.RED)
                                .m_7220_(Component.m_237113_("s").m_130940_(ChatFormatting.GOLD))));
            tooltip.add(Component.m_237110_("item.minelta.snowy_propulsion.mode",
                            isDivingMode(stack) ?
                                    Component.m_237115_("item.minelta.snowy_propulsion.diving").m_130940_(ChatFormatting.GREEN) :
                                    Component.m_237115_("item.minelta.snowy_propulsion.flying").m_130940_(ChatFormatting.AQUA))
                    .m_130940_(ChatFormatting.GRAY));
            tooltip.add(Component.m_237110_("item.minelta.hold_info",
                            Component.m_237115_("item.minelta.hold_shift").m_130940_(ChatFormatting.GOLD))
                    .m_130940_(ChatFormatting.GRAY));
        }
    }

    /**
     * Flying is the default: a missing "Diving" key, or a stack of another item, reads as false.
     */
    public static boolean isDivingMode(ItemStack stack) {
        if (stack.m_41720_() instanceof SnowyPropulsionItem) {
            CompoundTag compoundTag = stack.m_41784_();
            if (compoundTag.m_128441_("Diving"))
                return compoundTag.m_128471_("Diving");
        }
        return false;
    }

    /**
     * The tag is written before the message is built, so isDivingMode reports the new mode. After
     * m_41527_, a stored counter for the new mode goes back through addCooldown. That call now
     * passes its mode check, so the player-level cooldown matches the remaining ticks.
     */
    public static void setMode(Player player, ItemStack stack, boolean divingMode) {
        if (stack.m_41720_() instanceof SnowyPropulsionItem item) {
            CompoundTag compoundTag = stack.m_41784_();
            compoundTag.m_128379_("Diving", divingMode);
            SnowyPropulsionItem.message(player, Component.m_237110_("item.minelta.snowy_propulsion.mode",
                            isDivingMode(stack) ?
                                    Component.m_237115_("item.minelta.snowy_propulsion.diving").m_130940_(ChatFormatting.GREEN) :
                                    Component.m_237115_("item.minelta.snowy_propulsion.flying").m_130940_(ChatFormatting.BLUE))
                    .m_130940_(ChatFormatting.GRAY));
            player.m_36335_().m_41527_(item);
            if (getCooldown(stack, divingMode) > 0)
                addCooldown(player, stack, getCooldown(stack, divingMode), divingMode);
        }
    }

    /**
     * Overwrites the mode's counter rather than adding to it. m_41524_ is called only when that
     * mode is currently selected, so a counter given to the idle mode waits in the tag until
     * setMode switches to it.
     */
    private static void addCooldown(Player player, ItemStack stack, int ticks, boolean divingMode) {
        if (stack.m_41720_() instanceof SnowyPropulsionItem item) {
            if (isDivingMode(stack) == divingMode) {
                player.m_36335_().m_41524_(item, ticks);
            }
            CompoundTag compoundTag = stack.m_41784_();
            if (divingMode) {
                compoundTag.m_128405_("DivingCD", ticks);
            } else {
                compoundTag.m_128405_("FlyingCD", ticks);
            }
        }
    }

    /**
     * Lowers the counter by exactly one with no floor of its own; m_6883_ calls it only while the
     * counter is above zero.
     */
    private static void updateCooldown(ItemStack stack, boolean divingMode) {
        if (stack.m_41720_() instanceof SnowyPropulsionItem) {
            CompoundTag compoundTag = stack.m_41784_();
            if (divingMode) {
                compoundTag.m_128405_("DivingCD", getCooldown(stack, true) - 1);
            } else {
                compoundTag.m_128405_("FlyingCD", getCooldown(stack, false) - 1);
            }
        }
    }

    /**
     * A missing counter key reads as 0, the same as an expired one.
     */
    private static int getCooldown(ItemStack stack, boolean divingMode) {
        if (stack.m_41720_() instanceof SnowyPropulsionItem) {
            CompoundTag compoundTag = stack.m_41784_();
            if (divingMode)
                return compoundTag.m_128441_("DivingCD") ? compoundTag.m_128451_("DivingCD") : 0;
            return compoundTag.m_128441_("FlyingCD") ? compoundTag.m_128451_("FlyingCD") : 0;
        }
        return 0;
    }

    private static @Nullable UUID getPlayer(ItemStack stack) {
        if (stack.m_41720_() instanceof SnowyPropulsionItem) {
            CompoundTag compoundTag = stack.m_41784_();
            return compoundTag.m_128342_("Player");
        }
        return null;
    }

    /**
     * Matches only the instance m_7203_ adds in diving mode, with amplifier 128 and duration -1.
     * The requireNonNull calls rely on m_21023_ having just reported the effect.
     */
    private static boolean hasTheLevitation(Player player) {
        if (player.m_21023_(MobEffects.f_19620_)) {
            boolean amplifier = Objects.requireNonNull(player.m_21124_(MobEffects.f_19620_)).m_19564_() == 128;
            boolean time = Objects.requireNonNull(player.m_21124_(MobEffects.f_19620_)).m_19557_() == -1;
            return amplifier && time;
        }
        return false;
    }

    /**
     * This applies the same amplifier-128, duration -1 test to MobEffects.f_19591_.
     */
    private static boolean hasTheSlowFalling(Player player) {
        if (player.m_21023_(MobEffects.f_19591_)) {
            boolean amplifier = Objects.requireNonNull(player.m_21124_(MobEffects.f_19591_)).m_19564_() == 128;
            boolean time = Objects.requireNonNull(player.m_21124_(MobEffects.f_19591_)).m_19557_() == -1;
            return amplifier && time;
        }
        return false;
    }

    /**
     * Sends only when the level's f_46443_ flag is false; there the holder is cast to ServerPlayer
     * and given the component with true as the second argument.
     */
    private static void message(Player player, Component messageComponent) {
        if (!player.m_9236_().f_46443_) {
            ((ServerPlayer) player).m_240418_(messageComponent, true);
        }
    }
}
