// Stand-in of Minecraft 1.20.1's net.minecraft.client.particle.TextureSheetParticle (with SingleQuadParticle folded in; SRG names), for running Minelta outside the game.
package net.minecraft.client.particle;

import org.jetbrains.annotations.Nullable;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;

public abstract class TextureSheetParticle extends Particle {
    protected TextureSheetParticle(ClientLevel pLevel, double pX, double pY, double pZ, double pXSpeed, double pYSpeed, double pZSpeed) {
        super(pLevel, pX, pY, pZ, pXSpeed, pYSpeed, pZSpeed);
    }

    protected void m_108337_(@Nullable TextureAtlasSprite pSprite) {}

    public void m_108339_(SpriteSet pSprites) { m_108337_(pSprites.m_213979_(f_107223_)); }
}
