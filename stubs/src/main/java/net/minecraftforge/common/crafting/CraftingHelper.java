// Stand-in of Forge 47's net.minecraftforge.common.crafting.CraftingHelper (item look-up only), for running Minelta outside the game.
package net.minecraftforge.common.crafting;

import java.util.Objects;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.Bootstrap;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraftforge.registries.ForgeRegistries;

public class CraftingHelper {
    /** The registered item of that name; fails (as Forge's JsonSyntaxException does) for unknown names or, if disallowed, air. */
    public static Item getItem(String pItemName, boolean pDisallowsAirInRecipe) {
        Bootstrap.m_135870_();
        ResourceLocation key = new ResourceLocation(pItemName);
        if (!ForgeRegistries.ITEMS.containsKey(key)) throw new IllegalStateException("Unknown item '" + pItemName + "'");
        Item item = ForgeRegistries.ITEMS.getValue(key);
        if (pDisallowsAirInRecipe && item == Items.f_41852_) throw new IllegalStateException("Invalid item: " + pItemName);
        return Objects.requireNonNull(item);
    }
}
