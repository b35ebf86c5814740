/*
 * Declares the mod's sound events in one DeferredRegister and exposes a hook that attaches that
 * register to the mod bus.
 */
package net.dorsatia.minelta.client.sounds;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

import static net.dorsatia.minelta.Minelta.MODID;

public class MSoundEvents {
    public static final DeferredRegister<SoundEvent> SOUND_EVENT = DeferredRegister.create(ForgeRegistries.SOUND_EVENTS, MODID);

    public static final RegistryObject<SoundEvent> THE_VORTEX = register("the_vortex");

    // Christmas Event
    public static final RegistryObject<SoundEvent> CHRISTMAS_BELLS = register("christmas_bells");
    public static final RegistryObject<SoundEvent> CHRISTMAS_MUSIC = register("christmas_music");



    public static RegistryObject<SoundEvent> register(String pName) {
        // The registry name and the sound location both use pName under MODID, so registering
        // "the_vortex" gives the id minelta:the_vortex for both.
        return SOUND_EVENT.register(pName, () -> SoundEvent.m_262824_(new ResourceLocation(MODID, pName)));
    }

    public static void register(IEventBus eventBus) {
        // Must be called once from the mod constructor before registry events fire, otherwise
        // every RegistryObject in this class stays unresolved.
        SOUND_EVENT.register(eventBus);
    }

}
