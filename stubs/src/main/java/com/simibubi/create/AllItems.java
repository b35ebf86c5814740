// Stand-in of Create's com.simibubi.create.AllItems (the items Minelta looks up by name), for running Minelta outside the game.
package com.simibubi.create;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraftforge.registries.ForgeRegistries;

public class AllItems {
    static {
        ForgeRegistries.ITEMS.register(new ResourceLocation("create", "zinc_ingot"), new Item(new Item.Properties()));
    }
}
