// Stand-in of Minecraft 1.20.1's net.minecraft.world.item.TieredItem (SRG names), for running Minelta outside the game.
package net.minecraft.world.item;

public class TieredItem extends Item {
    public TieredItem(Tier pTier, Properties pProperties) {
        super(pProperties.m_41499_(pTier.m_6609_()));
    }
}
