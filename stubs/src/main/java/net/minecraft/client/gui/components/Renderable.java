// Stand-in of Minecraft 1.20.1's net.minecraft.client.gui.components.Renderable (SRG names), for running Minelta outside the game.
package net.minecraft.client.gui.components;

import net.minecraft.client.gui.GuiGraphics;

public interface Renderable {
    void m_88315_(GuiGraphics pGuiGraphics, int pMouseX, int pMouseY, float pPartialTick);
}
