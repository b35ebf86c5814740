// Stand-in of Minecraft 1.20.1's net.minecraft.world.damagesource.DamageSource (SRG names), for running Minelta outside the game.
package net.minecraft.world.damagesource;

import net.minecraft.resources.ResourceLocation;

public class DamageSource {
    private final ResourceLocation type;
    private final String msgId;

    public DamageSource(ResourceLocation pType, String pMsgId) {
        this.type = pType;
        this.msgId = pMsgId;
    }

    /** Plain: id of the damage type, e.g. minecraft:freeze. */
    public ResourceLocation getTypeId() { return type; }
    public String m_19385_() { return msgId; }

    @Override
    public String toString() { return "DamageSource (" + type + ")"; }
}
