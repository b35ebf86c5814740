/*
 * Advent calendar item whose progress lives in its stack tag. "Player" records an owner and "Next"
 * records the next case, from 1 to 25. The first inventory tick binds the stack to the holder, and
 * only that holder can open it. Each use, when the Europe/Paris date allows, hands out the
 * calendar loot for that case, sounds and messages the player, and advances "Next". The tooltip
 * and the static helpers read the same tag and the same date rules.
 */
package net.dorsatia.minelta.world.item.events.christmas;

import java.time.Month;
import java.time.ZonedDateTime;
import java.util.List;
import java.util.TimeZone;

import net.dorsatia.minelta.world.item.AlmostInvincibleItem;
import net.dorsatia.minelta.world.item.MItems;
import net.dorsatia.minelta.world.item.SpecialLoot;
import net.minecraft.ChatFormatting;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.minecraftforge.items.ItemHandlerHelper;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class AdventCalendarItem extends AlmostInvincibleItem {
	private final int year;
	private static final Month MONTH = Month.DECEMBER;

	public AdventCalendarItem(int festiveYear, Properties properties) {
		super(properties);

		year = festiveYear;
	}

	@Override
	public void m_6883_(@NotNull ItemStack stack, @NotNull Level level, @NotNull Entity entity, int pSlot, boolean pSelected) {
		// Both keys are reset together when either is missing, so a stack with only one of them
		// starts again at case 1 under the current holder.
		CompoundTag compoundNBT = stack.m_41784_();
		if (!compoundNBT.m_128441_("Next") || !compoundNBT.m_128441_("Player")) {
			compoundNBT.m_128405_("Next", 1);
			compoundNBT.m_128362_("Player", entity.m_20148_());
		}
	}

	@Override
	public @NotNull InteractionResultHolder<ItemStack> m_7203_(@NotNull Level worldIn, Player playerIn, @NotNull InteractionHand handIn) {
		ItemStack stack = playerIn.m_21120_(handIn);
		if (stack.m_41720_() instanceof AdventCalendarItem) {
			CompoundTag compoundNBT = stack.m_41784_();
			if (playerIn.m_20148_().equals(compoundNBT.m_128342_("Player"))) {

				int next = getNextCase(stack);
				// Example on December 5 of the calendar's year: with Next 5 the check passes, and
				// the player gets loot index 4 plus a crystal because 5 % 5 == 0. The progress
				// reads "5/5" and Next becomes 6, which the next use on that day reports as
				// locked.
				if (next > 0 && next < 26 && canOpenNextCase(stack)) {
					// The loot list is indexed by next - 1, so it must hold at least 25 entries. A
					// copy is given, which leaves the list's own stack untouched.
					ItemHandlerHelper.giveItemToPlayer(playerIn, SpecialLoot.calendarLoot(year).get(next - 1).m_41777_());
					if (next % 5 == 0) {
						ItemHandlerHelper.giveItemToPlayer(playerIn, new ItemStack(MItems.MAGICAL_SNOW_CRYSTAL.get()));
						playerIn.m_5496_(SoundEvents.f_12409_, 0.8F, 1.0F);
					}
					else {
						playerIn.m_5496_(SoundEvents.f_11725_, 0.9F, 1.0F);
					}

					if (next == 25) {
						message(playerIn, Component.m_237110_("item.minelta.advent_calendar.christmas", Component.m_237115_("item.minelta.advent_calendar.completed").m_130940_(ChatFormatting.GREEN)).m_130944_(ChatFormatting.LIGHT_PURPLE, ChatFormatting.BOLD));
						playerIn.m_5496_(SoundEvents.f_12496_, 0.75F, 1.0F);
					}
					else {
						message(playerIn, Component.m_237110_("item.minelta.advent_calendar.progress", Component.m_237113_(next + "/" + getCurrentMax(stack)).m_130940_(ChatFormatting.AQUA)).m_130940_(ChatFormatting.BLUE));
					}
					updateNextValue(stack, 1);
					return InteractionResultHolder.m_19090_(stack);
				}
				else if (next < 26) {
					message(playerIn, Component.m_237115_("item.minelta.advent_calendar.locked").m_130940_(ChatFormatting.RED));
				}
			}
			else {
				message(playerIn, Component.m_237115_("item.minelta.wrong_player").m_130940_(ChatFormatting.RED));
			}
		}
		return InteractionResultHolder.m_19098_(stack);
	}

	@Override
	public void m_7373_(@NotNull ItemStack stack, @Nullable Level worldIn, @NotNull List<Component> toolTip, @NotNull TooltipFlag flagIn) {
		int next = getNextCase(stack);
		// Shows opened cases as next - 1. Next 1 shows "0/…" in red, 2 to 25 show blue, and 26 or
		// more show green.
		toolTip.add(Component.m_237110_("item.minelta.advent_calendar.progress", Component.m_237113_((next - 1) + "/" + getCurrentMax(stack)).m_130940_(next < 26 ? (next == 1 ? ChatFormatting.RED : ChatFormatting.BLUE) : ChatFormatting.GREEN)).m_130940_(ChatFormatting.GRAY));
		// A maximum from 1 to 24 means the calendar's December is still under way.
		if (getCurrentMax(stack) > 0 && getCurrentMax(stack) < 25) {
			toolTip.add(Component.m_237115_("item.minelta.advent_calendar.not_finished").m_130940_(ChatFormatting.DARK_RED));
		}
		if (getNextCase(stack) >= 26) {
			toolTip.add(Component.m_237115_("item.minelta.advent_calendar.completed").m_130940_(ChatFormatting.DARK_GREEN));
		}
	}

	@Override
	public int getMaxStackSize(ItemStack stack) {
		return 1;
	}

	/**
	 * Requires the next case to lie in 1..25.
	 */
	public static boolean canOpenNextCase(ItemStack stack) {
		if (stack.m_41720_() instanceof AdventCalendarItem calendarItem) {
			int next = getNextCase(stack);
			if (next > 0 && next < 26) {
				if (getCurrentTime().getYear() <= calendarItem.getYear()) {
					if (getCurrentTime().getMonth().equals(MONTH)) {
						// In December of the calendar's year, or of an earlier year, case n opens
						// from day n on.
						return next <= getCurrentTime().getDayOfMonth();
					}
					else {
						// Outside December this comparison is always false, since December has the
						// largest month value, so cases stay locked.
						return getCurrentTime().getMonth().getValue() >= MONTH.getValue();
					}
				}
				else {
					// In any year after the calendar's year, every remaining case opens at once,
					// one per use.
					return true;
				}
			}
		}
		return false;
	}

	public static int getNextCase(ItemStack stack) {
		if (stack.m_41720_() instanceof AdventCalendarItem) {
			CompoundTag compoundNBT = stack.m_41784_();

			return compoundNBT.m_128451_("Next");
		}
		return 0;
	}

	public static void updateNextValue(ItemStack stack, int add) {
		if (stack.m_41720_() instanceof AdventCalendarItem) {
			CompoundTag compoundNBT = stack.m_41784_();
			compoundNBT.m_128405_("Next", compoundNBT.m_128451_("Next") + add);
		}
	}

	public static ZonedDateTime getCurrentTime() {
		// Dates are taken in the Europe/Paris zone, so days change at that zone's midnight
		// whatever the server's zone.
		TimeZone tz = TimeZone.getTimeZone("Europe/Paris");

		return ZonedDateTime.now(tz.toZoneId());
	}

	public static int getCurrentMax(ItemStack stack) {
		if (stack.m_41720_() instanceof AdventCalendarItem calendarItem && getCurrentTime().getYear() <= calendarItem.getYear()) {
			if (getCurrentTime().getMonth().equals(MONTH)) {
				// December 10 gives 10, and December 31 gives 25.
				return Math.min(getCurrentTime().getDayOfMonth(), 25);
			}
			else {
				// The comparison is never true, so before December of the calendar's year the
				// maximum is 0.
				return getCurrentTime().getMonth().getValue() > MONTH.getValue() ? 25 : 0;
			}
		}
		else {
			// Also used for a stack that is not a calendar, and for years after the calendar's
			// year.
			return 25;
		}
	}

	public int getYear() {
		return year;
	}

	private static void message(Player playerIn, Component component) {
		// Sends the action-bar message only where f_46443_ is false, the side on which the cast to
		// ServerPlayer is made.
		if (!playerIn.m_9236_().f_46443_) {
			((ServerPlayer) playerIn).m_240418_(component, true);
		}
	}
}
