// Stand-in of Minecraft 1.20.1's net.minecraft.world.effect.MobEffectInstance (SRG names), for running Minelta outside the game.
package net.minecraft.world.effect;

import net.minecraft.world.entity.LivingEntity;

public class MobEffectInstance {
    public static final int INFINITE_DURATION = -1;
    private final MobEffect effect;
    private int duration;
    private int amplifier;
    private boolean ambient, visible, showIcon;

    public MobEffectInstance(MobEffect pEffect, int pDuration, int pAmplifier, boolean pAmbient, boolean pVisible, boolean pShowIcon) {
        this.effect = pEffect;
        this.duration = pDuration;
        this.amplifier = pAmplifier;
        this.ambient = pAmbient;
        this.visible = pVisible;
        this.showIcon = pShowIcon;
    }

    public MobEffect m_19544_() { return effect; }
    public int m_19557_() { return duration; }
    public int m_19564_() { return amplifier; }
    public boolean m_267577_() { return duration == INFINITE_DURATION; }

    /** update: merges a re-applied effect (higher amplifier or longer duration wins); true if changed. */
    public boolean m_19558_(MobEffectInstance pOther) {
        boolean changed = false;
        // A stronger effect simply replaces this one here, whereas Minecraft keeps the weaker but
        // longer effect as a hidden effect that resumes afterwards.
        if (pOther.amplifier > amplifier) {
            amplifier = pOther.amplifier;
            duration = pOther.duration;
            changed = true;
        } else if (amplifier == pOther.amplifier && longer(pOther.duration, duration)) {
            duration = pOther.duration;
            changed = true;
        }
        if (pOther.ambient != ambient || pOther.visible != visible || pOther.showIcon != showIcon) {
            ambient = pOther.ambient;
            visible = pOther.visible;
            showIcon = pOther.showIcon;
            changed = true;
        }
        return changed;
    }

    private static boolean longer(int pA, int pB) {
        return pA == INFINITE_DURATION ? pB != INFINITE_DURATION : pB != INFINITE_DURATION && pA > pB;
    }

    /** tick: counts one tick down; false once the effect has run out (and should be removed). */
    public boolean m_19552_(LivingEntity pEntity, Runnable pOnExpirationUpdate) {
        // The entity and the callback are ignored, unlike Minecraft, which applies the effect's
        // per-tick action and runs the callback on expiry.
        if (m_267577_()) return true;
        if (duration > 0) duration--;
        return duration > 0;
    }

    @Override
    public String toString() {
        return effect.m_19481_() + " x " + (amplifier + 1) + ", Duration: " + (m_267577_() ? "infinite" : duration);
    }
}
