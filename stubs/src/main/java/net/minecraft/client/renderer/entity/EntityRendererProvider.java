// Stand-in of Minecraft 1.20.1's net.minecraft.client.renderer.entity.EntityRendererProvider, for running Minelta outside the game.
package net.minecraft.client.renderer.entity;

import net.minecraft.world.entity.Entity;

@FunctionalInterface
public interface EntityRendererProvider<T extends Entity> {
    EntityRenderer<T> create(EntityRendererProvider.Context pContext);

    class Context {
        public Context() {}
    }
}
