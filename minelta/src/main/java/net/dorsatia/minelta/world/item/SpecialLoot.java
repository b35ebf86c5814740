/*
 * Holds fixed reward lists that are built once when the class loads: present contents and an
 * advent calendar list per year. Each entry goes through the stack overloads, which accept items,
 * registry names, or registry objects holding blocks or items, with a default count of one.
 * calendarLoot picks the list for a year and falls back to 25 empty stacks.
 */
package net.dorsatia.minelta.world.item;

import earth.terrarium.adastra.common.registry.ModItems;

import mekanism.common.registries.MekanismBlocks;

import net.dorsatia.minelta.world.level.block.MBlocks;
import net.mehvahdjukaar.supplementaries.reg.ModRegistry;
import net.minecraft.core.NonNullList;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.common.crafting.CraftingHelper;
import net.minecraftforge.registries.RegistryObject;

import umpaz.nethersdelight.common.registry.NDItems;

import vazkii.botania.common.item.BotaniaItems;

public class SpecialLoot {
    /**
     * Sixteen reward stacks from vanilla and several mods; the first argument is the list's
     * default element, not an entry.
     */
    public static NonNullList<ItemStack> PRESENTS_LOOT = NonNullList.m_122783_(
			ItemStack.f_41583_,
			stack(Items.f_41913_, 32),
			stack(ModItems.STEEL_INGOT.get(), 64),
			stack(ModRegistry.SUGAR_CUBE_ITEM.get(), 32),
			stack(Items.f_42418_, 5),
			stack(vectorwing.farmersdelight.common.registry.ModItems.ROASTED_MUTTON_CHOPS, 32),
			stack(Items.f_42153_, 32),
			stack(NDItems.NETHER_SKEWER, 16),
			stack(Items.f_42437_, 8),
			stack(BotaniaItems.fertilizer, 64),
			stack(com.jaquadro.minecraft.storagedrawers.core.ModItems.EMERALD_STORAGE_UPGRADE, 16),
			stack(Items.f_42415_, 48),
			stack(MekanismBlocks.ELITE_UNIVERSAL_CABLE.m_5456_(), 32),
			stack(ModItems.SPACE_PAINTING.get(), 3),
			stack(BotaniaItems.blackerLotus, 16),
			stack(Items.f_42748_, 6),
			stack(BotaniaItems.elementium, 16)
	);
    /**
     * Resolves a namespaced registry name through CraftingHelper.getItem, then wraps the result in
     * a stack of the given count.
     */
    private static ItemStack stack(final String registryName, final int count) {
        return new ItemStack(CraftingHelper.getItem(registryName, true), count);
    }
    private static ItemStack stack(final String registryName) {
        return stack(registryName, 1);
    }
    private static ItemStack stack(final RegistryObject<?> registryObject) {
        return stack(registryObject, 1);
    }
    /**
     * A block is converted to its item form, and a registry object holding anything else becomes
     * the empty stack; get() runs here, while the lists are built, so the object must already
     * resolve then.
     */
    private static ItemStack stack(final RegistryObject<?> registryObject, final int count) {
        if (registryObject.get() instanceof Block block)
            return stack(block.m_5456_(), count);
        if (registryObject.get() instanceof Item item)
            return stack(item, count);
            
        return ItemStack.f_41583_;
    }
    private static ItemStack stack(final Item item) {
        return stack(item, 1);
    }
    private static ItemStack stack(final Item item, final int count) {
        return new ItemStack(item, count);
    }

    /**
     * One stack per calendar day: 25 entries after the default element, indexes 0 to 24, matching
     * the size of the fallback list in calendarLoot.
     */
    public static NonNullList<ItemStack> CALENDAR2024 = NonNullList.m_122783_(
			ItemStack.f_41583_, 
			stack(MBlocks.LIGHT_GRAY_PRESENT),
			stack(MItems.SUGAR_KNIFE),
			stack(MBlocks.BROWN_PRESENT),
			stack(BotaniaItems.icePendant),
			stack(MBlocks.WHITE_PRESENT),
			stack(MBlocks.RED_PRESENT),
			stack(MItems.SWEET_HOT_COCOA, 16),
			stack(MBlocks.GRAY_PRESENT),
			stack(MBlocks.GREEN_PRESENT),
			stack(MBlocks.YULE_LOG, 5),
			stack(MBlocks.ORANGE_PRESENT),
			stack(MBlocks.LIGHT_BLUE_PRESENT),
			stack(MItems.BARLEY_SUGAR_ARROW, 32),
			stack(MBlocks.LIME_PRESENT),
			stack(MBlocks.PINK_PRESENT),
			stack(MItems.CHRISTMAS_TREE),
			stack(MBlocks.BLUE_PRESENT),
			stack(MBlocks.MAGENTA_PRESENT),
			stack(MItems.MUSIC_DISC_CHRISTMAS),
			stack(MBlocks.CYAN_PRESENT),
			stack(MBlocks.YELLOW_PRESENT),
			stack(MItems.BARLEY_SUGAR),
			stack(MBlocks.BLACK_PRESENT),
			stack(MBlocks.PURPLE_PRESENT),
			stack(MItems.SNOWY_PROPULSION)
	);
    
    /**
     * Maps a year to its calendar list: 2024 returns the shared static list itself, so callers
     * must not change it, and any other year gets a new list of 25 empty stacks, so
     * calendarLoot(2023).get(0) is empty.
     */
    public static NonNullList<ItemStack> calendarLoot(final int year) {
        return switch (year) {
            case 2024 -> CALENDAR2024;
            default -> NonNullList.m_122780_(25, ItemStack.f_41583_);
        };
    }
}
