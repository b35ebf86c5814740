// Stand-in of Minecraft 1.20.1's net.minecraft.core.particles.SimpleParticleType (SRG names), for running Minelta outside the game.
package net.minecraft.core.particles;

public class SimpleParticleType extends ParticleType<SimpleParticleType> implements ParticleOptions {
    public SimpleParticleType(boolean pOverrideLimiter) {
        super(pOverrideLimiter);
    }
}
