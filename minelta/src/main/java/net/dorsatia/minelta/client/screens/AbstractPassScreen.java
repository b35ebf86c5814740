/*
 * Client screen shared by the pass menus: it sets a 176 by 166 panel, centres the text measured
 * from f_96539_ across that width, and draws a single texture in layers each frame. After the full
 * panel, a 56-wide strip grows upward as the menu's initTime() rises, and once that value reaches
 * 56 a second 56 by 56 image is laid over the same spot. The subclasses shown only pass their menu
 * type through.
 */
package net.dorsatia.minelta.client.screens;

import com.mojang.blaze3d.systems.RenderSystem;

import net.dorsatia.minelta.Minelta;
import net.dorsatia.minelta.world.inventory.AbstractPassMenu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.client.renderer.GameRenderer;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;

import org.jetbrains.annotations.NotNull;

public abstract class AbstractPassScreen<T extends AbstractPassMenu> extends AbstractContainerScreen<T> {

    private final ResourceLocation texture;

    public AbstractPassScreen(T pMenu, Inventory pPlayerInventory, Component pTitle) {
        super(pMenu, pPlayerInventory, pTitle);

        this.texture = new ResourceLocation(Minelta.MODID, "textures/gui/pass_interaction.png");

        this.f_97726_ = 176;
        this.f_97727_ = 166;
    }

    @Override
    protected void m_7856_() {
        super.m_7856_();
        // Integer division centres the measured width within f_97726_: a width of 60 gives (176 -
        // 60) / 2 = 58. It runs after super.m_7856_(), so the parent's setup comes first.
        this.f_97728_ = (this.f_97726_ - this.f_96547_.m_92852_(this.f_96539_)) / 2;
    }

    @Override
    public void m_88315_(@NotNull GuiGraphics pGuiGraphics, int pMouseX, int pMouseY, float pPartialTick) {
        // m_280273_ is drawn before the superclass pass and m_280072_ after it, so the latter ends
        // up on top.
        this.m_280273_(pGuiGraphics);
        super.m_88315_(pGuiGraphics, pMouseX, pMouseY, pPartialTick);
        this.m_280072_(pGuiGraphics, pMouseX, pMouseY);
    }

    @Override
    protected void m_7286_(GuiGraphics pGuiGraphics, float pPartialTick, int pMouseX, int pMouseY) {
        // The shader, a full-white colour and texture unit 0 are set before any drawing, so the
        // texture is drawn without tint.
        RenderSystem.setShader(GameRenderer::m_172817_);
        RenderSystem.setShaderColor(1.0F, 1.0F, 1.0F, 1.0F);
        RenderSystem.setShaderTexture(0, texture);

        // Centres the panel: a width of 427 gives x = (427 - 176) / 2 = 125.
        int x = (f_96543_ - f_97726_) / 2;
        int y = (f_96544_ - f_97727_) / 2;

        pGuiGraphics.m_280218_(texture, x, y, 0, 0, f_97726_, f_97727_);

        // The strip is initTime() tall, cut from the bottom of the 56-tall source area at v = 56 -
        // h, with its bottom edge kept at y + 71, so it grows upward. At 20 it copies rows 36 to
        // 55 to y + 51 through y + 70.
        pGuiGraphics.m_280218_(texture, x + 60, y + 71 - f_97732_.initTime(), 176, 56 - f_97732_.initTime(), 56, f_97732_.initTime());

        // At 56 the strip covers y + 15 to y + 70, and the next 56 rows of the texture (v 56 to
        // 111) are drawn over that same spot.
        if (this.f_97732_.initTime() >= 56) {
            pGuiGraphics.m_280218_(texture, x + 60, y + 15, 176, 56, 56, 56);
        }
    }
}
