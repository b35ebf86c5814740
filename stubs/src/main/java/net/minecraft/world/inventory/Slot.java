// Stand-in of Minecraft 1.20.1's net.minecraft.world.inventory.Slot (SRG names), for running Minelta outside the game.
package net.minecraft.world.inventory;

import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;

public class Slot {
    private final int slot;
    public final Container f_40218_;

    public Slot(Container pContainer, int pSlot, int pX, int pY) {
        this.f_40218_ = pContainer;
        this.slot = pSlot;
    }

    public ItemStack m_7993_() { return f_40218_.m_8020_(slot); }
    public boolean m_6657_() { return !m_7993_().m_41619_(); }
    public void m_5852_(ItemStack pStack) {
        f_40218_.m_6836_(slot, pStack);
        m_6654_();
    }
    public void m_269060_(ItemStack pStack) { m_5852_(pStack); }
    /**
     * Asks the container's canPlaceItem here, whereas Minecraft's base Slot.mayPlace returns true
     * for any stack.
     */
    public boolean m_5857_(ItemStack pStack) { return f_40218_.m_7013_(slot, pStack); }
    public int m_6641_() { return f_40218_.m_6893_(); }
    public int m_5866_(ItemStack pStack) { return Math.min(m_6641_(), pStack.m_41741_()); }
    public ItemStack m_6201_(int pAmount) { return f_40218_.m_7407_(slot, pAmount); }
    public void m_6654_() { f_40218_.m_6596_(); }

    public ItemStack m_150659_(ItemStack pStack) { return m_150656_(pStack, pStack.m_41613_()); }

    public ItemStack m_150656_(ItemStack pStack, int pIncrement) {
        if (pStack.m_41619_() || !m_5857_(pStack)) return pStack;
        ItemStack in = m_7993_();
        int moved = Math.min(Math.min(pIncrement, pStack.m_41613_()), m_5866_(pStack) - (in.m_41619_() ? 0 : in.m_41613_()));
        if (moved <= 0) return pStack;
        if (in.m_41619_()) {
            ItemStack put = pStack.m_41777_();
            put.m_41764_(moved);
            pStack.m_41774_(moved);
            m_269060_(put);
        } else if (ItemStack.m_41728_(in, pStack)) {
            pStack.m_41774_(moved);
            in.m_41769_(moved);
            m_269060_(in);
        }
        return pStack;
    }
}
