// Stand-in of Minecraft 1.20.1's net.minecraft.sounds.SoundEvent (SRG names), for running Minelta outside the game.
package net.minecraft.sounds;

import net.minecraft.resources.ResourceLocation;

public class SoundEvent {
    private final ResourceLocation location;

    private SoundEvent(ResourceLocation pLocation) {
        this.location = pLocation;
    }

    public static SoundEvent m_262824_(ResourceLocation pLocation) {
        return new SoundEvent(pLocation);
    }

    public ResourceLocation m_11660_() {
        return location;
    }

    @Override
    public String toString() {
        return location.toString();
    }
}
