// Stand-in of Minecraft 1.20.1's net.minecraft.core.dispenser.DispenseItemBehavior (SRG names), for running Minelta outside the game.
package net.minecraft.core.dispenser;

import net.minecraft.world.item.ItemStack;

public interface DispenseItemBehavior {
    /** dispense: what the dispenser does with the stack; returns the stack left in the dispenser */
    ItemStack m_6115_(BlockSource pSource, ItemStack pStack);
}
