// Stand-in of Minecraft 1.20.1's net.minecraft.world.flag.FeatureFlags (SRG names), for running Minelta outside the game.
package net.minecraft.world.flag;

public class FeatureFlags {
    public static final FeatureFlagSet f_244377_ = new FeatureFlagSet();
}
