// Stand-in of Minecraft 1.20.1's net.minecraft.world.SimpleContainer (SRG names), for running Minelta outside the game.
package net.minecraft.world;

import net.minecraft.core.NonNullList;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

/**
 * Holds only the slot list, without the change listeners, addItem or tag save and load helpers
 * that the vanilla SimpleContainer offers.
 */
public class SimpleContainer implements Container {
    private final int size;
    private final NonNullList<ItemStack> items;

    public SimpleContainer(int pSize) {
        this.size = pSize;
        this.items = NonNullList.m_122780_(pSize, ItemStack.f_41583_);
    }

    @Override
    public int m_6643_() {
        return size;
    }

    @Override
    public ItemStack m_8020_(int pSlot) {
        return pSlot >= 0 && pSlot < size ? items.get(pSlot) : ItemStack.f_41583_;
    }

    @Override
    public ItemStack m_7407_(int pSlot, int pAmount) {
        ItemStack stack = m_8020_(pSlot);
        if (stack.m_41619_() || pAmount <= 0) return ItemStack.f_41583_;
        ItemStack taken = stack.m_41777_();
        taken.m_41764_(Math.min(pAmount, stack.m_41613_()));
        stack.m_41774_(taken.m_41613_());
        if (stack.m_41619_()) items.set(pSlot, ItemStack.f_41583_);
        this.m_6596_();
        return taken;
    }

    @Override
    public void m_6836_(int pSlot, ItemStack pStack) {
        items.set(pSlot, pStack);
        if (!pStack.m_41619_() && pStack.m_41613_() > this.m_6893_()) {
            pStack.m_41764_(this.m_6893_());
        }
        this.m_6596_();
    }

    @Override
    public boolean m_6542_(Player pPlayer) {
        return true;
    }

    @Override
    public String toString() {
        return items.toString();
    }
}
