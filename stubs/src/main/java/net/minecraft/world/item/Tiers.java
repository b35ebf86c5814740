// Stand-in of Minecraft 1.20.1's net.minecraft.world.item.Tiers (SRG names), for running Minelta outside the game.
package net.minecraft.world.item;

import java.util.function.Supplier;

public enum Tiers implements Tier {
    DIAMOND(3, 1561, 8.0F, 3.0F, 10, () -> Items.f_42415_),
    NETHERITE(4, 2031, 9.0F, 4.0F, 15, () -> Items.f_42418_);

    private final int uses;
    private final Supplier<Item> repairItem;

    Tiers(int pLevel, int pUses, float pSpeed, float pDamage, int pEnchantmentValue, Supplier<Item> pRepairItem) {
        this.uses = pUses;
        this.repairItem = pRepairItem;
    }

    @Override public int m_6609_() { return uses; }
    @Override public boolean isRepairItem(ItemStack pStack) { return repairItem.get() != null && pStack.m_150930_(repairItem.get()); }
}
