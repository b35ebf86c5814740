/*
 * Client screen for the pass sharer menu: it draws the centred 176 by 166 panel and one 52 by 12
 * arrow at x + 62, y + 38. The arrow shows the error image while craftError() is true; otherwise,
 * while executingRecipe() holds, it grows to the right by progressValue() pixels. There is no lock
 * icon on this screen.
 */
package net.dorsatia.minelta.client.screens;

import com.mojang.blaze3d.systems.RenderSystem;

import net.dorsatia.minelta.Minelta;
import net.dorsatia.minelta.world.inventory.PassSharerMenu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.client.renderer.GameRenderer;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;

import org.jetbrains.annotations.NotNull;

public class PassSharerScreen extends AbstractContainerScreen<PassSharerMenu> {

    private final ResourceLocation texture;

    public PassSharerScreen(PassSharerMenu pMenu, Inventory pPlayerInventory, Component pTitle) {
        super(pMenu, pPlayerInventory, pTitle);

        this.texture = new ResourceLocation(Minelta.MODID, "textures/gui/pass_sharer.png");

        this.f_97726_ = 176;
        this.f_97727_ = 166;
    }

    @Override
    protected void m_7856_() {
        super.m_7856_();
        // The title offset is the measured text width subtracted from 176 and halved; a width of
        // 40 gives 68.
        this.f_97728_ = (this.f_97726_ - this.f_96547_.m_92852_(this.f_96539_)) / 2;
    }

    @Override
    public void m_88315_(@NotNull GuiGraphics pGuiGraphics, int pMouseX, int pMouseY, float pPartialTick) {
        this.m_280273_(pGuiGraphics);
        super.m_88315_(pGuiGraphics, pMouseX, pMouseY, pPartialTick);
        this.m_280072_(pGuiGraphics, pMouseX, pMouseY);
    }

    @Override
    protected void m_7286_(GuiGraphics pGuiGraphics, float pPartialTick, int pMouseX, int pMouseY) {
        // The shader, a full-white colour and the texture are set before the panel and arrow are
        // drawn, so neither is tinted.
        RenderSystem.setShader(GameRenderer::m_172817_);
        RenderSystem.setShaderColor(1.0F, 1.0F, 1.0F, 1.0F);
        RenderSystem.setShaderTexture(0, texture);

        // A height of 240 gives y = (240 - 166) / 2 = 37.
        int x = (f_96543_ - f_97726_) / 2;
        int y = (f_96544_ - f_97727_) / 2;

        pGuiGraphics.m_280218_(texture, x, y, 0, 0, f_97726_, f_97727_);

        renderArrow(pGuiGraphics, x, y);
    }

    private void renderArrow(GuiGraphics pGuiGraphics, int x, int y) {
        // The error image takes priority, so the progress arrow is hidden while craftError() is
        // true, even if a recipe is running.
        if(f_97732_.craftError()) {

            pGuiGraphics.m_280218_(texture, x + 62, y + 38, 176, 12, 52, 12);

        } else if (f_97732_.executingRecipe()) {

            // Progress reads row v = 0 and the error image reads v = 12 just below it; a
            // progressValue() of 13 shows a quarter of the 52-pixel arrow.
            pGuiGraphics.m_280218_(texture, x + 62, y + 38, 176, 0, f_97732_.progressValue(), 12);

        }
    }
}
