// Stand-in of Minecraft 1.20.1's net.minecraft.world.entity.MobCategory, for running Minelta outside the game.
package net.minecraft.world.entity;

public enum MobCategory {
    MONSTER, MISC
}
