// Stand-in of Minecraft 1.20.1's net.minecraft.world.level.material.PushReaction (SRG names), for running Minelta outside the game.
package net.minecraft.world.level.material;

public enum PushReaction {
    DESTROY
}
