// Stand-in of Minecraft 1.20.1's net.minecraft.world.level.pathfinder.PathComputationType (SRG names), for running Minelta outside the game.
package net.minecraft.world.level.pathfinder;

public enum PathComputationType {
}
