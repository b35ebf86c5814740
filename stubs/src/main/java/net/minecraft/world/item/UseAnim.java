// Stand-in of Minecraft 1.20.1's net.minecraft.world.item.UseAnim, for running Minelta outside the game.
package net.minecraft.world.item;

public enum UseAnim {
    NONE, EAT, DRINK, BLOCK, BOW, SPEAR, CROSSBOW, SPYGLASS, TOOT_HORN, BRUSH
}
