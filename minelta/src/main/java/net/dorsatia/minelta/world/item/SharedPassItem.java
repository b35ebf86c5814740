/*
 * Implements shared passes that use the same tag keys as PassItem (an Id string and a Player UUID)
 * but are not PassItem subclasses, so they carry their own accessors keyed on SharedPassItem.
 * Nothing here generates an Id: use only binds the holder when an Id of exactly PassItem.ID_SIZE
 * characters is already stored, and creative holders who pass the level-4 permission check can
 * inspect the values. Every accessor refuses the Empty variant, and the Bank variant lets its
 * bound owner toggle a coin converter's lock.
 */
package net.dorsatia.minelta.world.item;

import java.util.Objects;
import java.util.UUID;

import net.dorsatia.minelta.world.level.block.entity.CoinConverterBlockEntity;
import net.minecraft.ChatFormatting;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;

import org.jetbrains.annotations.NotNull;

public class SharedPassItem extends AlmostInvincibleItem {
	public SharedPassItem(Properties pProperties) {
		super(pProperties);
	}

	/**
	 * Binding comes first and applies to any player, even without permission; a pass with no valid
	 * Id, or one already bound, falls through to the inspection branch, which reports but changes
	 * nothing.
	 */
	@Override
	public @NotNull InteractionResultHolder<ItemStack> m_7203_(@NotNull Level pLevel, Player pPlayer, @NotNull InteractionHand pHand) {
		ItemStack itemStack = pPlayer.m_21120_(pHand);

		if(hasId(itemStack) && getPlayer(itemStack).equals("None")) {
			setPlayer(itemStack, pPlayer.m_20148_());

			if(!pLevel.f_46443_)
				message(pPlayer, Component.m_237115_("item.minelta.pass.player").m_130940_(ChatFormatting.GREEN));

			return InteractionResultHolder.m_19090_(itemStack);
		} else if(pPlayer.m_20310_(4) && !pLevel.f_46443_ && pPlayer.m_7500_()) {
			if(pPlayer.m_6144_()) {
				if(hasPlayer(itemStack)) message(pPlayer, Component.m_237113_("UUID : ").m_7220_(Component.m_237113_(getPlayer(itemStack)).m_130940_(ChatFormatting.GREEN)));
				else message(pPlayer, Component.m_237113_("No player's UUID set").m_130940_(ChatFormatting.RED));
			} else if(hasId(itemStack)) {
				message(pPlayer, Component.m_237113_("Id : ")
						.m_7220_(Component.m_237113_(getId(itemStack)).m_130940_(ChatFormatting.DARK_AQUA))
				);
			} else {
				message(pPlayer, Component.m_237113_("No Id set")
						.m_130940_(ChatFormatting.RED)
				);
			}
		}

		return InteractionResultHolder.m_19098_(itemStack);
	}

