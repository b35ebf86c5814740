package net.dorsatia.minelta.world.item;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tier;
import net.minecraft.world.level.Level;

/**
 * A sword built from its tier and modifiers by SwordItem. The only change is the Forge
 * getEntityLifespan hook, which returns the same value for every stack and level.
 */
public class AlmostInvincibleSword extends SwordItem {

    public AlmostInvincibleSword(Tier pTier, int pAttackDamageModifier, float pAttackSpeedModifier, Properties pProperties) {
        super(pTier, pAttackDamageModifier, pAttackSpeedModifier, pProperties);
    }

    // Dropped, the item lives 32768 ticks (about 27 minutes) instead of 6000
    @Override
    public int getEntityLifespan(ItemStack pStack, Level pLevel) {
        return 32768;
    }
}
