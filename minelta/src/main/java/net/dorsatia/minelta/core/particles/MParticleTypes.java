/*
 * Holds the mod's particle types in a DeferredRegister; the client-side sprite provider for
 * SNOW_CRYSTAL is bound separately during client setup.
 */
package net.dorsatia.minelta.core.particles;

import net.minecraft.core.particles.ParticleType;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

import static net.dorsatia.minelta.Minelta.MODID;

public class MParticleTypes {
    public static final DeferredRegister<ParticleType<?>> PARTICLE_TYPE = DeferredRegister.create(ForgeRegistries.PARTICLE_TYPES, MODID);

    // Christmas
    public static final RegistryObject<SimpleParticleType> SNOW_CRYSTAL = register("snow_crystal", true);


    public static RegistryObject<SimpleParticleType> register(String pName, boolean pOverrideLimiter) {
        // pOverrideLimiter goes straight to SimpleParticleType; SNOW_CRYSTAL passes true, so its
        // particles are meant to show even when particle settings would thin them out.
        return PARTICLE_TYPE.register(pName, () -> new SimpleParticleType(pOverrideLimiter));
    }

    public static void register(IEventBus pEventBus) {
        // Attach once from the mod constructor; the supplier above runs only when the registry
        // events fire.
        PARTICLE_TYPE.register(pEventBus);
    }
}
// END Class
