/*
 * Labels a piece's place in a vertical stack, serialised by lowercase names, with moves up and
 * down that stop at the ends.
 */
package net.dorsatia.minelta.world.level.block.events.christmas;

import net.minecraft.util.StringRepresentable;

import org.jetbrains.annotations.NotNull;

public enum VerticalBlockType implements StringRepresentable {
    TOP("top"), MIDDLE("middle"), BOTTOM("bottom");

    private final String name;

    VerticalBlockType(String pName) {
        this.name = pName;
    }

    @Override
    public @NotNull String m_7912_() {
        return this.name;
    }

    @Override
    public String toString() {
        return this.name;
    }

    /**
     * Moves stop at the ends: BOTTOM goes to MIDDLE, while MIDDLE and TOP both give TOP.
     */
    public VerticalBlockType above() {
        return switch(this) {
            case TOP, MIDDLE -> TOP;
            case BOTTOM -> MIDDLE;
        };
    }

    /**
     * Applies above() pDist times, so zero or a negative distance returns this unchanged;
     * BOTTOM.above(5) reaches TOP after two steps and stays there.
     */
    public VerticalBlockType above(int pDist) {
        VerticalBlockType verticalBlockType = this;
        for (int i = 0; i < pDist; i++) {
            verticalBlockType = verticalBlockType.above();
        }
        return verticalBlockType;
    }

    public VerticalBlockType below() {
        return switch(this) {
            case TOP -> MIDDLE;
            case MIDDLE, BOTTOM-> BOTTOM;
        };
    }

    /**
     * Mirrors above(int): TOP.below(2) is BOTTOM, and larger distances stay BOTTOM.
     */
    public VerticalBlockType below(int pDist) {
        VerticalBlockType verticalBlockType = this;
        for (int i = 0; i < pDist; i++) {
            verticalBlockType = verticalBlockType.below();
        }
        return verticalBlockType;
    }

    public boolean isTop() {
        return this.equals(TOP);
    }

    public boolean isMiddle() {
        return this.equals(MIDDLE);
    }

    public boolean isBottom() {
        return this.equals(BOTTOM);
    }
}
