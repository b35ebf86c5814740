// Stand-in of Minecraft 1.20.1's net.minecraft.world.entity.item.ItemEntity (SRG names), for running Minelta outside the game.
package net.minecraft.world.entity.item;

import java.util.Locale;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.registries.ForgeRegistries;

public class ItemEntity extends Entity {
    private ItemStack item = ItemStack.f_41583_;
    private int age;
    private int pickupDelay;
    /** Forge: ticks before the item despawns. */
    public int lifespan = 6000;

    public ItemEntity(EntityType<? extends ItemEntity> pType, Level pLevel) {
        super(pType, pLevel);
    }

    public ItemEntity(Level pLevel, double pX, double pY, double pZ, ItemStack pStack) {
        this(EntityType.f_20476_, pLevel);
        m_6034_(pX, pY, pZ);
        m_32045_(pStack);
        this.lifespan = pStack.m_41619_() ? 6000 : pStack.m_41720_().getEntityLifespan(pStack, pLevel);
    }

    public ItemStack m_32055_() { return item; }
    public void m_32045_(ItemStack pStack) { item = pStack; }
    public void m_32010_(int pTicks) { pickupDelay = pTicks; }

    @Override
    public void m_8119_() {
        super.m_8119_();
        if (pickupDelay > 0 && pickupDelay != 32767) pickupDelay--;
        if (age != -32768) age++;
        // Reaching the lifespan discards the item at once; Forge's ItemEntity first fires its
        // expire event, whose result can extend the lifespan instead.
        if (item.m_41619_() || age >= lifespan) m_146870_();
    }

    @Override
    public String toString() {
        String stack = item.m_41613_() + " " + ForgeRegistries.ITEMS.getKey(item.m_41720_());
        return super.toString() + String.format(Locale.ROOT, " [%s]", stack);
    }
}
