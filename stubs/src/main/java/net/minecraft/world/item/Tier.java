// Stand-in of Minecraft 1.20.1's net.minecraft.world.item.Tier (SRG names; repair material as an item), for running Minelta outside the game.
package net.minecraft.world.item;

public interface Tier {
    int m_6609_();

    /** Stand-in of getRepairIngredient: whether the stack repairs tools of this tier. */
    default boolean isRepairItem(ItemStack pStack) {
        return false;
    }
}
