// Stand-in of Minecraft 1.20.1's net.minecraft.world.level.material.Fluid (SRG names), for running Minelta outside the game.
package net.minecraft.world.level.material;

public class Fluid {
    Fluid() {}

    /** defaultFluidState */
    public final FluidState m_76145_() {
        return FluidState.EMPTY;
    }
}
