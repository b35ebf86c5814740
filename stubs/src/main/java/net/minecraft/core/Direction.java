// Stand-in of Minecraft 1.20.1's net.minecraft.core.Direction (SRG names), for running Minelta outside the game.
package net.minecraft.core;

import java.util.Arrays;
import java.util.function.Predicate;

import net.minecraft.util.StringRepresentable;
import org.jetbrains.annotations.Nullable;

public enum Direction implements StringRepresentable {
    DOWN(0, 1, "down", Axis.Y, 0, -1, 0),
    UP(1, 0, "up", Axis.Y, 0, 1, 0),
    NORTH(2, 3, "north", Axis.Z, 0, 0, -1),
    SOUTH(3, 2, "south", Axis.Z, 0, 0, 1),
    WEST(4, 5, "west", Axis.X, -1, 0, 0),
    EAST(5, 4, "east", Axis.X, 1, 0, 0);

    private static final Direction[] BY_2D = {SOUTH, WEST, NORTH, EAST};
    private final int data3d;
    private final int oppositeIndex;
    private final String name;
    private final Axis axis;
    private final int stepX, stepY, stepZ;

    Direction(int pData3d, int pOpposite, String pName, Axis pAxis, int pX, int pY, int pZ) {
        this.data3d = pData3d;
        this.oppositeIndex = pOpposite;
        this.name = pName;
        this.axis = pAxis;
        this.stepX = pX;
        this.stepY = pY;
        this.stepZ = pZ;
    }

    /** fromYRot: horizontal direction for a yaw in degrees */
    public static Direction m_122364_(double pYRot) {
        return m_122407_((int) Math.floor(pYRot / 90.0D + 0.5D) & 3);
    }

    /** from2DDataValue */
    public static Direction m_122407_(int pValue) {
        return BY_2D[Math.abs(pValue % BY_2D.length)];
    }

    public int m_122411_() { return data3d; }
    public Direction m_122424_() { return values()[oppositeIndex]; }
    public Axis m_122434_() { return axis; }
    public int m_122429_() { return stepX; }
    public int m_122430_() { return stepY; }
    public int m_122431_() { return stepZ; }

    /** getClockWise (around Y) */
    public Direction m_122427_() {
        return switch (this) {
            case NORTH -> EAST;
            case EAST -> SOUTH;
            case SOUTH -> WEST;
            case WEST -> NORTH;
            default -> throw new IllegalStateException("Unable to get Y-rotated facing of " + this);
        };
    }

    /** getCounterClockWise (around Y) */
    public Direction m_122428_() {
        // For UP or DOWN this throws from the clockwise lookup, so the message speaks of a
        // Y-rotated facing, while Minecraft's own method throws its separate counter-clockwise
        // message.
        return m_122427_().m_122424_();
    }

    @Override
    public String m_7912_() {
        return name;
    }

    @Override
    public String toString() {
        return name;
    }

    public enum Axis implements StringRepresentable {
        X("x"), Y("y"), Z("z");

        private final String name;

        Axis(String pName) {
            this.name = pName;
        }

        @Override
        public String m_7912_() {
            return name;
        }

        @Override
        public String toString() {
            return name;
        }
    }

    public enum Plane implements Predicate<Direction> {
        HORIZONTAL(NORTH, EAST, SOUTH, WEST);

        private final Direction[] faces;

        Plane(Direction... pFaces) {
            this.faces = pFaces;
        }

        @Override
        public boolean test(@Nullable Direction pDirection) {
            return pDirection != null && Arrays.asList(faces).contains(pDirection);
        }
    }
}
