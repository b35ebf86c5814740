// Stand-in of Supplementaries' net.mehvahdjukaar.supplementaries.reg.ModRegistry (the items Minelta uses), for running Minelta outside the game.
package net.mehvahdjukaar.supplementaries.reg;

import java.util.function.Supplier;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModRegistry {
    public static final Supplier<Item> SUGAR_CUBE_ITEM = register("sugar_cube", new Item(new Item.Properties()));

    private static Supplier<Item> register(String pName, Item pItem) {
        ResourceLocation id = new ResourceLocation("supplementaries", pName);
        ForgeRegistries.ITEMS.register(id, pItem);
        return RegistryObject.create(id, ForgeRegistries.ITEMS);
    }
}
