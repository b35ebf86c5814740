// Stand-in of Minecraft 1.20.1's net.minecraft.world.effect.MobEffectCategory, for running Minelta outside the game.
package net.minecraft.world.effect;

public enum MobEffectCategory {
    BENEFICIAL, HARMFUL
}
