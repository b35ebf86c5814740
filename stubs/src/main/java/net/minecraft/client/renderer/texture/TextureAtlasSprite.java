// Stand-in of Minecraft 1.20.1's net.minecraft.client.renderer.texture.TextureAtlasSprite (a named sprite, no pixels), for running Minelta outside the game.
package net.minecraft.client.renderer.texture;

import net.minecraft.resources.ResourceLocation;

public class TextureAtlasSprite {
    private final ResourceLocation name;

    public TextureAtlasSprite(ResourceLocation pName) {
        this.name = pName;
    }

    @Override
    public String toString() { return String.valueOf(name); }
}
