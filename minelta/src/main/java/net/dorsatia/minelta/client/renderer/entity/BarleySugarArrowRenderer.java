/*
 * Draws the barley sugar arrow entity with the standard arrow rendering, supplying a texture from
 * this mod instead.
 */
package net.dorsatia.minelta.client.renderer.entity;

import net.dorsatia.minelta.world.entity.events.christmas.projectile.BarleySugarArrow;
import net.minecraft.client.renderer.entity.ArrowRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

import org.jetbrains.annotations.NotNull;

import static net.dorsatia.minelta.Minelta.MODID;

public class BarleySugarArrowRenderer extends ArrowRenderer<BarleySugarArrow> {
    public BarleySugarArrowRenderer(EntityRendererProvider.Context pContext) {
        super(pContext);
    }

    @Override
    public @NotNull ResourceLocation m_5478_(@NotNull BarleySugarArrow pEntity) {
        // The path resolves inside the minelta namespace, so the texture file must exist under the
        // christmas projectiles folder of that namespace.
        return new ResourceLocation(MODID, "textures/entity/christmas/projectiles/barley_sugar_arrow.png");
    }
}
