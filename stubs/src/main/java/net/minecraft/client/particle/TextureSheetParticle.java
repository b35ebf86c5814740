// Stand-in of Minecraft 1.20.1's net.minecraft.client.particle.TextureSheetParticle (with SingleQuadParticle folded in; SRG names), for running Minelta outside the game.
package net.minecraft.client.particle;

import org.jetbrains.annotations.Nullable;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;

public abstract class TextureSheetParticle extends Particle {
    protected float f_107663_ = 0.1F * ((float) Math.random() * 0.5F + 0.5F) * 2.0F; // quadSize
    @Nullable protected TextureAtlasSprite f_108321_; // sprite

    protected TextureSheetParticle(ClientLevel pLevel, double pX, double pY, double pZ) {
        super(pLevel, pX, pY, pZ);
    }

    protected TextureSheetParticle(ClientLevel pLevel, double pX, double pY, double pZ, double pXSpeed, double pYSpeed, double pZSpeed) {
        super(pLevel, pX, pY, pZ, pXSpeed, pYSpeed, pZSpeed);
    }

    @Override
    public Particle m_6569_(float pScale) {
        f_107663_ *= pScale;
        return super.m_6569_(pScale);
    }

    public float m_5902_(float pScaleFactor) { return f_107663_; }

    protected void m_108337_(@Nullable TextureAtlasSprite pSprite) { f_108321_ = pSprite; }

    public void m_108339_(SpriteSet pSprites) { m_108337_(pSprites.m_213979_(f_107223_)); }

    public void m_108335_(SpriteSet pSprites) {
        if (!f_107220_) m_108337_(pSprites.m_5819_(f_107224_, f_107225_));
    }
}
