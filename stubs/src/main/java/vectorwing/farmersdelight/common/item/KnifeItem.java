// Stand-in of Farmer's Delight's vectorwing.farmersdelight.common.item.KnifeItem, for running Minelta outside the game.
package vectorwing.farmersdelight.common.item;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.DiggerItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Tier;

public class KnifeItem extends DiggerItem {
    public KnifeItem(Tier pTier, float pAttackDamage, float pAttackSpeed, Properties pProperties) {
        super(pAttackDamage, pAttackSpeed, pTier, TagKey.m_203882_(Registries.f_256747_, new ResourceLocation("farmersdelight", "mineable/knife")), pProperties);
    }

    @Override
    public boolean m_7579_(ItemStack pStack, LivingEntity pTarget, LivingEntity pAttacker) {
        pStack.m_41622_(1, pAttacker, user -> user.m_21166_(EquipmentSlot.MAINHAND));
        return true;
    }
}
