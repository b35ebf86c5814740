// Stand-in of Mekanism's mekanism.common.registries.MekanismBlocks (the block items Minelta uses, as ItemLike), for running Minelta outside the game.
package mekanism.common.registries;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.ItemLike;
import net.minecraftforge.registries.ForgeRegistries;

public class MekanismBlocks {
    public static final ItemLike ELITE_UNIVERSAL_CABLE = register("elite_universal_cable");

    private static ItemLike register(String pName) {
        Item item = new Item(new Item.Properties());
        ForgeRegistries.ITEMS.register(new ResourceLocation("mekanism", pName), item);
        return () -> item;
    }
}
