// Stand-in of Botania's vazkii.botania.common.item.BotaniaItems (the items Minelta uses), for running Minelta outside the game.
package vazkii.botania.common.item;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Each item is a plain Item here, without the behaviour of Botania's own item classes.
 */
public final class BotaniaItems {
    public static final Item fertilizer = make("fertilizer", new Item(new Item.Properties()));
    public static final Item blackerLotus = make("blacker_lotus", new Item(new Item.Properties().m_41497_(Rarity.EPIC)));
    public static final Item elementium = make("elementium_ingot", new Item(new Item.Properties()));
    public static final Item icePendant = make("ice_pendant", new Item(new Item.Properties().m_41487_(1)));

    private static Item make(String pName, Item pItem) {
        ForgeRegistries.ITEMS.register(new ResourceLocation("botania", pName), pItem);
        return pItem;
    }
}
