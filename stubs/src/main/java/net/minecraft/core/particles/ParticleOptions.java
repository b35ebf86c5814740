// Stand-in of Minecraft 1.20.1's net.minecraft.core.particles.ParticleOptions (SRG names), for running Minelta outside the game.
package net.minecraft.core.particles;

public interface ParticleOptions {
}
