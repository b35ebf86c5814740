// Stand-in of Minecraft 1.20.1's net.minecraft.world.level.block.Rotation (SRG names), for running Minelta outside the game.
package net.minecraft.world.level.block;

import net.minecraft.core.Direction;

public enum Rotation {
    NONE, CLOCKWISE_90, CLOCKWISE_180, COUNTERCLOCKWISE_90;

    /** rotate(Direction): vertical directions stay */
    public Direction m_55954_(Direction pDirection) {
        if (pDirection.m_122434_() == Direction.Axis.Y) return pDirection;
        return switch (this) {
            case CLOCKWISE_90 -> pDirection.m_122427_();
            case CLOCKWISE_180 -> pDirection.m_122424_();
            case COUNTERCLOCKWISE_90 -> pDirection.m_122428_();
            default -> pDirection;
        };
    }
}
