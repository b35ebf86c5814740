package net.dorsatia.minelta.world.item;

import java.util.Objects;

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

public class SharedPassItem extends Item {
    public SharedPassItem(Properties pProperties) {
        super(pProperties);
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level pLevel, Player pPlayer, InteractionHand pHand) {
        ItemStack itemStack = pPlayer.m_21120_(pHand);
        if (pPlayer.m_20310_(4) && !pLevel.f_46443_ && pPlayer.m_6144_()) {
            String id = getId(itemStack);
            message(pPlayer, Component.m_237113_("Id : ").m_7220_(Component.m_237113_(id.isEmpty() ? "?" : id).m_130940_(id.isEmpty() ? ChatFormatting.YELLOW : ChatFormatting.DARK_AQUA)));
        }

        return InteractionResultHolder.m_19098_(itemStack);
    }

    public static String getId(ItemStack pStack) {
        if (pStack.m_41720_() instanceof SharedPassItem && !(pStack.m_41720_() instanceof Empty)) {
            CompoundTag compoundTag = pStack.m_41784_();
            return compoundTag.m_128461_("Id");
        }
        return "";
    }

    public static void setId(ItemStack pStack, String pId) {
        if (pStack.m_41720_() instanceof SharedPassItem && !(pStack.m_41720_() instanceof Empty)) {
            CompoundTag compoundTag = pStack.m_41784_();
            compoundTag.m_128359_("Id", pId);
        }
    }

    public static boolean hasId(ItemStack pStack) {
        if (pStack.m_41720_() instanceof SharedPassItem && !isEmpty(pStack.m_41720_())) {
            CompoundTag compoundTag = pStack.m_41784_();
            return !compoundTag.m_128461_("Id").isEmpty() && compoundTag.m_128461_("Id").length() >= 16 && compoundTag.m_128461_("Id").length() <= 16;
        }
        return false;
    }

    public static void message(Player pPlayer, Component pMessageComponent) {
        ((ServerPlayer) ((Object) pPlayer)).m_240418_(pMessageComponent, true);
    }

    public int getMaxStackSize(ItemStack stack) {
        return 1;
    }

    public int getEntityLifespan(ItemStack itemStack, Level level) {
        return 32768;
    }

    public boolean hasCraftingRemainingItem(ItemStack stack) {
        return true;
    }

    public ItemStack getCraftingRemainingItem(ItemStack itemStack) {
        return itemStack;
    }

    public static boolean isBank(Item pItem) {
        return pItem instanceof Bank;
    }

    public static boolean isEmpty(Item pItem) {
        return pItem instanceof Empty;
    }

    public static class Bank extends SharedPassItem {
        public Bank(Properties pProperties) {
            super(pProperties.m_41497_(Rarity.UNCOMMON));
        }

        //Sneak-use toggles the lock of a coin converter this pass is valid for
        @Override
        public @NotNull InteractionResult m_6225_(UseOnContext pContext) {
            Player player = pContext.m_43723_();
            if (Objects.requireNonNull(player).m_6144_()) {
                Level level = pContext.m_43725_();
                BlockEntity blockEntity = level.m_7702_(pContext.m_8083_());
                if (!level.f_46443_) {
                    if (blockEntity instanceof CoinConverterBlockEntity coinConverter && coinConverter.isPassValid(pContext.m_43722_())) {
                        coinConverter.toggleLock();
                        message(player, Component.m_237110_("block.minelta.pass_block.lock", coinConverter.getLocked() ? Component.m_237115_("block.minelta.pass_block.lock_true").m_130940_(ChatFormatting.RED) : Component.m_237115_("block.minelta.pass_block.lock_false").m_130940_(ChatFormatting.GREEN)).m_130940_(ChatFormatting.AQUA));
                        return InteractionResult.SUCCESS;
                    }
                }
            }
            return InteractionResult.PASS;
        }
    }


    public static class Empty extends SharedPassItem {
        public Empty(Properties pProperties) {
            super(pProperties);
        }
    }
}
