// Stand-in of Minecraft 1.20.1's net.minecraft.world.entity.player.Player (SRG names), for running Minelta outside the game.
package net.minecraft.world.entity.player;

import java.util.UUID;

import org.jetbrains.annotations.Nullable;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.food.FoodData;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemCooldowns;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public abstract class Player extends LivingEntity {
    private final Inventory inventory = new Inventory(this);
    private final Abilities abilities = new Abilities();
    private final FoodData foodData = new FoodData();
    private final ItemCooldowns cooldowns = new ItemCooldowns();
    @Nullable public AbstractContainerMenu f_36096_;

    protected Player(Level pLevel, UUID pUuid, String pName) {
        super(EntityType.f_20532_, pLevel);
        this.uuid = pUuid;
    }

    @Override public float m_20192_() { return 1.62F; }

    public Inventory m_150109_() { return inventory; }
    public Abilities m_150110_() { return abilities; }
    public FoodData m_36324_() { return foodData; }
    public ItemCooldowns m_36335_() { return cooldowns; }
    public boolean m_7500_() { return abilities.f_35937_; }
    /** canUseGameMasterBlocks: in creative with permission level 2 */
    public boolean m_36337_() { return abilities.f_35937_ && m_20310_(2); }
    /**
     * Tests instabuild, where vanilla tests the invulnerable ability.
     */
    public boolean m_36391_(boolean pCanAlwaysEat) { return pCanAlwaysEat || foodData.m_38721_() || abilities.f_35937_; }

    /**
     * Blocks every source while invulnerable, including those tagged to bypass invulnerability,
     * and lacks the vanilla game-rule checks for drowning, fall, fire and freeze damage.
     */
    @Override protected boolean isInvulnerableTo(DamageSource pSource) { return abilities.f_35934_; }

    @Override
    public ItemStack m_6844_(EquipmentSlot pSlot) {
        if (pSlot == EquipmentSlot.MAINHAND) return inventory.m_36056_();
        if (pSlot == EquipmentSlot.OFFHAND) return inventory.f_35976_.get(0);
        return super.m_6844_(pSlot);
    }

    @Override
    public void m_8061_(EquipmentSlot pSlot, ItemStack pStack) {
        if (pSlot == EquipmentSlot.MAINHAND) inventory.f_35974_.set(inventory.f_35977_, pStack);
        else if (pSlot == EquipmentSlot.OFFHAND) inventory.f_35976_.set(0, pStack);
        else super.m_8061_(pSlot, pStack);
    }

    public void m_6915_() {
        if (f_36096_ != null) f_36096_.m_6877_(this);
        f_36096_ = null;
    }

    /** Drops the stack in front of the player and adds it to the level (Forge toss). */
    @Nullable
    public ItemEntity m_36176_(ItemStack pStack, boolean pIncludeThrowerName) {
        if (pStack.m_41619_()) return null;
        // The item gets no throw velocity or thrower, unlike vanilla.
        ItemEntity entity = new ItemEntity(m_9236_(), m_20185_(), m_20188_() - 0.3, m_20189_(), pStack);
        entity.m_32010_(40);
        m_9236_().m_7967_(entity);
        return entity;
    }

    /** Drops one (or all) of the selected stack if its item lets it go. */
    public boolean m_182294_(boolean pFullStack) {
        ItemStack selected = inventory.m_36056_();
        if (selected.m_41619_() || !selected.m_41720_().onDroppedByPlayer(selected, this)) return false;
        ItemStack dropped = inventory.m_7407_(inventory.f_35977_, pFullStack ? selected.m_41613_() : 1);
        return m_36176_(dropped, true) != null;
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        cooldowns.m_41518_();
        inventory.m_36068_();
        if (f_36096_ != null && !f_36096_.m_6875_(this)) m_6915_();
    }
}
