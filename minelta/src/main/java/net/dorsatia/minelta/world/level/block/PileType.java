package net.dorsatia.minelta.world.level.block;

import net.minecraft.util.StringRepresentable;

import org.jetbrains.annotations.NotNull;

/**
 * The four positions a pile block can be in, each serialised by its lowercase name. m_7912_ and
 * toString return the same string.
 */
public enum PileType implements StringRepresentable {
    SINGLE("single"), BOTTOM("bottom"), MIDDLE("middle"), TOP("top");

    private final String name;

    PileType(String pName) {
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
}
