// Stand-in of Forge's net.minecraftforge.network.NetworkHooks, for running Minelta outside the game.
package net.minecraftforge.network;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.MenuProvider;

public class NetworkHooks {
    /** The position would be written to the client's buffer; nothing reads it here. */
    public static void openScreen(ServerPlayer pPlayer, MenuProvider pContainerSupplier, BlockPos pPos) {
        pPlayer.m_5893_(pContainerSupplier);
    }
}
