package net.dorsatia.minelta.world.inventory;

import net.minecraft.world.Container;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.ContainerData;
import net.minecraft.world.inventory.SimpleContainerData;

/**
 * Uses the same 5 slots and 5 data values as CoinConverterMenu but shows only the pass slot and
 * the player's inventory.
 */
public class CoinConverterPassMenu extends AbstractPassMenu {

    public CoinConverterPassMenu(int pContainerId, Inventory pInventory) {
        this(pContainerId, pInventory, new SimpleContainer(5), new SimpleContainerData(5));
    }

    // The converter's ContainerData holds the initialisation at index 2
    public CoinConverterPassMenu(int pContainerId, Inventory pInventory, Container pContainer, ContainerData pData) {
        super(MMenuType.COIN_CONVERTER_PASS.get(), pContainerId, pInventory, pContainer, pData, 2);
    }
}
