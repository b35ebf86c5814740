// Stand-in of Minecraft 1.20.1's net.minecraft.world.flag.FeatureFlagSet (a single "everything enabled" set here), for running Minelta outside the game.
package net.minecraft.world.flag;

public final class FeatureFlagSet {
    FeatureFlagSet() {}
}
