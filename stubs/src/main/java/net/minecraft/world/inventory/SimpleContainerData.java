// Stand-in of Minecraft 1.20.1's net.minecraft.world.inventory.SimpleContainerData (SRG names), for running Minelta outside the game.
package net.minecraft.world.inventory;

public class SimpleContainerData implements ContainerData {
    private final int[] ints;

    public SimpleContainerData(int pSize) {
        this.ints = new int[pSize];
    }

    @Override public int m_6413_(int pIndex) { return ints[pIndex]; }
    @Override public int m_6499_() { return ints.length; }
}
