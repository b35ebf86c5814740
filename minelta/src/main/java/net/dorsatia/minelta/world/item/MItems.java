/*
 * Declares the mod's items as RegistryObject constants on one Forge DeferredRegister for the
 * "minelta" namespace. Each constant is given a registry name and a supplier that builds the item
 * only when Forge's registry event runs, after register(IEventBus) has been called. Most entries
 * go through register(name, supplier). Block-backed entries either call into MBlocks from inside
 * their supplier or go through registerBlockItem, which picks the item class from a BlockItemType.
 * MCreativeModeTabs reads these constants to fill its tabs.
 */
package net.dorsatia.minelta.world.item;

import com.simibubi.create.content.processing.sequenced.SequencedAssemblyItem;

import java.util.function.Supplier;

import net.dorsatia.minelta.client.sounds.MSoundEvents;
import net.dorsatia.minelta.world.item.events.christmas.AdventCalendarItem;
import net.dorsatia.minelta.world.item.events.christmas.BarleySugarArrowItem;
import net.dorsatia.minelta.world.item.events.christmas.BarleySugarItem;
import net.dorsatia.minelta.world.item.events.christmas.SnowyPropulsionItem;
import net.dorsatia.minelta.world.item.events.christmas.SweetHotCocoaItem;
import net.dorsatia.minelta.world.level.block.MBlocks;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.AxeItem;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.RecordItem;
import net.minecraft.world.item.Tiers;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

import vectorwing.farmersdelight.common.item.KnifeItem;

