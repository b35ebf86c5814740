// Stand-in of Minecraft 1.20.1's net.minecraft.server.level.ServerPlayer (SRG names), for running Minelta outside the game.
package net.minecraft.server.level;

import java.util.OptionalInt;
import java.util.UUID;

import org.jetbrains.annotations.Nullable;

import host.Out;
import net.minecraft.network.chat.Component;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraftforge.registries.ForgeRegistries;

public class ServerPlayer extends Player {
    private int containerCounter;

    public ServerPlayer(ServerLevel pLevel, UUID pUuid, String pName) {
        super(pLevel, pUuid, pName);
    }

    /** Host: op level of the player (0..4). */
    public void setPermissionLevel(int pLevel) { permissionLevel = pLevel; }

    /** Host: creative (true) or survival (false) game mode. */
    public void setCreative(boolean pCreative) {
        m_150110_().f_35937_ = pCreative;
        m_150110_().f_35934_ = pCreative;
    }

    /**
     * Prints the message instead of sending it to the client as vanilla does, and the overlay flag
     * is ignored.
     */
    public void m_240418_(Component pMessage, boolean pOverlay) { Out.line("message: " + pMessage.getString()); }

    /** openMenu */
    public OptionalInt m_5893_(@Nullable MenuProvider pMenu) {
        if (pMenu == null) return OptionalInt.empty();
        if (f_36096_ != null) m_6915_();
        containerCounter = containerCounter % 100 + 1;
        AbstractContainerMenu menu = pMenu.m_7208_(containerCounter, m_150109_(), this);
        if (menu == null) return OptionalInt.empty();
        Out.line("menu opened: " + ForgeRegistries.MENU_TYPES.getKey(menu.m_6772_()) + " (" + pMenu.m_5446_().getString() + ")");
        f_36096_ = menu;
        return OptionalInt.of(containerCounter);
    }
}
