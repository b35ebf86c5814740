// Stand-in of Minecraft 1.20.1's net.minecraft.sounds.SoundEvents (SRG names; the sounds Minelta and these stubs use), for running Minelta outside the game.
package net.minecraft.sounds;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public class SoundEvents {
    public static final SoundEvent f_11687_ = register("entity.arrow.shoot");
    public static final SoundEvent f_11725_ = register("block.barrel.open");
    public static final SoundEvent f_11912_ = register("entity.generic.eat");
    public static final SoundEvent f_11928_ = register("entity.firework_rocket.blast");
    public static final SoundEvent f_11932_ = register("entity.firework_rocket.launch");
    public static final SoundEvent f_11934_ = register("entity.firework_rocket.twinkle");
    public static final SoundEvent f_12019_ = register("entity.item.pickup");
    public static final SoundEvent f_12409_ = register("block.shulker_box.open");
    public static final SoundEvent f_12474_ = register("block.snow.break");
    public static final SoundEvent f_12494_ = register("ui.stonecutter.take_result");
    public static final SoundEvent f_12496_ = register("ui.toast.challenge_complete");

    private static SoundEvent register(String pName) {
        SoundEvent sound = SoundEvent.m_262824_(new ResourceLocation(pName));
        ForgeRegistries.SOUND_EVENTS.register(sound.m_11660_(), sound);
        return sound;
    }
}
