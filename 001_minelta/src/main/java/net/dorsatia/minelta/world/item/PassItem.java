package net.dorsatia.minelta.world.item;

import java.security.SecureRandom;
import java.util.Objects;

import net.dorsatia.minelta.Minelta;
import net.dorsatia.minelta.world.level.block.entity.CoinConverterBlockEntity;
import net.dorsatia.minelta.world.level.block.entity.CoinFoundryBlockEntity;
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

public class PassItem extends Item {
    public static final int ID_SIZE = 16;

    public PassItem(Properties pProperties) {
        super(pProperties);
    }

    @Override
    public @NotNull InteractionResultHolder<ItemStack> m_7203_(@NotNull Level pLevel, Player pPlayer, @NotNull InteractionHand pUsedHand) {
        ItemStack itemStack = pPlayer.m_21120_(pUsedHand);
        if (pPlayer.m_20310_(4)) {
            CompoundTag compoundTag = itemStack.m_41784_();
            if (needToGenerate(compoundTag)) {
                String id = generateId();
                setId(itemStack, id);
                if (!pLevel.f_46443_)
                    message(pPlayer, Component.m_237115_("item.minelta.pass.set").m_130940_(ChatFormatting.GREEN));

                return InteractionResultHolder.m_19090_(itemStack);
            } else if (!pLevel.f_46443_ && pPlayer.m_6144_())
                message(pPlayer, Component.m_237113_("Id : ").m_7220_(Component.m_237113_(getId(itemStack)).m_130940_(ChatFormatting.DARK_AQUA)));
        }
        return InteractionResultHolder.m_19098_(itemStack);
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

    private String generateId() {
        SecureRandom random = new SecureRandom();
        String characters = "0123456789abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ";

        StringBuilder idBuilder = new StringBuilder(ID_SIZE);

        for (int i = 0; i < ID_SIZE; i++) {
            int nextChar = random.nextInt(62);
            idBuilder.append(characters.charAt(nextChar));
        }

        return idBuilder.toString();
    }

    private boolean needToGenerate(CompoundTag compoundTag) {
        return compoundTag.m_128461_("Id").isEmpty() || compoundTag.m_128461_("Id").length() < ID_SIZE || compoundTag.m_128461_("Id").length() > ID_SIZE;
    }

    public static void message(Player pPlayer, Component pMessageComponent) {
        ((ServerPlayer) ((Object) pPlayer)).m_240418_(pMessageComponent, true);
    }

    //-----------------------------
    //utility
    //-----------------------------

    public static String getId(ItemStack pStack) {
        if (pStack.m_41720_() instanceof PassItem && !isAdmin(pStack.m_41720_())) {
            CompoundTag compoundTag = pStack.m_41784_();
            return compoundTag.m_128461_("Id");
        }
        return "";
    }

    public static void setId(ItemStack pStack, String pId) {
        if (pStack.m_41720_() instanceof PassItem && !isAdmin(pStack.m_41720_())) {
            CompoundTag compoundTag = pStack.m_41784_();
            compoundTag.m_128359_("Id", pId);
            Minelta.LOGGER.info("Initialized new pass of type \"" + pStack.m_41720_().toString() + "\"");
        }
    }

    public static boolean hasId(ItemStack pStack) {
        if (pStack.m_41720_() instanceof PassItem && !isAdmin(pStack.m_41720_())) {
            CompoundTag compoundTag = pStack.m_41784_();
            return !compoundTag.m_128461_("Id").isEmpty() && compoundTag.m_128461_("Id").length() >= ID_SIZE && compoundTag.m_128461_("Id").length() <= ID_SIZE;
        }
        return false;
    }

    public static boolean isBank(Item pItem) {
        return pItem instanceof Bank || isAdmin(pItem);
    }

    public static boolean isAdmin(Item pItem) {
        return pItem instanceof Admin;
    }

    //******************************************

    public static class Bank extends PassItem {
        public Bank(Properties pProperties) {
            super(pProperties.m_41497_(Rarity.RARE));
        }

        //Sneak-use toggles the lock of a block this pass is valid for
        @Override
        public @NotNull InteractionResult m_6225_(UseOnContext pContext) {
            Player player = pContext.m_43723_();
            if (Objects.requireNonNull(player).m_6144_()) {
                Level level = pContext.m_43725_();
                BlockEntity blockEntity = level.m_7702_(pContext.m_8083_());
                if (!level.f_46443_) {
                    if (blockEntity instanceof CoinFoundryBlockEntity coinFoundry && coinFoundry.isPassValid(pContext.m_43722_())) {
                        coinFoundry.toggleLock();
                        message(player, Component.m_237110_("block.minelta.pass_block.lock", coinFoundry.getLocked() ? Component.m_237115_("block.minelta.pass_block.lock_true").m_130940_(ChatFormatting.RED) : Component.m_237115_("block.minelta.pass_block.lock_false").m_130940_(ChatFormatting.GREEN)).m_130940_(ChatFormatting.AQUA));
                        return InteractionResult.SUCCESS;
                    }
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

    public static class Admin extends PassItem {
        public Admin(Properties pProperties) {
            super(pProperties.m_41497_(Rarity.EPIC));
        }

        //Delete this item if not operator
        public void onInventoryTick(ItemStack pStack, Level pLevel, Player pPlayer, int pSlotIndex, int pSelectedIndex) {
            if (!pPlayer.m_20310_(4)) pPlayer.m_150109_().m_6836_(pSlotIndex, ItemStack.f_41583_);
            else super.onInventoryTick(pStack, pLevel, pPlayer, pSlotIndex, pSelectedIndex);
        }

        //Sneak-use toggles the lock of any unlocked block
        @Override
        public @NotNull InteractionResult m_6225_(@NotNull UseOnContext pContext) {
            Player player = pContext.m_43723_();
            if (Objects.requireNonNull(player).m_6144_()) {
                Level level = pContext.m_43725_();
                BlockEntity blockEntity = level.m_7702_(pContext.m_8083_());
                if (!level.f_46443_) {
                    if (blockEntity instanceof CoinFoundryBlockEntity coinFoundry && coinFoundry.isUnlocked()) {
                        coinFoundry.toggleLock();
                        message(player, Component.m_237110_("block.minelta.pass_block.lock", coinFoundry.getLocked() ? Component.m_237115_("block.minelta.pass_block.lock_true").m_130940_(ChatFormatting.RED) : Component.m_237115_("block.minelta.pass_block.lock_false").m_130940_(ChatFormatting.GREEN)).m_130940_(ChatFormatting.AQUA));
                        return InteractionResult.SUCCESS;
                    }
                    if (blockEntity instanceof CoinConverterBlockEntity coinConverter && coinConverter.isUnlocked()) {
                        coinConverter.toggleLock();
                        message(player, Component.m_237110_("block.minelta.pass_block.lock", coinConverter.getLocked() ? Component.m_237115_("block.minelta.pass_block.lock_true").m_130940_(ChatFormatting.RED) : Component.m_237115_("block.minelta.pass_block.lock_false").m_130940_(ChatFormatting.GREEN)).m_130940_(ChatFormatting.AQUA));
                        return InteractionResult.SUCCESS;
                    }
                }
            }
            return InteractionResult.PASS;
        }

        public @NotNull InteractionResultHolder<ItemStack> m_7203_(@NotNull Level pLevel, Player pPlayer, @NotNull InteractionHand pHand) {
            return InteractionResultHolder.m_19098_(pPlayer.m_21120_(pHand));
        }

        public int getEntityLifespan(ItemStack itemStack, Level level) {
            return 0;
        }
    }
}
