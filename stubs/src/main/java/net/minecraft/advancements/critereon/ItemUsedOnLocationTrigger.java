// Stand-in of Minecraft 1.20.1's net.minecraft.advancements.critereon.ItemUsedOnLocationTrigger (SRG names), for running Minelta outside the game.
// There are no advancements here: triggering has no visible effect.
package net.minecraft.advancements.critereon;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.ItemStack;

public class ItemUsedOnLocationTrigger {
    /** trigger: no advancements to award here */
    public void m_285767_(ServerPlayer pPlayer, BlockPos pPos, ItemStack pStack) {
    }
}
