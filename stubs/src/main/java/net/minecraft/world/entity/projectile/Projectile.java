// Stand-in of Minecraft 1.20.1's net.minecraft.world.entity.projectile.Projectile (SRG names), for running Minelta outside the game.
package net.minecraft.world.entity.projectile;

import java.util.Random;

import org.jetbrains.annotations.Nullable;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public abstract class Projectile extends Entity {
    protected static final Random RANDOM = new Random();

    protected Projectile(EntityType<? extends Projectile> pType, Level pLevel) {
        super(pType, pLevel);
    }

    public void m_5602_(@Nullable Entity pOwner) {}

    public void m_6686_(double pX, double pY, double pZ, float pVelocity, float pInaccuracy) {
        double length = Math.sqrt(pX * pX + pY * pY + pZ * pZ);
        if (length == 0) length = 1;
        xd = (pX / length + RANDOM.nextGaussian() * 0.0075 * pInaccuracy) * pVelocity;
        yd = (pY / length + RANDOM.nextGaussian() * 0.0075 * pInaccuracy) * pVelocity;
        zd = (pZ / length + RANDOM.nextGaussian() * 0.0075 * pInaccuracy) * pVelocity;
        double horizontal = Math.sqrt(xd * xd + zd * zd);
        m_146922_((float) Math.toDegrees(Math.atan2(xd, zd)));
        m_146926_((float) Math.toDegrees(Math.atan2(yd, horizontal)));
    }

    public void m_37251_(Entity pShooter, float pXRot, float pYRot, float pZRot, float pVelocity, float pInaccuracy) {
        double rad = Math.PI / 180.0;
        double x = -Math.sin(pYRot * rad) * Math.cos(pXRot * rad);
        double y = -Math.sin((pXRot + pZRot) * rad);
        double z = Math.cos(pYRot * rad) * Math.cos(pXRot * rad);
        m_6686_(x, y, z, pVelocity, pInaccuracy);
    }
}
