// Stand-in of Minecraft 1.20.1's net.minecraft.world.entity.Entity (SRG names), for running Minelta outside the game.
package net.minecraft.world.entity;

import java.util.UUID;

import host.Out;
import net.minecraft.core.Direction;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.registries.ForgeRegistries;

public abstract class Entity {
    private static final DamageSources DAMAGE_SOURCES = new DamageSources();
    private final EntityType<?> type;
    private Level level;
    protected UUID uuid = UUID.randomUUID();
    private double x, y, z;
    private float yRot;
    private boolean shiftKeyDown, sprinting, onGround, removed;
    private int ticksFrozen, remainingFireTicks;
    protected int permissionLevel;
    public int tickCount;

    public Entity(EntityType<?> pType, Level pLevel) {
        this.type = pType;
        this.level = pLevel;
    }

    public EntityType<?> m_6095_() { return type; }
    public Level m_9236_() { return level; }
    public UUID m_20148_() { return uuid; }

    public void m_6034_(double pX, double pY, double pZ) { x = pX; y = pY; z = pZ; }
    public double m_20185_() { return x; }
    public double m_20186_() { return y; }
    public double m_20189_() { return z; }
    public float m_20192_() { return type.m_20679_() * 0.85F; }
    public double m_20188_() { return y + m_20192_(); }
    public float m_146908_() { return yRot; }
    public void m_146922_(float pYRot) { yRot = pYRot; }
    public Direction m_6350_() { return Direction.m_122364_(m_146908_()); }

    public void m_20260_(boolean pKeyDown) { shiftKeyDown = pKeyDown; }
    public boolean m_6144_() { return shiftKeyDown; }
    public boolean m_20142_() { return sprinting; }
    public void m_6853_(boolean pOnGround) { onGround = pOnGround; }
    public boolean m_20096_() { return onGround; }

    public void m_146917_(int pTicks) { ticksFrozen = pTicks; }
    public int m_146888_() { return ticksFrozen; }
    public int m_146891_() { return 140; }
    public boolean m_146890_() { return ticksFrozen >= m_146891_(); }
    public boolean m_6060_() { return remainingFireTicks > 0; }

    /**
     * Compares with a stored level that only ServerPlayer.setPermissionLevel sets, whereas vanilla
     * Entity returns false here.
     */
    public boolean m_20310_(int pLevel) { return permissionLevel >= pLevel; }
    public DamageSources m_269291_() { return DAMAGE_SOURCES; }

    /**
     * Prints the sound id instead of playing it, and volume and pitch are ignored.
     */
    public void m_5496_(SoundEvent pSound, float pVolume, float pPitch) { Out.line("sound: " + pSound.m_11660_()); }
    public void m_216990_(SoundEvent pSound) { m_5496_(pSound, 1.0F, 1.0F); }

    /**
     * Only counts ticks and burns down fire, whereas vanilla ticking also moves the entity and
     * applies fire damage.
     */
    public void m_8119_() {
        tickCount++;
        if (remainingFireTicks > 0) remainingFireTicks--;
    }

    public void m_6123_(Player pPlayer) {}
    public void m_146870_() { removed = true; }
    public boolean m_213877_() { return removed; }

    @Override
    public String toString() {
        ResourceLocation id = ForgeRegistries.ENTITY_TYPES.getKey(type);
        return String.format(java.util.Locale.ROOT, "%s (%.2f, %.2f, %.2f)", id, x, y, z);
    }
}
