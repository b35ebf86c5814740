// Stand-in of Minecraft 1.20.1's net.minecraft.world.entity.projectile.Arrow (plain vanilla arrow), for running Minelta outside the game.
package net.minecraft.world.entity.projectile;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class Arrow extends AbstractArrow {
    public Arrow(EntityType<? extends Arrow> pType, Level pLevel) {
        super(pType, pLevel);
    }
}
