/*
 * Wraps an inner modifiable item handler and restricts how outside callers move stacks in and out.
 * Insertion ignores the requested slot and routes by stack: CoinItem stacks go to slot 0 and
 * COIN_MATERIAL-tagged stacks go to slot 1. Extraction is limited to slots 2 and 3.
 * setStackInSlot, getStackInSlot, getSlots and getSlotLimit delegate unchanged, so direct writes
 * are not filtered.
 */
package net.dorsatia.minelta.world.level.block.entity.handler;

import net.dorsatia.minelta.world.item.CoinItem;
import net.dorsatia.minelta.world.item.MItemTags;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.items.IItemHandlerModifiable;

import org.jetbrains.annotations.NotNull;

public class CoinConverterItemHandler implements IItemHandlerModifiable {
    /**
     * Backing handler that every method delegates to after any filtering.
     */
    private final IItemHandlerModifiable items;

    public CoinConverterItemHandler(IItemHandlerModifiable pHandler) {
        this.items = pHandler;
    }

    @Override
    public void setStackInSlot(int pSlot, @NotNull ItemStack pStack) {
        items.setStackInSlot(pSlot, pStack);
    }

    @Override
    public int getSlots() {
        return items.getSlots();
    }

    @NotNull
    @Override
    public ItemStack getStackInSlot(int pSlot) {
        return items.getStackInSlot(pSlot);
    }

    @NotNull
    @Override
    public ItemStack insertItem(int pSlot, @NotNull ItemStack pStack, boolean pSimulate) {
        // pSlot is never read. A stack the inner handler rejects is returned whole, which means
        // nothing was inserted.
        if(pStack.m_41720_() instanceof CoinItem) {
            return items.isItemValid(0, pStack) ? items.insertItem(0, pStack, pSimulate) : pStack;
        }
        if(pStack.m_204117_(MItemTags.COIN_MATERIAL)) {
            return items.isItemValid(1, pStack) ? items.insertItem(1, pStack, pSimulate) : pStack;
        }
        return pStack;
    }

    @NotNull
    @Override
    public ItemStack extractItem(int pSlot, int pAmount, boolean pSimulate) {
        // Slots 0 and 1 return f_41583_, so inputs cannot be pulled back out through this wrapper.
        return (pSlot == 2 || pSlot == 3) ? items.extractItem(pSlot, pAmount, pSimulate) : ItemStack.f_41583_;
    }

    @Override
    public int getSlotLimit(int pSlot) {
        return items.getSlotLimit(pSlot);
    }

    @Override
    public boolean isItemValid(int pSlot, @NotNull ItemStack pStack) {
        // Answers whether the stack could go anywhere rather than into pSlot. For example, a
        // CoinItem asked about slot 3 is checked against slot 0.
        if(pStack.m_41720_() instanceof CoinItem) {
            return items.isItemValid(0, pStack);
        }
        if(pStack.m_204117_(MItemTags.COIN_MATERIAL)) {
            return items.isItemValid(1, pStack);
        }
        return false;
    }
}
