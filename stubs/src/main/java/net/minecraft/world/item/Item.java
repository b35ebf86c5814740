// Stand-in of Minecraft 1.20.1's net.minecraft.world.item.Item (SRG names, with Forge's IForgeItem hooks), for running Minelta outside the game.
package net.minecraft.world.item;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.flag.FeatureElement;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.ForgeRegistries;
import org.jetbrains.annotations.Nullable;

public class Item implements FeatureElement, ItemLike {
    /** Block -> its item, filled when a BlockItem is registered. */
    public static final Map<Block, Item> BY_BLOCK = new HashMap<>();
    private final int maxStackSize;
    private final int maxDamage;
    private final Rarity rarity;
    @Nullable private final FoodProperties foodProperties;

    public Item(Properties pProperties) {
        this.maxStackSize = pProperties.maxStackSize;
        this.maxDamage = pProperties.maxDamage;
        this.rarity = pProperties.rarity;
        this.foodProperties = pProperties.foodProperties;
    }

    public static Item m_41439_(Block pBlock) {
        return BY_BLOCK.getOrDefault(pBlock, Items.f_41852_);
    }

    @Override public Item m_5456_() { return this; }
    public int m_41459_() { return maxStackSize; }
    public int m_41462_() { return maxDamage; }
    public boolean m_41465_() { return maxDamage > 0; }
    public boolean m_41472_() { return foodProperties != null; }
    @Nullable public FoodProperties m_41473_() { return foodProperties; }
    /**
     * The stack is ignored here. Minecraft raises the rarity of enchanted stacks.
     */
    public Rarity m_41460_(ItemStack pStack) { return rarity; }
    public boolean m_6832_(ItemStack pStack, ItemStack pRepairCandidate) { return false; }
    public boolean m_7579_(ItemStack pStack, LivingEntity pTarget, LivingEntity pAttacker) { return false; }
    public InteractionResult m_6225_(UseOnContext pContext) { return InteractionResult.PASS; }
    public void m_6883_(ItemStack pStack, Level pLevel, Entity pEntity, int pSlotId, boolean pIsSelected) {}
    public void m_7373_(ItemStack pStack, @Nullable Level pLevel, List<Component> pTooltip, TooltipFlag pFlag) {}
    public void m_5551_(ItemStack pStack, Level pLevel, LivingEntity pEntity, int pTimeLeft) {}

    public int m_8105_(ItemStack pStack) {
        return m_41472_() ? (foodProperties.m_38748_() ? 16 : 32) : 0;
    }

    /** use: edible items can be eaten when the player may eat (the host then finishes using them). */
    public InteractionResultHolder<ItemStack> m_7203_(Level pLevel, Player pPlayer, InteractionHand pHand) {
        ItemStack stack = pPlayer.m_21120_(pHand);
        if (!m_41472_()) return InteractionResultHolder.m_19098_(stack);
        // Unlike Minecraft, this does not call startUsingItem before returning consume for edible
        // items.
        return pPlayer.m_36391_(foodProperties.m_38747_()) ? InteractionResultHolder.m_19096_(stack) : InteractionResultHolder.m_19100_(stack);
    }

    /** finishUsingItem: eats edible items (food to the player, one item used up unless creative). */
    public ItemStack m_5922_(ItemStack pStack, Level pLevel, LivingEntity pEntity) {
        if (!m_41472_()) return pStack;
        // Unlike Minecraft's eating, this applies none of the food's effects, awards no stats and
        // emits no game event.
        pLevel.m_6263_(null, pEntity.m_20185_(), pEntity.m_20186_(), pEntity.m_20189_(), SoundEvents.f_11912_, SoundSource.NEUTRAL, 1.0F, 1.0F);
        if (pEntity instanceof Player player) player.m_36324_().m_38712_(this, pStack);
        if (!(pEntity instanceof Player player && player.m_150110_().f_35937_)) pStack.m_41774_(1);
        return pStack;
    }

    public String m_41466_() {
        ResourceLocation id = ForgeRegistries.ITEMS.getKey(this);
        return id == null ? "item.minecraft.air" : "item." + id.m_135827_() + "." + id.m_135815_().replace('/', '.');
    }

    public Component m_7626_(ItemStack pStack) {
        return Component.m_237115_(m_41466_());
    }

    // Forge IForgeItem hooks

    public int getMaxStackSize(ItemStack pStack) { return m_41459_(); }
    public int getMaxDamage(ItemStack pStack) { return m_41462_(); }
    public boolean isDamageable(ItemStack pStack) { return m_41465_(); }
    public int getEntityLifespan(ItemStack pStack, Level pLevel) { return 6000; }
    public boolean onDroppedByPlayer(ItemStack pStack, Player pPlayer) { return true; }

    public void onInventoryTick(ItemStack pStack, Level pLevel, Player pPlayer, int pSlotIndex, int pSelectedIndex) {
        m_6883_(pStack, pLevel, pPlayer, pSlotIndex, pSelectedIndex == pSlotIndex);
    }

    @Override
    public String toString() {
        ResourceLocation id = ForgeRegistries.ITEMS.getKey(this);
        return id == null ? "air" : id.m_135815_();
    }

    public static class Properties {
        int maxStackSize = 64;
        int maxDamage;
        Rarity rarity = Rarity.COMMON;
        @Nullable FoodProperties foodProperties;

        public Properties m_41489_(FoodProperties pFood) {
            this.foodProperties = pFood;
            return this;
        }

        public Properties m_41487_(int pMaxStackSize) {
            if (maxDamage > 0) throw new RuntimeException("Unable to have damage AND stack.");
            this.maxStackSize = pMaxStackSize;
            return this;
        }

        public Properties m_41499_(int pMaxDamage) {
            return maxDamage == 0 ? m_41503_(pMaxDamage) : this;
        }

        public Properties m_41503_(int pMaxDamage) {
            this.maxDamage = pMaxDamage;
            this.maxStackSize = 1;
            return this;
        }

        public Properties m_41497_(Rarity pRarity) {
            this.rarity = pRarity;
            return this;
        }

        /**
         * Returns the properties unchanged. In Minecraft this marks the item as fire resistant.
         */
        public Properties m_41486_() {
            return this;
        }
    }
}
