// Stand-in of Minecraft 1.20.1's net.minecraft.world.MenuProvider (SRG names), for running Minelta outside the game.
package net.minecraft.world;

import org.jetbrains.annotations.Nullable;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;

public interface MenuProvider {
    Component m_5446_();

    @Nullable
    AbstractContainerMenu m_7208_(int pContainerId, Inventory pPlayerInventory, Player pPlayer);
}
