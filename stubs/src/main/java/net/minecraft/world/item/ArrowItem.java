// Stand-in of Minecraft 1.20.1's net.minecraft.world.item.ArrowItem (SRG names), for running Minelta outside the game.
package net.minecraft.world.item;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.level.Level;

public class ArrowItem extends Item {
    public ArrowItem(Properties pProperties) {
        super(pProperties);
    }

    /** createArrow: a plain arrow shot by the shooter. */
    public AbstractArrow m_6394_(Level pLevel, ItemStack pStack, LivingEntity pShooter) {
        return new AbstractArrow(EntityType.f_20548_, pShooter, pLevel) {};
    }
}
