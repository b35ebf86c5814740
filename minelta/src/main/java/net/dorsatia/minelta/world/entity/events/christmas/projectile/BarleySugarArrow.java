/*
 * Defines an arrow entity whose m_7941_ gives back a barley sugar arrow item. The
 * level-and-entity-type constructor serves the registered factory. The shooter and coordinate
 * constructors fetch the type from MEntityType, so they must run only after entity registration.
 */
package net.dorsatia.minelta.world.entity.events.christmas.projectile;

import net.dorsatia.minelta.world.entity.MEntityType;
import net.dorsatia.minelta.world.item.MItems;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.NotNull;

public class BarleySugarArrow extends AbstractArrow {

    public BarleySugarArrow(EntityType<? extends BarleySugarArrow> pEntityType, Level pLevel) {
        super(pEntityType, pLevel);
    }

    // Shot by a bow
    public BarleySugarArrow(Level pLevel, LivingEntity pShooter) {
        super(MEntityType.BARLEY_SUGAR_ARROW.get(), pShooter, pLevel);
    }

    // Shot by a dispenser
    public BarleySugarArrow(Level pLevel, double pX, double pY, double pZ) {
        super(MEntityType.BARLEY_SUGAR_ARROW.get(), pX, pY, pZ, pLevel);
    }

    @Override
    public @NotNull ItemStack m_7941_() {
        // Builds a new stack on every call, so callers may change it without touching a shared
        // instance.
        return new ItemStack(MItems.BARLEY_SUGAR_ARROW.get());
    }
}
