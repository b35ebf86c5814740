// Stand-in of Minecraft 1.20.1's net.minecraft.core.particles.ParticleTypes (SRG names; the particles Minelta uses), for running Minelta outside the game.
package net.minecraft.core.particles;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public class ParticleTypes {
    public static final SimpleParticleType f_175821_ = register("snowflake", false);

    private static SimpleParticleType register(String pName, boolean pOverrideLimiter) {
        SimpleParticleType type = new SimpleParticleType(pOverrideLimiter);
        ForgeRegistries.PARTICLE_TYPES.register(new ResourceLocation(pName), type);
        return type;
    }
}