public class MItems {
    /**
     * Declared first because every later static field calls register during class initialisation,
     * which runs in text order. Moved below them, ITEMS would still be null at those calls.
     */
    public static final DeferredRegister<Item> ITEMS =
            DeferredRegister.create(ForgeRegistries.ITEMS, "minelta");
    /**
     * MCreativeModeTabs uses this entry as the icon of its main tab, so renaming or removing it
     * affects that tab too.
     */
    public static final RegistryObject<Item> MINELTA_VORTEX = register(
            "vortex",
            () -> new AlmostInvincibleItem(new Item.Properties().m_41497_(Rarity.EPIC).m_41487_(1))
    );
    /**
     * The float rises tenfold per tier: 0.1f for zinc, then 1f, 10f, 100f, 1_000f and finally
     * 10_000f for netherite. Each coin is tied to its own pile block, fetched with get() inside
     * the supplier. This works because Forge registers blocks before items.
     */
    public static final RegistryObject<CoinItem> ZINC_COIN = register(
            "zinc_coin",
            () -> new CoinItem(MBlocks.ZINC_COIN_PILE.get(), new Item.Properties(), 0.1f)
    );
    public static final RegistryObject<CoinItem> COPPER_COIN = register(
            "copper_coin",
            () -> new CoinItem(MBlocks.COPPER_COIN_PILE.get(), new Item.Properties(), 1f)
    );
    public static final RegistryObject<CoinItem> IRON_COIN = register(
            "iron_coin",
            () -> new CoinItem(MBlocks.IRON_COIN_PILE.get(), new Item.Properties(), 10f)
    );
    public static final RegistryObject<CoinItem> GOLD_COIN = register(
            "gold_coin",
            () -> new CoinItem(MBlocks.GOLD_COIN_PILE.get(), new Item.Properties(), 100f)
    );
    public static final RegistryObject<CoinItem> DIAMOND_COIN = register(
            "diamond_coin",
            () -> new CoinItem(MBlocks.DIAMOND_COIN_PILE.get(), new Item.Properties(), 1_000f)
    );
    public static final RegistryObject<CoinItem> NETHERITE_COIN = register(
            "netherite_coin",
            () -> new CoinItem(MBlocks.NETHERITE_COIN_PILE.get(), new Item.Properties(), 10_000f)
    );
    /**
     * Uses Create's SequencedAssemblyItem for the in-between stage of a sequenced assembly, while
     * the finished REDSTONE_MECHANISM below is a plain Item.
     */
    public static final RegistryObject<Item> INCOMPLETE_REDSTONE_MECHANISM = register(
            "incomplete_redstone_mechanism",
            () -> new SequencedAssemblyItem(new Item.Properties())
    );
    public static final RegistryObject<Item> REDSTONE_MECHANISM = register(
            "redstone_mechanism",
            () -> new Item(new Item.Properties())
    );
    public static final RegistryObject<Item> SPRING = register(
            "spring",
            () -> new Item(new Item.Properties())
    );
    /**
     * Follows the same pairing as the redstone mechanism: an in-between SequencedAssemblyItem,
     * then a plain finished item.
     */
    public static final RegistryObject<Item> INCOMPLETE_VIBRATION_MECHANISM = register(
            "incomplete_vibration_mechanism",
            () -> new SequencedAssemblyItem(new Item.Properties())
    );
    public static final RegistryObject<Item> VIBRATION_MECHANISM = register(
            "vibration_mechanism",
            () -> new Item(new Item.Properties())
    );
    public static final RegistryObject<Item> IRON_GEAR = register(
            "iron_gear",
            () -> new Item(new Item.Properties())
    );
    public static final RegistryObject<Item> COPPER_GEAR = register(
            "copper_gear",
            () -> new Item(new Item.Properties())
    );
    /**
     * The constant is typed as PassItem while the supplier builds the nested Admin subclass, so
     * callers see only PassItem through it. BANK_PASS does the same with Bank.
     */
    public static final RegistryObject<PassItem> ADMIN_PASS = register(
            "admin_pass",
            () -> new PassItem.Admin(new Item.Properties())
    );
    public static final RegistryObject<PassItem> BANK_PASS = register(
            "bank_pass",
            () -> new PassItem.Bank(new Item.Properties())
    );
    /**
     * SHARED_PASS builds SharedPassItem.Empty and SHARED_BANK_PASS builds SharedPassItem.Bank. Of
     * the two, only SHARED_PASS is listed in a tab in MCreativeModeTabs.
     */
    public static final RegistryObject<SharedPassItem> SHARED_PASS = register(
            "shared_pass",
            () -> new SharedPassItem.Empty(new Item.Properties())
    );
    public static final RegistryObject<SharedPassItem> SHARED_BANK_PASS = register(
            "shared_bank_pass",
            () -> new SharedPassItem.Bank(new Item.Properties())
    );
    /**
     * A vanilla AxeItem on the netherite tier, where the two floats are AxeItem's attack damage
     * and attack speed modifiers.
     */
    public static final RegistryObject<AxeItem> EDITING_AXE = register(
            "editing_axe",
            () -> new AxeItem(Tiers.NETHERITE, 5.0F, -3.0F, new Item.Properties().m_41486_())
    );
    public static final RegistryObject<Item> TRANSPORTATION_COMPASS = register(
            "transportation_compass",
            () -> new Item(new Item.Properties())
    );
    /**
     * Forge's RecordItem takes a comparator output, a sound supplier, properties and a length in
     * ticks. 5569 ticks at 20 per second is about 278 seconds. This disc gives comparator output
     * 0, against 15 for MUSIC_DISC_CHRISTMAS.
     */
    public static final RegistryObject<RecordItem> MUSIC_DISC_VORTEX = register(
            "music_disc_vortex",
            () -> new RecordItem(
                    0, MSoundEvents.THE_VORTEX, new Item.Properties().m_41487_(1), 5569
            )
    );
    /**
     * Two ArtefactItem constructors are in use. BLOCK_STAFF and ELECTROMAGNETIC_LAZER pass an
     * extra int after the ArtefactType (2 and 1), while PORTAL_CUBE and DAEMON_PARTICLE do not.
     */
    public static final RegistryObject<ArtefactItem> BLOCK_STAFF = register(
            "block_staff",
            () -> new ArtefactItem(
                    ArtefactType.VORTEX, 2, new Item.Properties()
            )
    );
    public static final RegistryObject<ArtefactItem> PORTAL_CUBE = register(
            "portal_cube",
            () -> new ArtefactItem(
                    ArtefactType.VORTEX, new Item.Properties()
            )
    );
    public static final RegistryObject<ArtefactItem> ELECTROMAGNETIC_LAZER = register(
            "electromagnetic_lazer",
            () -> new ArtefactItem(
                    ArtefactType.ELECTRO, 1, new Item.Properties()
            )
    );
    public static final RegistryObject<ArtefactItem> DAEMON_PARTICLE = register(
            "daemon_particle",
            () -> new ArtefactItem(
                    ArtefactType.INGREDIENT, new Item.Properties()
            )
    );
    public static final RegistryObject<AdventCalendarItem> ADVENT_CALENDAR = register(
            "advent_calendar",
            () -> new AdventCalendarItem(2024, new Item.Properties())
    );
    public static final RegistryObject<Item> STRIPED_WRAPPER = register(
            "striped_wrapper",
            () -> new Item(new Item.Properties())
    );
    /**
     * An edible item built with FoodProperties.Builder. Its builder has one more call, m_38765_,
     * than the YULE_LOG_SLICE builder further down.
     */
    public static final RegistryObject<Item> BARLEY_SUGAR_SHARD = register(
            "barley_sugar_shard",
            () -> new Item(new Item.Properties()
                    .m_41489_(new FoodProperties.Builder()
                            .m_38765_()
                            .m_38760_(2)
                            .m_38758_(0.4f)
                            .m_38767_()))
    );
    public static final RegistryObject<BarleySugarItem> BARLEY_SUGAR = register(
            "barley_sugar",
            () -> new BarleySugarItem(5, -2.4F, new Item.Properties())
    );
    public static final RegistryObject<BarleySugarArrowItem> BARLEY_SUGAR_ARROW = register(
            "barley_sugar_arrow",
            () -> new BarleySugarArrowItem(new Item.Properties())
    );
    public static final RegistryObject<SweetHotCocoaItem> SWEET_HOT_COCOA = register(
            "sweet_hot_cocoa",
            () -> new SweetHotCocoaItem(new Item.Properties())
    );
    /**
     * Goes through registerBlockItem with the CHRISTMAS_TREE type, so the item is a
     * VerticalStateBlockItem built with the int 3 rather than a plain BlockItem. The block is
     * passed as a RegistryObject and resolved only inside the supplier.
     */
    public static final RegistryObject<Item> CHRISTMAS_TREE = registerBlockItem("christmas_tree", MBlocks.CHRISTMAS_TREE, BlockItemType.CHRISTMAS_TREE);
    public static final RegistryObject<Item> YULE_LOG_SLICE = register(
            "yule_log_slice",
            () -> new Item(new Item.Properties()
                    .m_41489_(new FoodProperties.Builder()
                            .m_38760_(4)
                            .m_38758_(0.75f)
                            .m_38767_()))
    );
    public static final RegistryObject<AlmostInvincibleItem> MAGICAL_SNOW_CRYSTAL = register(
            "magical_snow_crystal",
            () -> new AlmostInvincibleItem(new Item.Properties().m_41497_(Rarity.RARE))
    );
    public static final RegistryObject<KnifeItem> SUGAR_KNIFE = register(
            "sugar_knife",
            () -> new KnifeItem(Tiers.DIAMOND, 0.5F, -2.0F, new Item.Properties())
    );
    public static final RegistryObject<SnowyPropulsionItem> SNOWY_PROPULSION = register(
            "snowy_propulsion",
            () -> new SnowyPropulsionItem(new Item.Properties())
    );
    /**
     * This block-backed item is built directly rather than through registerBlockItem, because that
     * helper only produces BlockItem or VerticalStateBlockItem. The MBlocks entry is still
     * resolved inside the supplier.
     */
    public static final RegistryObject<AlmostInvincibleBlockItem> CHRISTMAS_TROPHY_2024 = register(
            "christmas_trophy2024",
            () -> new AlmostInvincibleBlockItem(MBlocks.CHRISTMAS_TROPHY_2024.get(), new Item.Properties().m_41487_(1).m_41497_(Rarity.EPIC))
    );
    /**
     * 1632 ticks is 81.6 seconds at 20 ticks per second. A comparator output of 15 is the top of
     * the 0 to 15 range.
     */
    public static final RegistryObject<RecordItem> MUSIC_DISC_CHRISTMAS = register(
            "music_disc_christmas",
            () -> new RecordItem(
                    15, MSoundEvents.CHRISTMAS_MUSIC, new Item.Properties().m_41487_(1), 1632
            )
    );

