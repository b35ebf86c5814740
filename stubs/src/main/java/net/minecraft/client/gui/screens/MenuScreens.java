// Stand-in of Minecraft 1.20.1's net.minecraft.client.gui.screens.MenuScreens (SRG names), for running Minelta outside the game.
package net.minecraft.client.gui.screens;

import java.util.HashMap;
import java.util.Map;

import org.jetbrains.annotations.Nullable;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.MenuType;

public class MenuScreens {
    private static final Map<MenuType<?>, ScreenConstructor<?, ?>> SCREENS = new HashMap<>();

    public static <M extends AbstractContainerMenu, U extends Screen> void m_96206_(MenuType<? extends M> pType, ScreenConstructor<M, U> pFactory) {
        // A duplicate throws and keeps the first factory in this stub; the game stores the new one
        // before throwing.
        if (SCREENS.putIfAbsent(pType, pFactory) != null) throw new IllegalStateException("Duplicate registration for " + pType);
    }

    /** Plain: the screen factory bound to a menu type (null if none). */
    @Nullable
    public static ScreenConstructor<?, ?> getConstructor(MenuType<?> pType) { return SCREENS.get(pType); }

    public interface ScreenConstructor<T extends AbstractContainerMenu, U extends Screen> {
        U create(T pMenu, Inventory pPlayerInventory, Component pTitle);
    }
}
