// Stand-in of Minecraft 1.20.1's net.minecraft.world.level.material.FluidState (SRG names), for running Minelta outside the game.
// There are no fluids here: every position holds the empty fluid.
package net.minecraft.world.level.material;

import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;

public final class FluidState {
    /** The empty fluid's state, handed out by Fluids.f_76191_.m_76145_(). */
    static final FluidState EMPTY = new FluidState();

    private FluidState() {}

    /** createLegacyBlock: the block form of the fluid, air for no fluid */
    public BlockState m_76188_() {
        return Blocks.f_50016_.m_49966_();
    }
}
