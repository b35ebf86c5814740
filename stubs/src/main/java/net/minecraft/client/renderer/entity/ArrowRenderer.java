// Stand-in of Minecraft 1.20.1's net.minecraft.client.renderer.entity.ArrowRenderer (SRG names), for running Minelta outside the game.
package net.minecraft.client.renderer.entity;

import net.minecraft.world.entity.projectile.AbstractArrow;

public abstract class ArrowRenderer<T extends AbstractArrow> extends EntityRenderer<T> {
    public ArrowRenderer(EntityRendererProvider.Context pContext) {
        super(pContext);
    }
}