	// Get/Set of the Pass ID nbt data
	public static String getId(ItemStack pStack) {
		if(!(pStack.m_41720_() instanceof SharedPassItem) || pStack.m_41720_() instanceof Empty)
			return "";

		CompoundTag compoundTag = pStack.m_41784_();

		return compoundTag.m_128461_("Id");
	}
	/**
	 * Unlike PassItem.setId, nothing is logged and the length is not checked, so an Id of the
	 * wrong size is stored but then fails hasId.
	 */
	public static void setId(ItemStack pStack, String pId) {
		if(!(pStack.m_41720_() instanceof SharedPassItem) || pStack.m_41720_() instanceof Empty)
			return;

		CompoundTag compoundTag = pStack.m_41784_();

		compoundTag.m_128359_("Id", pId);
	}
	public static boolean hasId(ItemStack pStack) {
		if(!(pStack.m_41720_() instanceof SharedPassItem) || isEmpty(pStack.m_41720_()))
			return false;

		CompoundTag compoundTag = pStack.m_41784_();

		// Same test as PassItem.hasId: the Id must be exactly PassItem.ID_SIZE characters long.
		return !compoundTag.m_128461_("Id").isEmpty() && compoundTag.m_128461_("Id").length() >= PassItem.ID_SIZE && compoundTag.m_128461_("Id").length() <= PassItem.ID_SIZE;
	}
	// Get/Set of the Player UUID nbt data
	public static String getPlayer(ItemStack pStack) {
		if(!(pStack.m_41720_() instanceof SharedPassItem) || pStack.m_41720_() instanceof Empty)
			return "Invalid";

		CompoundTag compoundTag = pStack.m_41784_();

		if(compoundTag.m_128441_("Player"))
			return compoundTag.m_128342_("Player").toString();

		return "None";
	}
	public static void setPlayer(ItemStack pStack, UUID pUUID) {
		if(!(pStack.m_41720_() instanceof SharedPassItem) || pStack.m_41720_() instanceof Empty)
			return;

		CompoundTag compoundTag = pStack.m_41784_();

		compoundTag.m_128362_("Player", pUUID);
	}
	public static boolean hasPlayer(ItemStack pStack) {
		if(!(pStack.m_41720_() instanceof SharedPassItem) || pStack.m_41720_() instanceof Empty)
			return false;

		return !getPlayer(pStack).equals("None") && !getPlayer(pStack).equals("Invalid");
	}

	public static void message(Player pPlayer, Component pMessageComponent) {
		((ServerPlayer) pPlayer).m_240418_(pMessageComponent, true);
	}

	public int getMaxStackSize(ItemStack stack) {
		return 1;
	}
	public boolean hasCraftingRemainingItem(ItemStack stack) {
		return true;
	}
	/**
	 * A copy is returned as the crafting remainder, so the pass and its tag survive being used in
	 * a recipe.
	 */
	public ItemStack getCraftingRemainingItem(ItemStack itemStack) {
		return itemStack.m_41777_();
	}

	/**
	 * Only the Bank variant counts; unlike PassItem.isBank there is no admin case.
	 */
	public static boolean isBank(Item pItem) { return pItem instanceof Bank; }
	public static boolean isEmpty(Item pItem) { return pItem instanceof Empty; }

	/**
	 * Sneak-use on a coin converter toggles its lock on the server when the user is the bound
	 * owner and the converter accepts the pass; coin foundries are not handled.
	 */
	public static class Bank extends SharedPassItem {
		public Bank(Properties pProperties) {
			super(pProperties.m_41497_(Rarity.UNCOMMON));
		}

		@Override
		public @NotNull InteractionResult m_6225_(UseOnContext pContext) {
			Player player = pContext.m_43723_();

			if(Objects.requireNonNull(player).m_6144_()) {
				Level level = pContext.m_43725_();
				BlockEntity blockEntity = level.m_7702_(pContext.m_8083_());
				ItemStack itemStack = pContext.m_43722_();

				if(!level.f_46443_ && getPlayer(itemStack).equals(player.m_20148_().toString()) && blockEntity instanceof CoinConverterBlockEntity coinConverter && coinConverter.isPassValid(pContext.m_43722_())) {
					coinConverter.toggleLock();
					message(player, Component.m_237110_("block.minelta.pass_block.lock", coinConverter.getLocked() ? Component.m_237115_("block.minelta.pass_block.lock_true").m_130940_(ChatFormatting.RED) : Component.m_237115_("block.minelta.pass_block.lock_false").m_130940_(ChatFormatting.GREEN)).m_130940_(ChatFormatting.AQUA));
					return InteractionResult.SUCCESS;
				}
			}

			return InteractionResult.PASS;
		}
	}
	/**
	 * Every accessor rejects this variant, so an Empty pass never reports an Id or a player and
	 * use can never bind it.
	 */
	public static class Empty extends SharedPassItem {
		public Empty(Properties pProperties) {
			super(pProperties);
		}
	}
}
