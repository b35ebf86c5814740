// Stand-in of Minecraft 1.20.1's net.minecraft.world.level.block.state.properties.SlabType (SRG names), for running Minelta outside the game.
package net.minecraft.world.level.block.state.properties;

import net.minecraft.util.StringRepresentable;

public enum SlabType implements StringRepresentable {
    TOP("top"), BOTTOM("bottom"), DOUBLE("double");

    private final String name;

    SlabType(String pName) {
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
