// Stand-in of Minecraft 1.20.1's net.minecraft.world.item.TooltipFlag (SRG names), for running Minelta outside the game.
package net.minecraft.world.item;

public interface TooltipFlag {
    TooltipFlag f_256752_ = new TooltipFlag() {};
}
