// Stand-in of Minecraft 1.20.1's net.minecraft.world.entity.LivingEntity (SRG names), for running Minelta outside the game.
package net.minecraft.world.entity;

import java.util.EnumMap;
import java.util.LinkedHashMap;
import java.util.Map;

import org.jetbrains.annotations.Nullable;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.registries.ForgeRegistries;

public abstract class LivingEntity extends Entity {
    private final Map<MobEffect, MobEffectInstance> activeEffects = new LinkedHashMap<>();
    private final Map<EquipmentSlot, ItemStack> equipment = new EnumMap<>(EquipmentSlot.class);
    private float health;
    private float lastHurt;
    public int f_19802_; // invulnerableTime
    public int f_20919_; // deathTime

    protected LivingEntity(EntityType<? extends LivingEntity> pType, Level pLevel) {
        super(pType, pLevel);
        this.health = m_21233_();
    }

    /**
     * Fixed at 20, where vanilla reads the max-health attribute.
     */
    public float m_21233_() { return 20.0F; }
    public float m_21223_() { return health; }
    public void m_21153_(float pHealth) { health = Math.max(0.0F, Math.min(pHealth, m_21233_())); }
    public boolean m_21224_() { return health <= 0.0F; }
    public boolean m_6084_() { return !m_213877_() && health > 0.0F; }
    protected boolean isInvulnerableTo(DamageSource pSource) { return false; }

    /**
     * Takes the raw amount off health under the same invulnerability-window rule as vanilla, but
     * with no armor, absorption, effect or event handling.
     */
    public boolean m_6469_(DamageSource pSource, float pAmount) {
        if (m_213877_() || m_21224_() || isInvulnerableTo(pSource)) return false;
        if (f_19802_ > 10) {
            if (pAmount <= lastHurt) return false;
            m_21153_(health - (pAmount - lastHurt));
        } else {
            f_19802_ = 20;
            m_21153_(health - pAmount);
        }
        lastHurt = pAmount;
        return true;
    }

    public ItemStack m_6844_(EquipmentSlot pSlot) { return equipment.getOrDefault(pSlot, ItemStack.f_41583_); }
    public void m_8061_(EquipmentSlot pSlot, ItemStack pStack) { equipment.put(pSlot, pStack); }
    public ItemStack m_21120_(InteractionHand pHand) { return m_6844_(slotOf(pHand)); }
    public void m_21008_(InteractionHand pHand, ItemStack pStack) { m_8061_(slotOf(pHand), pStack); }
    public ItemStack m_21205_() { return m_6844_(EquipmentSlot.MAINHAND); }
    private static EquipmentSlot slotOf(InteractionHand pHand) { return pHand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND; }

    /** The client would show the breaking item and play its sound. */
    public void m_21166_(EquipmentSlot pSlot) {
        SoundEvent sound = ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.item.break"));
        if (sound != null) m_5496_(sound, 0.8F, 1.0F);
    }
    public void m_21190_(InteractionHand pHand) { m_21166_(slotOf(pHand)); }

    public boolean m_7292_(MobEffectInstance pInstance) {
        MobEffectInstance old = activeEffects.get(pInstance.m_19544_());
        if (old != null) return old.m_19558_(pInstance);
        activeEffects.put(pInstance.m_19544_(), pInstance);
        return true;
    }
    public boolean m_21195_(MobEffect pEffect) { return activeEffects.remove(pEffect) != null; }
    public boolean m_21023_(MobEffect pEffect) { return activeEffects.containsKey(pEffect); }
    @Nullable public MobEffectInstance m_21124_(MobEffect pEffect) { return activeEffects.get(pEffect); }

    @Override
    public void m_8119_() {
        super.m_8119_();
        if (f_19802_ > 0) f_19802_--;
        activeEffects.values().removeIf(pEffect -> !pEffect.m_19552_(this, () -> {}));
        m_146917_(Math.max(0, m_146888_() - 2));
        if (!m_9236_().m_5776_() && m_146890_() && tickCount % 40 == 0) m_6469_(m_269291_().m_269109_(), 1.0F);
        if (m_21224_() && ++f_20919_ >= 20) m_146870_();
    }
}
