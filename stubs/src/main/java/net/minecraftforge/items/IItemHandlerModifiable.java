// Stand-in of Forge 47's net.minecraftforge.items.IItemHandlerModifiable, for running Minelta outside the game.
package net.minecraftforge.items;

import net.minecraft.world.item.ItemStack;
import org.jetbrains.annotations.NotNull;

public interface IItemHandlerModifiable extends IItemHandler {
    void setStackInSlot(int pSlot, @NotNull ItemStack pStack);
}
