// Stand-in of Minecraft 1.20.1's net.minecraft.client.gui.screens.inventory.AbstractContainerScreen (SRG names), for running Minelta outside the game.
package net.minecraft.client.gui.screens.inventory;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;

public abstract class AbstractContainerScreen<T extends AbstractContainerMenu> extends Screen {
    protected int f_97726_ = 176;
    protected int f_97727_ = 166;
    protected int f_97728_ = 8;
    protected final T f_97732_;

    public AbstractContainerScreen(T pMenu, Inventory pPlayerInventory, Component pTitle) {
        super(pTitle);
        this.f_97732_ = pMenu;
    }

    @Override
    public void m_88315_(GuiGraphics pGuiGraphics, int pMouseX, int pMouseY, float pPartialTick) {
        // Only the background and the screen's own render run; the game also draws slots, labels
        // and the carried item here.
        m_7286_(pGuiGraphics, pPartialTick, pMouseX, pMouseY);
        super.m_88315_(pGuiGraphics, pMouseX, pMouseY, pPartialTick);
    }

    protected abstract void m_7286_(GuiGraphics pGuiGraphics, float pPartialTick, int pMouseX, int pMouseY);

    protected void m_280072_(GuiGraphics pGuiGraphics, int pX, int pY) {}
}
