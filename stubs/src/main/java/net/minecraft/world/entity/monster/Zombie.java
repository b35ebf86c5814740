// Stand-in of Minecraft 1.20.1's net.minecraft.world.entity.monster.Zombie (a plain mob), for running Minelta outside the game.
package net.minecraft.world.entity.monster;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.Level;

public class Zombie extends Mob {
    public Zombie(EntityType<? extends Zombie> pType, Level pLevel) {
        super(pType, pLevel);
    }

    @Override
    public float m_20192_() { return 1.74F; }
}
