/*
 * Teaches dispensers to fire barley sugar arrows: bootStrap maps the arrow item to a projectile
 * dispense behaviour, and it is called during common setup once items exist.
 */
package net.dorsatia.minelta.core;

import net.dorsatia.minelta.world.entity.events.christmas.projectile.BarleySugarArrow;
import net.dorsatia.minelta.world.item.MItems;
import net.minecraft.core.Position;
import net.minecraft.core.dispenser.AbstractProjectileDispenseBehavior;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.DispenserBlock;

import org.jetbrains.annotations.NotNull;

public class MDispenseItemBehavior {

    public static void bootStrap(){
        DispenserBlock.m_52672_(MItems.BARLEY_SUGAR_ARROW.get(), new AbstractProjectileDispenseBehavior() {
            // Builds only the projectile at the dispense position; the inherited behaviour then
            // aims and launches it.
            protected @NotNull Projectile m_6895_(@NotNull Level pLevel, @NotNull Position pPos, @NotNull ItemStack pStack) {
                BarleySugarArrow barleySugarArrow = new BarleySugarArrow(pLevel, pPos.m_7096_(), pPos.m_7098_(), pPos.m_7094_());
                // Setting pickup to ALLOWED lets a dispensed arrow be collected again; without it
                // the arrow keeps whatever pickup setting its constructor left.
                barleySugarArrow.f_36705_ = AbstractArrow.Pickup.ALLOWED;
                return barleySugarArrow;
            }
        });
    }
}
