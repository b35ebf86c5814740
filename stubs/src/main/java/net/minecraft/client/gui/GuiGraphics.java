// Stand-in of Minecraft 1.20.1's net.minecraft.client.gui.GuiGraphics (SRG names): records blits instead of drawing, for running Minelta outside the game.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.resources.ResourceLocation;

public class GuiGraphics {
    private final List<String> blits = new ArrayList<>();

    public void m_280218_(ResourceLocation pAtlasLocation, int pX, int pY, int pUOffset, int pVOffset, int pWidth, int pHeight) {
        blits.add("blit " + pAtlasLocation + " " + pX + " " + pY + " " + pUOffset + " " + pVOffset + " " + pWidth + " " + pHeight);
    }

    /** Plain: the blits recorded so far, in order. */
    public List<String> getBlits() { return blits; }
}
