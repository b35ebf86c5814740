// Stand-in of Minecraft 1.20.1's net.minecraft.world.level.block.RenderShape (SRG names), for running Minelta outside the game.
package net.minecraft.world.level.block;

public enum RenderShape {
    ENTITYBLOCK_ANIMATED, MODEL
}
