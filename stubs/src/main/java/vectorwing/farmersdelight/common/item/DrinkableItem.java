// Stand-in of Farmer's Delight's vectorwing.farmersdelight.common.item.DrinkableItem, for running Minelta outside the game.
package vectorwing.farmersdelight.common.item;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;

public class DrinkableItem extends Item {
    public DrinkableItem(Properties pProperties) {
        super(pProperties);
    }

    /** Effects of drinking, applied server-side before the item is used up. */
    public void affectConsumer(ItemStack pStack, Level pLevel, LivingEntity pConsumer) {}

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level pLevel, Player pPlayer, InteractionHand pHand) {
        return m_41472_() ? super.m_7203_(pLevel, pPlayer, pHand) : InteractionResultHolder.m_19096_(pPlayer.m_21120_(pHand));
    }

    /** finishUsingItem: affects the drinker, uses one up and hands back a glass bottle (not in creative). */
    @Override
    public ItemStack m_5922_(ItemStack pStack, Level pLevel, LivingEntity pConsumer) {
        if (!pLevel.f_46443_) affectConsumer(pStack, pLevel, pConsumer);
        boolean creative = pConsumer instanceof Player player && player.m_150110_().f_35937_;
        if (m_41472_()) super.m_5922_(pStack, pLevel, pConsumer);
        else if (!creative) pStack.m_41774_(1);
        if (creative) return pStack;
        ItemStack bottle = new ItemStack(Items.f_42590_);
        if (pStack.m_41619_()) return bottle;
        if (pConsumer instanceof Player player && !player.m_150109_().m_36054_(bottle)) player.m_36176_(bottle, false);
        return pStack;
    }
}
