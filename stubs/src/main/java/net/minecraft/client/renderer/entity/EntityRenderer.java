// Stand-in of Minecraft 1.20.1's net.minecraft.client.renderer.entity.EntityRenderer (SRG names), for running Minelta outside the game.
package net.minecraft.client.renderer.entity;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;

public abstract class EntityRenderer<T extends Entity> {
    /**
     * The context is ignored in this stub; the game reads its dispatcher and font from it.
     */
    protected EntityRenderer(EntityRendererProvider.Context pContext) {
    }

    public abstract ResourceLocation m_5478_(T pEntity);
}
