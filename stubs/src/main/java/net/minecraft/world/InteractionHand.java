// Stand-in of Minecraft 1.20.1's net.minecraft.world.InteractionHand, for running Minelta outside the game.
package net.minecraft.world;

public enum InteractionHand {
    MAIN_HAND, OFF_HAND
}
