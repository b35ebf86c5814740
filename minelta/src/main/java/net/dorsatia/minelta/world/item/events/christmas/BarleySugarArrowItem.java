/*
 * Arrow item that creates a BarleySugarArrow and raises the shooter's m_146888_ counter each time
 * an arrow is made.
 */
package net.dorsatia.minelta.world.item.events.christmas;

import net.dorsatia.minelta.world.entity.events.christmas.projectile.BarleySugarArrow;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.item.ArrowItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.NotNull;

public class BarleySugarArrowItem extends ArrowItem {
	public BarleySugarArrowItem(Properties builder) {
		super(builder);
	}

	@Override
	public @NotNull AbstractArrow m_6394_(@NotNull Level worldIn, @NotNull ItemStack stack, @NotNull LivingEntity shooter) {
		// The counter gains 55 below 210 and 15 from 210 to 319, with none from 320 up. For
		// example, 200 becomes 255, and 319 becomes 334.
		if (shooter.m_146888_() < 320) {
			if (shooter.m_146888_() < 210) {
				shooter.m_146917_(shooter.m_146888_() + 55);
			}
			else {
				shooter.m_146917_(shooter.m_146888_() + 15);
			}
		}
		return new BarleySugarArrow(worldIn, shooter);
	}
}
