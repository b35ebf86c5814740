// Stand-in of Forge 47's net.minecraftforge.common.capabilities.Capability, for running Minelta outside the game.
package net.minecraftforge.common.capabilities;

public final class Capability<T> {
    private final String name;

    public Capability(String pName) {
        this.name = pName;
    }

    @Override
    public String toString() {
        return "Capability[" + name + "]";
    }
}