    /**
     * Generic so that each constant keeps its concrete type, such as RegistryObject<CoinItem>. The
     * name becomes the id path under "minelta", and the DeferredRegister rejects a repeated name.
     */
    public static <T extends Item> RegistryObject<T> register(String name, Supplier<T> item) {
        return ITEMS.register(name, item);
    }

    /**
     * Shortcut for the NORMAL type. The RegistryObject returned by the three-argument version is
     * dropped, so the item is reachable through the registry, not through a field here.
     */
    public static <T extends Block> void registerBlockItem(String pName, RegistryObject<T> pBlock) {
        MItems.registerBlockItem(pName, pBlock, BlockItemType.NORMAL);
    }

    /**
     * The switch expression must cover every BlockItemType, so adding an enum constant without a
     * case here stops compilation. Both cases defer pBlock.get() into the supplier, so the block
     * only has to be registered by the time items are built.
     */
    public static <T extends Block> RegistryObject<Item> registerBlockItem(String pName, RegistryObject<T> pBlock, BlockItemType pType) {
        return switch (pType) {
            case NORMAL -> MItems.register(pName, () -> new BlockItem(pBlock.get(), new Item.Properties()));
            case CHRISTMAS_TREE -> MItems.register(pName, () -> new VerticalStateBlockItem(pBlock.get(), 3, new Item.Properties()));
        };
    }

    /**
     * Must be called with the mod event bus before the registry events fire. Without this call
     * none of the suppliers above run, and these RegistryObjects never gain a value.
     */
    public static void register(IEventBus eventBus) {
        ITEMS.register(eventBus);
    }

    /**
     * Chooses which item class registerBlockItem wraps a block in.
     */
    public enum BlockItemType {
        NORMAL, CHRISTMAS_TREE;
    }
}
