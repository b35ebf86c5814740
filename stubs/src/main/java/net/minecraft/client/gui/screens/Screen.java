// Stand-in of Minecraft 1.20.1's net.minecraft.client.gui.screens.Screen (SRG names), for running Minelta outside the game.
package net.minecraft.client.gui.screens;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Renderable;
import net.minecraft.network.chat.Component;

public abstract class Screen implements Renderable {
    /** Host: whether a shift key is held. */
    public static boolean shiftDown;
    protected final Component f_96539_;
    public int f_96543_;
    public int f_96544_;
    protected Font f_96547_;

    protected Screen(Component pTitle) {
        this.f_96539_ = pTitle;
    }

    /** Host entry: sizes the screen, gives it a font and runs its init. */
    public void init(int pWidth, int pHeight) {
        this.f_96543_ = pWidth;
        this.f_96544_ = pHeight;
        this.f_96547_ = new Font();
        m_7856_();
    }

    protected void m_7856_() {}

    @Override
    public void m_88315_(GuiGraphics pGuiGraphics, int pMouseX, int pMouseY, float pPartialTick) {}

    public void m_280273_(GuiGraphics pGuiGraphics) {}

    public static boolean m_96638_() { return shiftDown; }
}
