// Stand-in of Minecraft 1.20.1's net.minecraft.world.entity.player.Inventory (SRG names), for running Minelta outside the game.
package net.minecraft.world.entity.player;

import net.minecraft.core.NonNullList;
import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;

/**
 * Holds only the 36 main slots and the offhand, without the vanilla armor slots, and the Container
 * methods here reach the main slots only.
 */
public class Inventory implements Container {
    public static final int SELECTION_SIZE = 9;
    public final NonNullList<ItemStack> f_35974_ = NonNullList.m_122780_(36, ItemStack.f_41583_);
    public final NonNullList<ItemStack> f_35976_ = NonNullList.m_122780_(1, ItemStack.f_41583_); // offhand
    public int f_35977_;
    public final Player f_35978_;

    public Inventory(Player pPlayer) {
        this.f_35978_ = pPlayer;
    }

    public ItemStack m_36056_() { return f_35977_ >= 0 && f_35977_ < SELECTION_SIZE ? f_35974_.get(f_35977_) : ItemStack.f_41583_; }

    public int m_36062_() {
        for (int i = 0; i < f_35974_.size(); i++) if (f_35974_.get(i).m_41619_()) return i;
        return -1;
    }

    private boolean hasRoom(ItemStack pIn, ItemStack pStack) {
        return !pIn.m_41619_() && ItemStack.m_41728_(pIn, pStack) && pIn.m_41741_() > 1
                && pIn.m_41613_() < Math.min(pIn.m_41741_(), m_6893_());
    }

    /**
     * Unlike vanilla, the offhand is not checked between the selected slot and the main slots.
     */
    public int m_36050_(ItemStack pStack) {
        if (hasRoom(m_36056_(), pStack)) return f_35977_;
        for (int i = 0; i < f_35974_.size(); i++) if (hasRoom(f_35974_.get(i), pStack)) return i;
        return -1;
    }

    /** Moves what fits into one slot; returns what is left. */
    private int addResource(ItemStack pStack) {
        int slot = m_36050_(pStack);
        if (slot == -1) slot = m_36062_();
        if (slot == -1) return pStack.m_41613_();
        ItemStack in = f_35974_.get(slot);
        int room = Math.min(pStack.m_41741_(), m_6893_()) - (in.m_41619_() ? 0 : in.m_41613_());
        int moved = Math.min(pStack.m_41613_(), room);
        if (moved <= 0) return pStack.m_41613_();
        if (in.m_41619_()) {
            in = pStack.m_41777_();
            in.m_41764_(moved);
            f_35974_.set(slot, in);
        } else {
            in.m_41769_(moved);
        }
        return pStack.m_41613_() - moved;
    }

    public boolean m_36054_(ItemStack pStack) {
        if (pStack.m_41619_()) return false;
        if (pStack.m_41773_() > 0) {
            int slot = m_36062_();
            if (slot >= 0) {
                f_35974_.set(slot, pStack.m_41777_());
                pStack.m_41764_(0);
                return true;
            }
            if (f_35978_.m_150110_().f_35937_) {
                pStack.m_41764_(0);
                return true;
            }
            return false;
        }
        int before;
        do {
            before = pStack.m_41613_();
            pStack.m_41764_(addResource(pStack));
        } while (!pStack.m_41619_() && pStack.m_41613_() < before);
        if (pStack.m_41613_() == before && f_35978_.m_150110_().f_35937_) {
            pStack.m_41764_(0);
            return true;
        }
        return pStack.m_41613_() < before;
    }

    /** Ticks every held stack (Forge onInventoryTick). */
    public void m_36068_() {
        for (int i = 0; i < f_35974_.size(); i++) {
            ItemStack stack = f_35974_.get(i);
            if (!stack.m_41619_()) stack.m_41720_().onInventoryTick(stack, f_35978_.m_9236_(), f_35978_, i, f_35977_);
        }
    }

    @Override public int m_6643_() { return f_35974_.size(); }
    @Override public boolean m_7983_() {
        for (ItemStack stack : f_35974_) if (!stack.m_41619_()) return false;
        return f_35976_.get(0).m_41619_();
    }
    @Override public ItemStack m_8020_(int pSlot) { return pSlot >= 0 && pSlot < f_35974_.size() ? f_35974_.get(pSlot) : ItemStack.f_41583_; }
    @Override public void m_6836_(int pSlot, ItemStack pStack) { if (pSlot >= 0 && pSlot < f_35974_.size()) f_35974_.set(pSlot, pStack); }
    @Override public ItemStack m_7407_(int pSlot, int pAmount) {
        ItemStack stack = m_8020_(pSlot);
        if (stack.m_41619_() || pAmount <= 0) return ItemStack.f_41583_;
        ItemStack taken = stack.m_41777_();
        taken.m_41764_(Math.min(pAmount, stack.m_41613_()));
        stack.m_41774_(taken.m_41613_());
        if (stack.m_41619_()) f_35974_.set(pSlot, ItemStack.f_41583_);
        return taken;
    }
    @Override public int m_6893_() { return 64; }
    /**
     * Does nothing, where vanilla counts each change.
     */
    @Override public void m_6596_() {}
    /**
     * Requires the owner itself, where vanilla accepts any player within 8 blocks of a living
     * owner.
     */
    @Override public boolean m_6542_(Player pPlayer) { return !f_35978_.m_213877_() && pPlayer == f_35978_; }
}
