// Stand-in of Minecraft 1.20.1's net.minecraft.client.particle.ParticleRenderType (SRG names; named tokens, no GL state), for running Minelta outside the game.
package net.minecraft.client.particle;

public interface ParticleRenderType {
    ParticleRenderType f_107430_ = named("PARTICLE_SHEET_OPAQUE");

    private static ParticleRenderType named(String pName) {
        return new ParticleRenderType() {
            @Override
            public String toString() { return pName; }
        };
    }
}
