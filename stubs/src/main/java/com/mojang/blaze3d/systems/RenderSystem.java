// Stand-in of Mojang's com.mojang.blaze3d.systems.RenderSystem: there is no GPU here, so setting the render state does nothing.
package com.mojang.blaze3d.systems;

import java.util.function.Supplier;

import net.minecraft.client.renderer.ShaderInstance;
import net.minecraft.resources.ResourceLocation;

public class RenderSystem {
    public static void setShader(Supplier<ShaderInstance> pShader) {}

    public static void setShaderColor(float pRed, float pGreen, float pBlue, float pAlpha) {}

    public static void setShaderTexture(int pShaderTexture, ResourceLocation pTextureId) {}
}
