// Stand-in of Minecraft 1.20.1's net.minecraft.world.item.Tiers (SRG names), for running Minelta outside the game.
package net.minecraft.world.item;

public enum Tiers implements Tier {
    DIAMOND(3, 1561, 8.0F, 3.0F, 10),
    NETHERITE(4, 2031, 9.0F, 4.0F, 15);

    private final int uses;

    Tiers(int pLevel, int pUses, float pSpeed, float pDamage, int pEnchantmentValue) {
        this.uses = pUses;
    }

    @Override public int m_6609_() { return uses; }
}
