// Stand-in of Minecraft 1.20.1's net.minecraft.world.effect.MobEffects (SRG names; the effects Minelta uses), for running Minelta outside the game.
package net.minecraft.world.effect;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public class MobEffects {
    public static final MobEffect f_19620_ = register("levitation", MobEffectCategory.HARMFUL, 0xCEFFFF);
    public static final MobEffect f_19591_ = register("slow_falling", MobEffectCategory.BENEFICIAL, 0xFFEFD1);

    private static MobEffect register(String pName, MobEffectCategory pCategory, int pColor) {
        MobEffect effect = new MobEffect(pCategory, pColor);
        ForgeRegistries.MOB_EFFECTS.register(new ResourceLocation(pName), effect);
        return effect;
    }
}
