// Stand-in of Minecraft 1.20.1's net.minecraft.world.item.TieredItem (SRG names), for running Minelta outside the game.
package net.minecraft.world.item;

public class TieredItem extends Item {
    private final Tier tier;

    public TieredItem(Tier pTier, Properties pProperties) {
        super(pProperties.m_41499_(pTier.m_6609_()));
        this.tier = pTier;
    }

    @Override
    public boolean m_6832_(ItemStack pStack, ItemStack pRepairCandidate) {
        return tier.isRepairItem(pRepairCandidate) || super.m_6832_(pStack, pRepairCandidate);
    }
}
