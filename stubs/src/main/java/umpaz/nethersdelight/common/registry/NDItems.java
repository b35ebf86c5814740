// Stand-in of Nether's Delight's umpaz.nethersdelight.common.registry.NDItems (the items Minelta uses), for running Minelta outside the game.
package umpaz.nethersdelight.common.registry;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class NDItems {
    public static final RegistryObject<Item> NETHER_SKEWER = register("nether_skewer", new Item(new Item.Properties()));

    private static RegistryObject<Item> register(String pName, Item pItem) {
        ResourceLocation id = new ResourceLocation("nethersdelight", pName);
        ForgeRegistries.ITEMS.register(id, pItem);
        return RegistryObject.create(id, ForgeRegistries.ITEMS);
    }
}
