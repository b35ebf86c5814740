/*
 * Defines a sprite-sheet particle that starts at the position and speed it is spawned with and
 * takes its image from a SpriteSet. Provider keeps the SpriteSet it is given. Each call of its
 * m_6966_ creates one particle and passes every position and speed argument through unchanged.
 */
package net.dorsatia.minelta.core.particles;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.client.particle.ParticleRenderType;
import net.minecraft.client.particle.SpriteSet;
import net.minecraft.client.particle.TextureSheetParticle;
import net.minecraft.core.particles.SimpleParticleType;

import org.jetbrains.annotations.NotNull;

// A snow crystal blown the way it is spawned, slowing down and drifting slowly to the ground
public class SnowCrystalParticle extends TextureSheetParticle {

    protected SnowCrystalParticle(ClientLevel pLevel, double pX, double pY, double pZ,
            double pXSpeed, double pYSpeed, double pZSpeed, SpriteSet pSprites) {
        super(pLevel, pX, pY, pZ, pXSpeed, pYSpeed, pZSpeed);
        this.f_172258_ = 0.96F;
        this.f_107226_ = 0.05F;
        // Math.random() is below 1.0, so the truncating cast yields 0 to 19, giving a value from
        // 20 to 39 inclusive.
        this.f_107225_ = 20 + (int) (Math.random() * 20.0D);
        // Runs after the superclass constructor, on the sprite set shared by every particle from
        // the same Provider.
        this.m_108339_(pSprites);
    }

    @Override
    public @NotNull ParticleRenderType m_7556_() {
        return ParticleRenderType.f_107430_;
    }

    public static class Provider implements ParticleProvider<SimpleParticleType> {
        private final SpriteSet sprites;

        public Provider(SpriteSet pSprites) {
            this.sprites = pSprites;
        }

        @Override
        public Particle m_6966_(@NotNull SimpleParticleType pType, @NotNull ClientLevel pLevel, double pX, double pY, double pZ,
                double pXSpeed, double pYSpeed, double pZSpeed) {
            // The pType argument is not read, so every particle from this provider behaves the
            // same.
            return new SnowCrystalParticle(pLevel, pX, pY, pZ, pXSpeed, pYSpeed, pZSpeed, this.sprites);
        }
    }
}
