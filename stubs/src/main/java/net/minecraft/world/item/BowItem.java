// Stand-in of Minecraft 1.20.1's net.minecraft.world.item.BowItem (SRG names; no enchantments), for running Minelta outside the game.
package net.minecraft.world.item;

import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.level.Level;

public class BowItem extends Item {
    public BowItem(Properties pProperties) {
        super(pProperties);
    }

    /** releaseUsing: shoots the first arrow of the player's inventory (a plain one for creative players without arrows). */
    @Override
    public void m_5551_(ItemStack pStack, Level pLevel, LivingEntity pEntity, int pTimeLeft) {
        if (!(pEntity instanceof Player player)) return;
        boolean creative = player.m_150110_().f_35937_;
        ItemStack ammo = findArrow(player);
        if (ammo.m_41619_() && !creative) return;
        if (ammo.m_41619_()) ammo = new ItemStack(Items.f_42412_);
        float power = m_40661_(m_8105_(pStack) - pTimeLeft);
        if (power < 0.1F) return;
        if (!pLevel.f_46443_) {
            // The arrow is spawned without shootFromRotation, so unlike Minecraft's bow it gets no
            // velocity from the draw power and never becomes a critical arrow.
            AbstractArrow arrow = ((ArrowItem) ammo.m_41720_()).m_6394_(pLevel, ammo, player);
            arrow.f_36705_ = creative ? AbstractArrow.Pickup.CREATIVE_ONLY : AbstractArrow.Pickup.ALLOWED;
            pStack.m_41622_(1, player, p -> p.m_21190_(InteractionHand.MAIN_HAND));
            pLevel.m_7967_(arrow);
        }
        pLevel.m_6263_(null, player.m_20185_(), player.m_20186_(), player.m_20189_(), SoundEvents.f_11687_, SoundSource.PLAYERS, 1.0F, 1.0F / 1.4F + power * 0.5F);
        if (!creative) ammo.m_41774_(1);
    }

    private static ItemStack findArrow(Player pPlayer) {
        for (ItemStack stack : pPlayer.m_150109_().f_35974_)
            if (stack.m_41720_() instanceof ArrowItem) return stack;
        return ItemStack.f_41583_;
    }

    /** getPowerForTime */
    public static float m_40661_(int pCharge) {
        float f = pCharge / 20.0F;
        f = (f * f + f * 2.0F) / 3.0F;
        return Math.min(f, 1.0F);
    }

    @Override
    public int m_8105_(ItemStack pStack) {
        return 72000;
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level pLevel, Player pPlayer, InteractionHand pHand) {
        ItemStack stack = pPlayer.m_21120_(pHand);
        // Unlike Minecraft's bow, this does not call startUsingItem before returning consume.
        return pPlayer.m_150110_().f_35937_ || !findArrow(pPlayer).m_41619_() ? InteractionResultHolder.m_19096_(stack) : InteractionResultHolder.m_19100_(stack);
    }
}
