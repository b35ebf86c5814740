// Stand-in of Forge 47's net.minecraftforge.items.IItemHandler, for running Minelta outside the game.
package net.minecraftforge.items;

import net.minecraft.world.item.ItemStack;
import org.jetbrains.annotations.NotNull;

public interface IItemHandler {
    int getSlots();

    @NotNull ItemStack getStackInSlot(int pSlot);

    /** Inserts into the slot; returns what did not fit. */
    @NotNull ItemStack insertItem(int pSlot, @NotNull ItemStack pStack, boolean pSimulate);

    /** Takes up to the amount out of the slot; returns what was taken. */
    @NotNull ItemStack extractItem(int pSlot, int pAmount, boolean pSimulate);

    int getSlotLimit(int pSlot);

    boolean isItemValid(int pSlot, @NotNull ItemStack pStack);
}
