// Stand-in of Storage Drawers' com.jaquadro.minecraft.storagedrawers.core.ModItems (the items Minelta uses), for running Minelta outside the game.
package com.jaquadro.minecraft.storagedrawers.core;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public final class ModItems {
    public static final RegistryObject<Item> EMERALD_STORAGE_UPGRADE = register("emerald_storage_upgrade", new Item(new Item.Properties()));

    private static RegistryObject<Item> register(String pName, Item pItem) {
        ResourceLocation id = new ResourceLocation("storagedrawers", pName);
        // Registers as the class loads; Storage Drawers registers its items through a
        // DeferredRegister.
        ForgeRegistries.ITEMS.register(id, pItem);
        return RegistryObject.create(id, ForgeRegistries.ITEMS);
    }
}
