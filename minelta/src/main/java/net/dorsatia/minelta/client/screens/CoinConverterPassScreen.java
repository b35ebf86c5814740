/*
 * Pass screen for the coin converter menu: it only binds AbstractPassScreen to
 * CoinConverterPassMenu, so sizing and drawing come from the parent.
 */
package net.dorsatia.minelta.client.screens;

import net.dorsatia.minelta.world.inventory.CoinConverterPassMenu;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;

public class CoinConverterPassScreen extends AbstractPassScreen<CoinConverterPassMenu> {

    public CoinConverterPassScreen(CoinConverterPassMenu pMenu, Inventory pPlayerInventory, Component pTitle) {
        super(pMenu, pPlayerInventory, pTitle);
    }
}
