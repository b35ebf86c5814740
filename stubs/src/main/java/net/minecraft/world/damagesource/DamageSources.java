// Stand-in of Minecraft 1.20.1's net.minecraft.world.damagesource.DamageSources (SRG names), for running Minelta outside the game.
package net.minecraft.world.damagesource;

import net.minecraft.resources.ResourceLocation;

public class DamageSources {
    private final DamageSource freeze = new DamageSource(new ResourceLocation("freeze"), "freeze");

    public DamageSource m_269109_() { return freeze; }
}
