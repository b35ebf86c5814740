// Stand-in of Minecraft 1.20.1's net.minecraft.world.level.block.Mirror (SRG names), for running Minelta outside the game.
package net.minecraft.world.level.block;

import net.minecraft.core.Direction;

public enum Mirror {
    NONE, LEFT_RIGHT, FRONT_BACK;

    /** getRotation: the rotation that mirrors that direction */
    public Rotation m_54846_(Direction pDirection) {
        Direction.Axis axis = pDirection.m_122434_();
        return this == LEFT_RIGHT && axis == Direction.Axis.Z || this == FRONT_BACK && axis == Direction.Axis.X ? Rotation.CLOCKWISE_180 : Rotation.NONE;
    }
}
