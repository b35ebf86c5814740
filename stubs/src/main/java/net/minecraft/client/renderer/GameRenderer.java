// Stand-in of Minecraft 1.20.1's net.minecraft.client.renderer.GameRenderer (SRG names), for running Minelta outside the game.
package net.minecraft.client.renderer;

public class GameRenderer {
    private static final ShaderInstance POSITION_TEX_SHADER = new ShaderInstance("position_tex");

    /**
     * Never null in this stub, unlike the game before its shaders load.
     */
    public static ShaderInstance m_172817_() { return POSITION_TEX_SHADER; }
}
