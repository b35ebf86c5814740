// Stand-in of Forge's net.minecraftforge.client.event.EntityRenderersEvent, for running Minelta outside the game.
package net.minecraftforge.client.event;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraftforge.eventbus.api.Event;

public abstract class EntityRenderersEvent extends Event {
    public static class RegisterRenderers extends EntityRenderersEvent {
        private final Map<EntityType<?>, EntityRendererProvider<?>> renderers = new LinkedHashMap<>();

        /**
         * The provider stays in this event's own map, read back through getRenderers; Forge's
         * event passes it on to EntityRenderers.register and has no such getter.
         */
        public <T extends Entity> void registerEntityRenderer(EntityType<? extends T> pEntityType, EntityRendererProvider<T> pProvider) {
            renderers.put(pEntityType, pProvider);
        }

        /** Plain: the registered renderer providers. */
        public Map<EntityType<?>, EntityRendererProvider<?>> getRenderers() { return renderers; }
    }
}
