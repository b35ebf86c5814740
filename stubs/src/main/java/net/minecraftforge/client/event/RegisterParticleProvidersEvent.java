// Stand-in of Forge's net.minecraftforge.client.event.RegisterParticleProvidersEvent, for running Minelta outside the game.
package net.minecraftforge.client.event;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.client.particle.ParticleEngine;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.particles.ParticleType;
import net.minecraftforge.eventbus.api.Event;

public class RegisterParticleProvidersEvent extends Event {
    private final Map<ParticleType<?>, ParticleEngine.SpriteParticleRegistration<?>> spriteSets = new LinkedHashMap<>();

    public <T extends ParticleOptions> void registerSpriteSet(ParticleType<T> pType, ParticleEngine.SpriteParticleRegistration<T> pRegistration) {
        // This stub only records the pair; the game's event registers it with the particle engine.
        spriteSets.put(pType, pRegistration);
    }

    /** Plain: the registered sprite-set providers. */
    public Map<ParticleType<?>, ParticleEngine.SpriteParticleRegistration<?>> getSpriteSets() { return spriteSets; }
}
