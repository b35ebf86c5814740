// Stand-in of Minecraft 1.20.1's net.minecraft.client.particle.SpriteSet (SRG names), for running Minelta outside the game.
package net.minecraft.client.particle;

import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.util.RandomSource;

public interface SpriteSet {
    TextureAtlasSprite m_213979_(RandomSource pRandom);
}
