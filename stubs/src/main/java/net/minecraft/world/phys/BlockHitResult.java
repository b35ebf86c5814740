// Stand-in of Minecraft 1.20.1's net.minecraft.world.phys.BlockHitResult (SRG names), for running Minelta outside the game.
package net.minecraft.world.phys;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;

public class BlockHitResult extends HitResult {
    private final Direction direction;
    private final BlockPos blockPos;

    /**
     * pInside is dropped here; the game's class keeps it for isInside.
     */
    public BlockHitResult(Vec3 pLocation, Direction pDirection, BlockPos pBlockPos, boolean pInside) {
        super(pLocation);
        this.direction = pDirection;
        this.blockPos = pBlockPos;
    }

    public BlockPos m_82425_() { return blockPos; }
    public Direction m_82434_() { return direction; }
}
