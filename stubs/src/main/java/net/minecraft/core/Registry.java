// Stand-in of Minecraft 1.20.1's net.minecraft.core.Registry (a marker here; content lives in the Forge registries), for running Minelta outside the game.
package net.minecraft.core;

public interface Registry<T> {
}
