/*
 * Three loot box states, each with a lowercase name returned by both m_7912_ and toString. The
 * isClosed, isOpening and isOpen helpers each compare against one constant.
 */
package net.dorsatia.minelta.world.level.block;

import net.minecraft.util.StringRepresentable;

import org.jetbrains.annotations.NotNull;

public enum LootBoxState implements StringRepresentable {

    CLOSE("close"),
    OPENING("opening"),
    OPEN("open");

    /**
     * The same string serves as the StringRepresentable name and as the toString text, so the two
     * always agree.
     */
    private final String name;

    LootBoxState(String name) {
        this.name = name;
    }

    @Override
    public @NotNull String m_7912_() {
        return this.name;
    }

    @Override
    public String toString() {
        return this.name;
    }

    public boolean isClosed() {
        return this.equals(LootBoxState.CLOSE);
    }

    public boolean isOpening() {
        return this.equals(LootBoxState.OPENING);
    }

    public boolean isOpen() {
        return this.equals(LootBoxState.OPEN);
    }

}
