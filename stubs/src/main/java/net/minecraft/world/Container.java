// Stand-in of Minecraft 1.20.1's net.minecraft.world.Container (SRG names), for running Minelta outside the game.
package net.minecraft.world;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;

public interface Container extends Clearable {
    int m_6643_();

    /** isEmpty: no stand-in; the mod's containers implement it. */
    default boolean m_7983_() { throw new UnsupportedOperationException(); }

    ItemStack m_8020_(int pSlot);

    ItemStack m_7407_(int pSlot, int pAmount);

    /** removeItemNoUpdate: no stand-in; the mod's containers implement it. */
    default ItemStack m_8016_(int pSlot) { throw new UnsupportedOperationException(); }

    void m_6836_(int pSlot, ItemStack pStack);

    default int m_6893_() {
        return 64;
    }

    /** setChanged */
    default void m_6596_() {
    }

    boolean m_6542_(Player pPlayer);

    /** canPlaceItem */
    default boolean m_7013_(int pSlot, ItemStack pStack) {
        return true;
    }

    /** stillValidBlockEntity: the block entity is still in its level and the player within 8 blocks */
    static boolean m_272074_(BlockEntity pBlockEntity, Player pPlayer) {
        return m_271806_(pBlockEntity, pPlayer, 8);
    }

    static boolean m_271806_(BlockEntity pBlockEntity, Player pPlayer, int pDistance) {
        Level level = pBlockEntity.m_58904_();
        BlockPos pos = pBlockEntity.m_58899_();
        if (level == null || level.m_7702_(pos) != pBlockEntity) return false;
        double dx = pPlayer.m_20185_() - (pos.m_123341_() + 0.5D);
        double dy = pPlayer.m_20186_() - (pos.m_123342_() + 0.5D);
        double dz = pPlayer.m_20189_() - (pos.m_123343_() + 0.5D);
        return dx * dx + dy * dy + dz * dz <= (double) (pDistance * pDistance);
    }
}
