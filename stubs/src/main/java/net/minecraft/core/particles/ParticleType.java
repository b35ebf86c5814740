// Stand-in of Minecraft 1.20.1's net.minecraft.core.particles.ParticleType (SRG names), for running Minelta outside the game.
package net.minecraft.core.particles;

import net.minecraftforge.registries.ForgeRegistries;

public abstract class ParticleType<T extends ParticleOptions> {
    /**
     * The flag is dropped here; Minecraft's ParticleType keeps it for getOverrideLimiter.
     */
    protected ParticleType(boolean pOverrideLimiter) {
    }

    @Override
    public String toString() {
        return String.valueOf(ForgeRegistries.PARTICLE_TYPES.getKey(this));
    }
}
