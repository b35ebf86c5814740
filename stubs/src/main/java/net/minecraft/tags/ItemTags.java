// Stand-in of Minecraft 1.20.1's net.minecraft.tags.ItemTags (with Forge's create), for running Minelta outside the game.
package net.minecraft.tags;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;

public final class ItemTags {
    private ItemTags() {}

    public static TagKey<Item> create(ResourceLocation pName) {
        return TagKey.m_203882_(Registries.f_256913_, pName);
    }
}
