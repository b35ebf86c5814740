// Stand-in of Minecraft 1.20.1's net.minecraft.world.level.BlockGetter (SRG names), for running Minelta outside the game.
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.material.Fluids;

public interface BlockGetter {
    BlockState m_8055_(BlockPos pPos);

    /** getFluidState: there are no fluids here */
    default FluidState m_6425_(BlockPos pPos) {
        return Fluids.f_76191_.m_76145_();
    }
}
