// Stand-in of Farmer's Delight's vectorwing.farmersdelight.common.registry.ModItems (the items Minelta uses), for running Minelta outside the game.
package vectorwing.farmersdelight.common.registry;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.Item;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModItems {
    public static final RegistryObject<Item> ROASTED_MUTTON_CHOPS = register("roasted_mutton_chops",
            new Item(new Item.Properties().m_41489_(new FoodProperties.Builder().m_38760_(8).m_38758_(0.8F).m_38757_().m_38767_())));

    /**
     * Builds and registers the item when the class loads, unlike Farmer's Delight, which defers
     * this through a DeferredRegister.
     */
    private static RegistryObject<Item> register(String pName, Item pItem) {
        ResourceLocation id = new ResourceLocation("farmersdelight", pName);
        ForgeRegistries.ITEMS.register(id, pItem);
        return RegistryObject.create(id, ForgeRegistries.ITEMS);
    }
}
