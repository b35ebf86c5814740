// Stand-in of Minecraft 1.20.1's net.minecraft.client.particle.ParticleEngine (only its provider registration type), for running Minelta outside the game.
package net.minecraft.client.particle;

import net.minecraft.core.particles.ParticleOptions;

public class ParticleEngine {
    @FunctionalInterface
    public interface SpriteParticleRegistration<T extends ParticleOptions> {
        ParticleProvider<T> create(SpriteSet pSprites);
    }
}
