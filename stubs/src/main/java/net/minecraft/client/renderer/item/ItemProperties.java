// Stand-in of Minecraft 1.20.1's net.minecraft.client.renderer.item.ItemProperties (SRG names, Forge's public registerGeneric and register, which take the unclamped function), for running Minelta outside the game.
package net.minecraft.client.renderer.item;

import java.util.HashMap;
import java.util.Map;

import org.jetbrains.annotations.Nullable;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;

public class ItemProperties {
    /**
     * Both maps start empty: the vanilla properties the game registers when the class loads, such
     * as lefthanded and cooldown, are absent here.
     */
    private static final Map<ResourceLocation, ItemPropertyFunction> GENERIC_PROPERTIES = new HashMap<>();
    private static final Map<Item, Map<ResourceLocation, ItemPropertyFunction>> PROPERTIES = new HashMap<>();

    public static ItemPropertyFunction registerGeneric(ResourceLocation pLocation, ItemPropertyFunction pProperty) {
        GENERIC_PROPERTIES.put(pLocation, pProperty);
        return pProperty;
    }

    public static void register(Item pItem, ResourceLocation pLocation, ItemPropertyFunction pProperty) {
        PROPERTIES.computeIfAbsent(pItem, pKey -> new HashMap<>()).put(pLocation, pProperty);
    }

    @Nullable
    public static ItemPropertyFunction m_117829_(Item pItem, ResourceLocation pLocation) {
        Map<ResourceLocation, ItemPropertyFunction> map = PROPERTIES.get(pItem);
        ItemPropertyFunction function = map == null ? null : map.get(pLocation);
        return function != null ? function : GENERIC_PROPERTIES.get(pLocation);
    }
}
