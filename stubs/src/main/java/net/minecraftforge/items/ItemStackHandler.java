// Stand-in of Forge 47's net.minecraftforge.items.ItemStackHandler, for running Minelta outside the game.
package net.minecraftforge.items;

import net.minecraft.core.NonNullList;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.Tag;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.common.util.INBTSerializable;
import org.jetbrains.annotations.NotNull;

public class ItemStackHandler implements IItemHandlerModifiable, INBTSerializable<CompoundTag> {
    protected NonNullList<ItemStack> stacks;

    /**
     * Only this size constructor exists here; Forge's handler also has a no-argument one for a
     * single slot and one that takes a ready NonNullList.
     */
    public ItemStackHandler(int pSize) {
        stacks = NonNullList.m_122780_(pSize, ItemStack.f_41583_);
    }

    public void setSize(int pSize) {
        stacks = NonNullList.m_122780_(pSize, ItemStack.f_41583_);
    }

    @Override
    public void setStackInSlot(int pSlot, @NotNull ItemStack pStack) {
        validateSlotIndex(pSlot);
        stacks.set(pSlot, pStack);
        onContentsChanged(pSlot);
    }

    @Override public int getSlots() { return stacks.size(); }

    @Override
    public @NotNull ItemStack getStackInSlot(int pSlot) {
        validateSlotIndex(pSlot);
        return stacks.get(pSlot);
    }

    @Override
    public @NotNull ItemStack insertItem(int pSlot, @NotNull ItemStack pStack, boolean pSimulate) {
        if (pStack.m_41619_()) return ItemStack.f_41583_;
        if (!isItemValid(pSlot, pStack)) return pStack;
        validateSlotIndex(pSlot);
        ItemStack existing = stacks.get(pSlot);
        int limit = getStackLimit(pSlot, pStack);
        if (!existing.m_41619_()) {
            if (!ItemHandlerHelper.canItemStacksStack(pStack, existing)) return pStack;
            limit -= existing.m_41613_();
        }
        if (limit <= 0) return pStack;
        boolean reachedLimit = pStack.m_41613_() > limit;
        if (!pSimulate) {
            if (existing.m_41619_()) stacks.set(pSlot, reachedLimit ? ItemHandlerHelper.copyStackWithSize(pStack, limit) : pStack);
            else existing.m_41769_(reachedLimit ? limit : pStack.m_41613_());
            onContentsChanged(pSlot);
        }
        return reachedLimit ? ItemHandlerHelper.copyStackWithSize(pStack, pStack.m_41613_() - limit) : ItemStack.f_41583_;
    }

    @Override
    public @NotNull ItemStack extractItem(int pSlot, int pAmount, boolean pSimulate) {
        if (pAmount == 0) return ItemStack.f_41583_;
        validateSlotIndex(pSlot);
        ItemStack existing = stacks.get(pSlot);
        if (existing.m_41619_()) return ItemStack.f_41583_;
        int toExtract = Math.min(pAmount, existing.m_41741_());
        if (existing.m_41613_() <= toExtract) {
            if (pSimulate) return existing.m_41777_();
            stacks.set(pSlot, ItemStack.f_41583_);
            onContentsChanged(pSlot);
            return existing;
        }
        if (!pSimulate) {
            stacks.set(pSlot, ItemHandlerHelper.copyStackWithSize(existing, existing.m_41613_() - toExtract));
            onContentsChanged(pSlot);
        }
        return ItemHandlerHelper.copyStackWithSize(existing, toExtract);
    }

    @Override public int getSlotLimit(int pSlot) { return 64; }

    protected int getStackLimit(int pSlot, @NotNull ItemStack pStack) {
        return Math.min(getSlotLimit(pSlot), pStack.m_41741_());
    }

    @Override public boolean isItemValid(int pSlot, @NotNull ItemStack pStack) { return true; }

    @Override
    public CompoundTag serializeNBT() {
        ListTag items = new ListTag();
        for (int i = 0; i < stacks.size(); i++) {
            if (stacks.get(i).m_41619_()) continue;
            CompoundTag item = new CompoundTag();
            item.m_128405_("Slot", i);
            stacks.get(i).m_41739_(item);
            items.add(item);
        }
        CompoundTag nbt = new CompoundTag();
        nbt.m_128365_("Items", items);
        nbt.m_128405_("Size", stacks.size());
        return nbt;
    }

    @Override
    public void deserializeNBT(CompoundTag pNbt) {
        setSize(pNbt.m_128425_("Size", Tag.TAG_INT) ? pNbt.m_128451_("Size") : stacks.size());
        ListTag items = pNbt.m_128437_("Items", Tag.TAG_COMPOUND);
        for (int i = 0; i < items.size(); i++) {
            CompoundTag item = items.m_128728_(i);
            int slot = item.m_128451_("Slot");
            if (slot >= 0 && slot < stacks.size()) stacks.set(slot, ItemStack.m_41712_(item));
        }
        onLoad();
    }

    protected void validateSlotIndex(int pSlot) {
        if (pSlot < 0 || pSlot >= stacks.size()) throw new RuntimeException("Slot " + pSlot + " not in valid range - [0," + stacks.size() + ")");
    }

    protected void onLoad() {}

    protected void onContentsChanged(int pSlot) {}
}
