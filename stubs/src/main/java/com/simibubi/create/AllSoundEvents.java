// Stand-in of Create's com.simibubi.create.AllSoundEvents (the sounds Minelta plays), for running Minelta outside the game.
package com.simibubi.create;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraftforge.registries.ForgeRegistries;

public class AllSoundEvents {
    public static final SoundEntry DENY = new SoundEntry("deny");

    public static class SoundEntry {
        private final SoundEvent event;

        SoundEntry(String pName) {
            this.event = SoundEvent.m_262824_(new ResourceLocation("create", pName));
            ForgeRegistries.SOUND_EVENTS.register(event.m_11660_(), event);
        }

        public SoundEvent getMainEvent() {
            return event;
        }
    }
}
