// Stand-in of Minecraft 1.20.1's net.minecraft.world.damagesource.DamageSource (SRG names), for running Minelta outside the game.
package net.minecraft.world.damagesource;

import net.minecraft.resources.ResourceLocation;

public class DamageSource {
    private final ResourceLocation type;

    public DamageSource(ResourceLocation pType, String pMsgId) {
        this.type = pType;
    }

    @Override
    public String toString() { return "DamageSource (" + type + ")"; }
}
