// Stand-in of Minecraft 1.20.1's net.minecraft.world.entity.projectile.Projectile (SRG names), for running Minelta outside the game.
package net.minecraft.world.entity.projectile;

import org.jetbrains.annotations.Nullable;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public abstract class Projectile extends Entity {
    protected Projectile(EntityType<? extends Projectile> pType, Level pLevel) {
        super(pType, pLevel);
    }

    public void m_5602_(@Nullable Entity pOwner) {}
}
