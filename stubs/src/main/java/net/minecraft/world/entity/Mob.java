// Stand-in of Minecraft 1.20.1's net.minecraft.world.entity.Mob (SRG names), for running Minelta outside the game.
package net.minecraft.world.entity;

import net.minecraft.world.level.Level;

public abstract class Mob extends LivingEntity {
    protected Mob(EntityType<? extends Mob> pType, Level pLevel) {
        super(pType, pLevel);
    }
}
