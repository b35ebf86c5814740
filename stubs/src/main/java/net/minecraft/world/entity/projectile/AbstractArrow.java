// Stand-in of Minecraft 1.20.1's net.minecraft.world.entity.projectile.AbstractArrow (SRG names), for running Minelta outside the game.
package net.minecraft.world.entity.projectile;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public abstract class AbstractArrow extends Projectile {
    public AbstractArrow.Pickup f_36705_ = AbstractArrow.Pickup.DISALLOWED;
    protected boolean f_36703_; // inGround
    private int life;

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

    protected abstract ItemStack m_7941_();

    @Override
    public void m_6686_(double pX, double pY, double pZ, float pVelocity, float pInaccuracy) {
        super.m_6686_(pX, pY, pZ, pVelocity, pInaccuracy);
        life = 0;
    }

    /** Flies (drag 0.99, gravity 0.05) until it reaches a non-air block, then lies there for 1200 ticks. */
    @Override
    public void m_8119_() {
        super.m_8119_();
        if (f_36703_) {
            if (++life >= 1200) m_146870_();
            return;
        }
        double nx = m_20185_() + xd, ny = m_20186_() + yd, nz = m_20189_() + zd;
        m_6034_(nx, ny, nz);
        if (!m_9236_().m_8055_(m_20183_()).m_60795_()) {
            f_36703_ = true;
            xd = yd = zd = 0;
            return;
        }
        xd *= 0.99;
        yd = yd * 0.99 - 0.05;
        zd *= 0.99;
        if (ny < -128) m_146870_();
    }

    @Override
    public void m_6123_(Player pPlayer) {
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
