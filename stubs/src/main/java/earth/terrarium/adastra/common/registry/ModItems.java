// Stand-in of Ad Astra's earth.terrarium.adastra.common.registry.ModItems (the items Minelta uses), for running Minelta outside the game.
package earth.terrarium.adastra.common.registry;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModItems {
    public static final RegistryObject<Item> STEEL_INGOT = register("steel_ingot", new Item(new Item.Properties()));
    public static final RegistryObject<Item> SPACE_PAINTING = register("space_painting", new Item(new Item.Properties()));

    private static RegistryObject<Item> register(String pName, Item pItem) {
        ResourceLocation id = new ResourceLocation("ad_astra", pName);
        ForgeRegistries.ITEMS.register(id, pItem);
        return RegistryObject.create(id, ForgeRegistries.ITEMS);
    }
}
