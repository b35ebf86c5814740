// Stand-in of Minecraft 1.20.1's net.minecraft.world.level.block.SoundType (SRG names), for running Minelta outside the game.
package net.minecraft.world.level.block;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;

/**
 * Stores only volume, pitch and the break and place sounds; the step, hit and fall sounds passed
 * in are dropped, while Minecraft's SoundType keeps and returns all five.
 */
public class SoundType {
    public static final SoundType f_56736_ = of("wood", 1.0F, 1.0F);
    public static final SoundType f_56740_ = of("grass", 1.0F, 1.0F);
    public static final SoundType f_56742_ = of("stone", 1.0F, 1.0F);
    public static final SoundType f_56743_ = of("metal", 1.0F, 1.5F);
    public static final SoundType f_56744_ = of("glass", 1.0F, 1.0F);
    public static final SoundType f_56745_ = of("wool", 1.0F, 1.0F);
    public static final SoundType f_56746_ = of("sand", 1.0F, 1.0F);
    public static final SoundType f_56762_ = of("lantern", 1.0F, 1.0F);
    public static final SoundType f_56728_ = of("chain", 1.0F, 1.0F);
    public static final SoundType f_56730_ = of("gilded_blackstone", 1.0F, 1.0F);

    private final float volume;
    private final float pitch;
    private final SoundEvent breakSound;
    private final SoundEvent placeSound;

    public SoundType(float pVolume, float pPitch, SoundEvent pBreak, SoundEvent pStep, SoundEvent pPlace, SoundEvent pHit, SoundEvent pFall) {
        this.volume = pVolume;
        this.pitch = pPitch;
        this.breakSound = pBreak;
        this.placeSound = pPlace;
    }

    /** The block.<name>.break/step/place/hit/fall sounds of a vanilla material. */
    private static SoundType of(String pName, float pVolume, float pPitch) {
        return new SoundType(pVolume, pPitch, sound(pName, "break"), sound(pName, "step"), sound(pName, "place"), sound(pName, "hit"), sound(pName, "fall"));
    }

    private static SoundEvent sound(String pName, String pKind) {
        return SoundEvent.m_262824_(new ResourceLocation("minecraft", "block." + pName + "." + pKind));
    }

    public float m_56773_() { return volume; }
    public float m_56774_() { return pitch; }
    public SoundEvent m_56775_() { return breakSound; }
    public SoundEvent m_56777_() { return placeSound; }
}
