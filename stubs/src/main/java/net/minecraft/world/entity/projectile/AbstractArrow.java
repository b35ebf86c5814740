// Stand-in of Minecraft 1.20.1's net.minecraft.world.entity.projectile.AbstractArrow (SRG names), for running Minelta outside the game.
package net.minecraft.world.entity.projectile;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public abstract class AbstractArrow extends Projectile {
    public AbstractArrow.Pickup f_36705_ = AbstractArrow.Pickup.DISALLOWED;

    protected AbstractArrow(EntityType<? extends AbstractArrow> pType, Level pLevel) {
        super(pType, pLevel);
    }

    protected AbstractArrow(EntityType<? extends AbstractArrow> pType, double pX, double pY, double pZ, Level pLevel) {
        this(pType, pLevel);
        m_6034_(pX, pY, pZ);
    }

    protected AbstractArrow(EntityType<? extends AbstractArrow> pType, LivingEntity pShooter, Level pLevel) {
        this(pType, pShooter.m_20185_(), pShooter.m_20188_() - 0.1, pShooter.m_20189_(), pLevel);
        m_5602_(pShooter);
        if (pShooter instanceof Player) f_36705_ = AbstractArrow.Pickup.ALLOWED;
    }

    protected ItemStack m_7941_() {
        return ItemStack.f_41583_;
    }

    @Override
    public void m_6123_(Player pPlayer) {
        // Unlike vanilla, there is no check that the arrow is in the ground or done shaking, so it
        // can be taken in flight.
        if (m_9236_().m_5776_() || m_213877_()) return;
        boolean picked = switch (f_36705_) {
            case ALLOWED -> pPlayer.m_150109_().m_36054_(m_7941_());
            case CREATIVE_ONLY -> pPlayer.m_150110_().f_35937_;
            default -> false;
        };
        if (picked) m_146870_();
    }

    public enum Pickup {
        DISALLOWED, ALLOWED, CREATIVE_ONLY
    }
}
