// Stand-in of Minecraft 1.20.1's net.minecraft.world.Containers (SRG names), for running Minelta outside the game.
package net.minecraft.world;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class Containers {
    /** dropContents: every non-empty slot becomes an item entity at the block (the slots are emptied) */
    public static void m_19002_(Level pLevel, BlockPos pPos, Container pContainer) {
        for (int i = 0; i < pContainer.m_6643_(); i++) {
            m_18992_(pLevel, pPos.m_123341_() + 0.5D, pPos.m_123342_() + 0.5D, pPos.m_123343_() + 0.5D, pContainer.m_8020_(i));
        }
    }

    /** dropItemStack: moves the whole stack into one item entity */
    public static void m_18992_(Level pLevel, double pX, double pY, double pZ, ItemStack pStack) {
        if (pStack.m_41619_()) return;
        ItemStack dropped = pStack.m_41777_();
        pStack.m_41764_(0);
        pLevel.m_7967_(new ItemEntity(pLevel, pX, pY, pZ, dropped));
    }
}
