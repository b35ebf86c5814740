/*
 * Builds item TagKeys from a namespace and path against the Forge item registry key. The items in
 * each tag come from data files, not from this code.
 */
package net.dorsatia.minelta.world.item;

import net.dorsatia.minelta.Minelta;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraftforge.registries.ForgeRegistries;

public class MItemTags {

    // The six materials the coin converter and the coin foundry map to coins
    public static final TagKey<Item> COIN_MATERIAL = create(Minelta.MODID, "coin_material");

    /**
     * Uses the shared forge namespace rather than MODID.
     */
    public static final TagKey<Item> TOOLS_KNIVES = create("forge", "tools/knives");

    private static TagKey<Item> create(String pNamespace, String pPath) {
        return TagKey.m_203882_(ForgeRegistries.ITEMS.getRegistryKey(), new ResourceLocation(pNamespace, pPath));
    }
}
