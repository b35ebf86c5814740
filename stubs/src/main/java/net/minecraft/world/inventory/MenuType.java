// Stand-in of Minecraft 1.20.1's net.minecraft.world.inventory.MenuType (SRG names), for running Minelta outside the game.
package net.minecraft.world.inventory;

import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.flag.FeatureFlagSet;
import net.minecraftforge.registries.ForgeRegistries;

public class MenuType<T extends AbstractContainerMenu> {
    public MenuType(MenuSupplier<T> pConstructor, FeatureFlagSet pRequiredFeatures) {
    }

    @Override
    public String toString() { return String.valueOf(ForgeRegistries.MENU_TYPES.getKey(this)); }

    public interface MenuSupplier<T extends AbstractContainerMenu> {
        T create(int pContainerId, Inventory pPlayerInventory);
    }
}
