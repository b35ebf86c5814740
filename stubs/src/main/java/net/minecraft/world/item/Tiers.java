// Stand-in of Minecraft 1.20.1's net.minecraft.world.item.Tiers (SRG names), for running Minelta outside the game.
package net.minecraft.world.item;

import java.util.function.Supplier;

public enum Tiers implements Tier {
    WOOD(0, 59, 2.0F, 0.0F, 15, () -> null), STONE(1, 131, 4.0F, 1.0F, 5, () -> null),
    IRON(2, 250, 6.0F, 2.0F, 14, () -> Items.f_42416_), DIAMOND(3, 1561, 8.0F, 3.0F, 10, () -> Items.f_42415_),
    GOLD(0, 32, 12.0F, 0.0F, 22, () -> Items.f_42417_), NETHERITE(4, 2031, 9.0F, 4.0F, 15, () -> Items.f_42418_);

    private final int level, uses, enchantmentValue;
    private final float speed, damage;
    private final Supplier<Item> repairItem;

    Tiers(int pLevel, int pUses, float pSpeed, float pDamage, int pEnchantmentValue, Supplier<Item> pRepairItem) {
        this.level = pLevel;
        this.uses = pUses;
        this.speed = pSpeed;
        this.damage = pDamage;
        this.enchantmentValue = pEnchantmentValue;
        this.repairItem = pRepairItem;
    }

    @Override public int m_6609_() { return uses; }
    @Override public float m_6624_() { return speed; }
    @Override public float m_6631_() { return damage; }
    @Override public int m_6604_() { return level; }
    @Override public int m_6601_() { return enchantmentValue; }
    @Override public boolean isRepairItem(ItemStack pStack) { return repairItem.get() != null && pStack.m_150930_(repairItem.get()); }
}
