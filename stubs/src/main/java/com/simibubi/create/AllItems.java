// Stand-in of Create's com.simibubi.create.AllItems (the items Minelta looks up by name), for running Minelta outside the game.
package com.simibubi.create;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraftforge.registries.ForgeRegistries;

public class AllItems {
    public static final Item ZINC_INGOT = new Item(new Item.Properties());

    static {
        ForgeRegistries.ITEMS.register(new ResourceLocation("create", "zinc_ingot"), ZINC_INGOT);
    }
}
