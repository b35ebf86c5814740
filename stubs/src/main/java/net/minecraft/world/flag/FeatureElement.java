// Stand-in of Minecraft 1.20.1's net.minecraft.world.flag.FeatureElement (SRG names), for running Minelta outside the game.
package net.minecraft.world.flag;

public interface FeatureElement {
    /** isEnabled: no experimental features exist here, so always true. */
    default boolean m_245993_(FeatureFlagSet pEnabledFeatures) {
        return true;
    }
}
