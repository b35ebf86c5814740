// Stand-in of Mojang's com.mojang.blaze3d.systems.RenderSystem: keeps the current shader state, draws nothing, for running Minelta outside the game.
package com.mojang.blaze3d.systems;

import java.util.function.Supplier;

import net.minecraft.client.renderer.ShaderInstance;
import net.minecraft.resources.ResourceLocation;

public class RenderSystem {
    private static ShaderInstance shader;
    private static final float[] SHADER_COLOR = {1.0F, 1.0F, 1.0F, 1.0F};
    private static final ResourceLocation[] SHADER_TEXTURES = new ResourceLocation[12];

    public static void setShader(Supplier<ShaderInstance> pShader) { shader = pShader.get(); }

    public static void setShaderColor(float pRed, float pGreen, float pBlue, float pAlpha) {
        SHADER_COLOR[0] = pRed;
        SHADER_COLOR[1] = pGreen;
        SHADER_COLOR[2] = pBlue;
        SHADER_COLOR[3] = pAlpha;
    }

    public static void setShaderTexture(int pShaderTexture, ResourceLocation pTextureId) { SHADER_TEXTURES[pShaderTexture] = pTextureId; }
}
