// Stand-in of Minecraft 1.20.1's net.minecraft.world.item.SwordItem (SRG names; no attack attributes), for running Minelta outside the game.
package net.minecraft.world.item;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;

public class SwordItem extends TieredItem {
    public SwordItem(Tier pTier, int pAttackDamageModifier, float pAttackSpeedModifier, Properties pProperties) {
        super(pTier, pProperties);
    }

    @Override
    public boolean m_7579_(ItemStack pStack, LivingEntity pTarget, LivingEntity pAttacker) {
        pStack.m_41622_(1, pAttacker, e -> e.m_21166_(EquipmentSlot.MAINHAND));
        return true;
    }
}
