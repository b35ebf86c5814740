// Stand-in of Minecraft 1.20.1's net.minecraft.world.item.Items (SRG names; the items Minelta and these stubs use; block items come from Blocks), for running Minelta outside the game.
package net.minecraft.world.item;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Registers some vanilla items with Forge; the bow gets no field, unlike in Minecraft's Items.
 */
public class Items {
    public static final Item f_41852_ = register("air", new Item(new Item.Properties()));
    public static final Item f_41913_ = Item.m_41439_(Blocks.f_50075_);
    public static final Item f_42153_ = Item.m_41439_(Blocks.f_50330_);
    static {
        register("bow", new BowItem(new Item.Properties().m_41503_(384)));
    }
    public static final Item f_42412_ = register("arrow", new ArrowItem(new Item.Properties()));
    public static final Item f_42415_ = register("diamond", new Item(new Item.Properties()));
    public static final Item f_42416_ = register("iron_ingot", new Item(new Item.Properties()));
    public static final Item f_42417_ = register("gold_ingot", new Item(new Item.Properties()));
    public static final Item f_42418_ = register("netherite_ingot", new Item(new Item.Properties().m_41486_()));
    public static final Item f_151052_ = register("copper_ingot", new Item(new Item.Properties()));
    /**
     * No food effects here; Minecraft's grants regeneration, absorption, resistance and fire
     * resistance.
     */
    public static final Item f_42437_ = register("enchanted_golden_apple", new Item(new Item.Properties().m_41497_(Rarity.EPIC)
            .m_41489_(new FoodProperties.Builder().m_38760_(4).m_38758_(1.2F).m_38765_().m_38767_())));
    public static final Item f_42590_ = register("glass_bottle", new Item(new Item.Properties()));
    public static final Item f_42748_ = register("shulker_shell", new Item(new Item.Properties()));

    private static Item register(String pName, Item pItem) {
        ForgeRegistries.ITEMS.register(new ResourceLocation(pName), pItem);
        return pItem;
    }
}
