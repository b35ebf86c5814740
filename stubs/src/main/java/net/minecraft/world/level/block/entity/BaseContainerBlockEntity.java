// Stand-in of Minecraft 1.20.1's net.minecraft.world.level.block.entity.BaseContainerBlockEntity (SRG names), for running Minelta outside the game.
package net.minecraft.world.level.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.world.Container;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.level.block.state.BlockState;
import org.jetbrains.annotations.Nullable;

/**
 * Opens menus without Minecraft's lock check, which returns no menu unless the player's main-hand
 * item matches the container's lock.
 */
public abstract class BaseContainerBlockEntity extends BlockEntity implements Container, MenuProvider {
    protected BaseContainerBlockEntity(BlockEntityType<?> pType, BlockPos pPos, BlockState pBlockState) {
        super(pType, pPos, pBlockState);
    }

    /** getDisplayName: the default name (no custom names here) */
    @Override
    public Component m_5446_() {
        return this.m_6820_();
    }

    @Nullable
    @Override
    public AbstractContainerMenu m_7208_(int pContainerId, Inventory pInventory, Player pPlayer) {
        return this.m_6555_(pContainerId, pInventory);
    }

    protected abstract Component m_6820_();

    protected abstract AbstractContainerMenu m_6555_(int pContainerId, Inventory pInventory);
}
