/*
 * Pass screen for the coin foundry menu: it only binds AbstractPassScreen to CoinFoundryPassMenu,
 * so sizing and drawing come from the parent.
 */
package net.dorsatia.minelta.client.screens;

import net.dorsatia.minelta.world.inventory.CoinFoundryPassMenu;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;

public class CoinFoundryPassScreen extends AbstractPassScreen<CoinFoundryPassMenu> {

    public CoinFoundryPassScreen(CoinFoundryPassMenu pMenu, Inventory pPlayerInventory, Component pTitle) {
        super(pMenu, pPlayerInventory, pTitle);
    }
}
