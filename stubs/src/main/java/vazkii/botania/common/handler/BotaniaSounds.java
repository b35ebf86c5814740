// Stand-in of Botania's vazkii.botania.common.handler.BotaniaSounds (the sounds Minelta plays), for running Minelta outside the game.
package vazkii.botania.common.handler;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraftforge.registries.ForgeRegistries;

public final class BotaniaSounds {
    public static final SoundEvent spreaderFire = make("spreader_fire");

    private static SoundEvent make(String pName) {
        SoundEvent sound = SoundEvent.m_262824_(new ResourceLocation("botania", pName));
        ForgeRegistries.SOUND_EVENTS.register(sound.m_11660_(), sound);
        return sound;
    }
}
