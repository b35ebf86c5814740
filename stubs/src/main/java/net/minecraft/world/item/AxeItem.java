// Stand-in of Minecraft 1.20.1's net.minecraft.world.item.AxeItem (SRG names; no log stripping), for running Minelta outside the game.
package net.minecraft.world.item;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;

public class AxeItem extends DiggerItem {
    public AxeItem(Tier pTier, float pAttackDamageModifier, float pAttackSpeedModifier, Properties pProperties) {
        super(pAttackDamageModifier, pAttackSpeedModifier, pTier, TagKey.m_203882_(Registries.f_256747_, new ResourceLocation("mineable/axe")), pProperties);
    }
}
