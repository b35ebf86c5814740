/*
 * Declares every block of the minelta namespace as a lazily built entry in one DeferredRegister,
 * with each field holding a RegistryObject that resolves only once registration has run. Entries
 * go through either register, which adds just the block, or registerWithItem, which also asks
 * MItems for a matching block item. The static fields initialize in source order when the class
 * loads. register(IEventBus) must be called with the mod event bus before the suppliers are
 * invoked and the blocks exist.
 */
package net.dorsatia.minelta.world.level.block;

import java.util.function.Supplier;

import net.dorsatia.minelta.world.item.MItems;
import net.dorsatia.minelta.world.level.block.events.christmas.BarleySugarBlock;
import net.dorsatia.minelta.world.level.block.events.christmas.ChristmasTreeBlock;
import net.dorsatia.minelta.world.level.block.events.christmas.ChristmasTrophy2024;
import net.dorsatia.minelta.world.level.block.events.christmas.PackedSugarBlock;
import net.dorsatia.minelta.world.level.block.events.christmas.PresentBlock;
import net.dorsatia.minelta.world.level.block.events.christmas.TreeRecipeBlock;
import net.dorsatia.minelta.world.level.block.events.christmas.YuleLogBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.SlabBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.MapColor;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class MBlocks {

    /**
     * Every id lands under the minelta namespace, so the name given to register becomes, for
     * example, minelta:coin_foundry. Names must be unique within it, since the registry is keyed
     * by id.
     */
    public static final DeferredRegister<Block> BLOCKS = DeferredRegister.create(ForgeRegistries.BLOCKS,
            "minelta");

    // Metal

    public static final RegistryObject<Block> COIN_CONVERTER = registerWithItem("coin_converter",
            () -> new CoinConverterBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50080_)
                    .m_60918_(SoundType.f_56743_).m_284180_(MapColor.f_283779_)));

    /**
     * COIN_CONVERTER, COIN_FOUNDRY and PASS_SHARER use identical property chains, with the same
     * base block, sound and map color, and differ only in their Block subclass. Each chain is
     * written out separately, so editing one does not change the others.
     */
    public static final RegistryObject<Block> COIN_FOUNDRY = registerWithItem("coin_foundry",
            () -> new CoinFoundryBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50080_)
                    .m_60918_(SoundType.f_56743_).m_284180_(MapColor.f_283779_)));

    public static final RegistryObject<Block> PASS_SHARER = registerWithItem("pass_sharer",
            () -> new PassSharerBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50080_)
                    .m_60918_(SoundType.f_56743_).m_284180_(MapColor.f_283779_)));

    /**
     * The registry id is steel_tile, not the field name. The id string, not the Java field, is
     * what worlds, assets and commands refer to, so renaming the field is harmless while changing
     * the string gives the block a new identity.
     */
    public static final RegistryObject<Block> SMOOTH_STEEL_BLOCK = registerWithItem("steel_tile",
            () -> new Block(BlockBehaviour.Properties.m_60926_(Blocks.f_50075_)));

    /**
     * Each tile slab uses the same base block as its full block, so the pair shares those
     * behaviour values; only the SlabBlock subclass adds slab shape and state.
     */
    public static final RegistryObject<Block> SMOOTH_STEEL_SLAB = registerWithItem("steel_tile_slab",
            () -> new SlabBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50075_)));

    public static final RegistryObject<Block> SMOOTH_COMPRESSED_IRON_BLOCK = registerWithItem("compressed_iron_tile",
            () -> new Block(BlockBehaviour.Properties.m_60926_(Blocks.f_50075_)));

    public static final RegistryObject<Block> SMOOTH_COMPRESSED_IRON_SLAB = registerWithItem("compressed_iron_tile_slab",
            () -> new SlabBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50075_)));

    public static final RegistryObject<Block> MACHINE_CASING = registerWithItem("machine_casing",
            () -> new Block(BlockBehaviour.Properties.m_60926_(Blocks.f_50075_)));

    // Coin Piles
    public static final RegistryObject<Block> ZINC_COIN_PILE = register("zinc_coin_pile",
            () -> new CoinPileBlock(BlockBehaviour.Properties.m_284310_().m_60955_()
                    .m_60918_(SoundType.f_56728_).m_284180_(MapColor.f_283769_).m_60913_(5f, 2f)));

    /**
     * The coin piles go through register, so this class creates no block item for them. The six
     * pile entries differ only in their id and MapColor constant and share the same property
     * chain, including the two float arguments at the end.
     */
    public static final RegistryObject<Block> COPPER_COIN_PILE = register("copper_coin_pile",
            () -> new CoinPileBlock(BlockBehaviour.Properties.m_284310_().m_60955_()
                    .m_60918_(SoundType.f_56728_).m_284180_(MapColor.f_283750_).m_60913_(5f, 2f)));

    public static final RegistryObject<Block> IRON_COIN_PILE = register("iron_coin_pile",
            () -> new CoinPileBlock(BlockBehaviour.Properties.m_284310_().m_60955_()
                    .m_60918_(SoundType.f_56728_).m_284180_(MapColor.f_283906_).m_60913_(5f, 2f)));

    public static final RegistryObject<Block> GOLD_COIN_PILE = register("gold_coin_pile",
            () -> new CoinPileBlock(BlockBehaviour.Properties.m_284310_().m_60955_()
                    .m_60918_(SoundType.f_56728_).m_284180_(MapColor.f_283757_).m_60913_(5f, 2f)));

    public static final RegistryObject<Block> DIAMOND_COIN_PILE = register("diamond_coin_pile",
            () -> new CoinPileBlock(BlockBehaviour.Properties.m_284310_().m_60955_()
                    .m_60918_(SoundType.f_56728_).m_284180_(MapColor.f_283821_).m_60913_(5f, 2f)));

    public static final RegistryObject<Block> NETHERITE_COIN_PILE = register("netherite_coin_pile",
            () -> new CoinPileBlock(BlockBehaviour.Properties.m_284310_().m_60955_()
                    .m_60918_(SoundType.f_56728_).m_284180_(MapColor.f_283927_).m_60913_(5f, 2f)));

    // Christmas Stuff

    public static final RegistryObject<Block> BARLEY_SUGAR_BLOCK = registerWithItem("barley_sugar_block",
            () -> new PackedSugarBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_49992_).m_60918_(SoundType.f_56730_)));

    /**
     * Unlike BARLEY_SUGAR_BLOCK, BARLEY_SUGAR gets no item from this class, even though both use
     * the same base block and sound.
     */
    public static final RegistryObject<Block> BARLEY_SUGAR = register("barley_sugar",
            () -> new BarleySugarBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_49992_).m_60918_(SoundType.f_56730_)));

    /**
     * Registered block-only, like the coin piles, so any item form must come from elsewhere.
     */
    public static final RegistryObject<Block> CHRISTMAS_TREE = register("christmas_tree",
            () -> new ChristmasTreeBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50741_)));

    /**
     * Sixteen present entries follow, one for each PresentBlock.Color passed here. The id string
     * and the Color argument are given separately, so a new or renamed colour needs both kept in
     * step. All of them share the same base block properties.
     */
    public static final RegistryObject<Block> WHITE_PRESENT = registerWithItem("white_present",
            () -> new PresentBlock(PresentBlock.Color.WHITE, BlockBehaviour.Properties.m_60926_(Blocks.f_50087_)));

    public static final RegistryObject<Block> LIGHT_GRAY_PRESENT = registerWithItem("light_gray_present",
            () -> new PresentBlock(PresentBlock.Color.LIGHT_GRAY, BlockBehaviour.Properties.m_60926_(Blocks.f_50087_)));

    public static final RegistryObject<Block> GRAY_PRESENT = registerWithItem("gray_present",
            () -> new PresentBlock(PresentBlock.Color.GRAY, BlockBehaviour.Properties.m_60926_(Blocks.f_50087_)));

    public static final RegistryObject<Block> BLACK_PRESENT = registerWithItem("black_present",
            () -> new PresentBlock(PresentBlock.Color.BLACK, BlockBehaviour.Properties.m_60926_(Blocks.f_50087_)));

    public static final RegistryObject<Block> BROWN_PRESENT = registerWithItem("brown_present",
            () -> new PresentBlock(PresentBlock.Color.BROWN, BlockBehaviour.Properties.m_60926_(Blocks.f_50087_)));

    public static final RegistryObject<Block> RED_PRESENT = registerWithItem("red_present",
            () -> new PresentBlock(PresentBlock.Color.RED, BlockBehaviour.Properties.m_60926_(Blocks.f_50087_)));

    public static final RegistryObject<Block> ORANGE_PRESENT = registerWithItem("orange_present",
            () -> new PresentBlock(PresentBlock.Color.ORANGE, BlockBehaviour.Properties.m_60926_(Blocks.f_50087_)));

    public static final RegistryObject<Block> YELLOW_PRESENT = registerWithItem("yellow_present",
            () -> new PresentBlock(PresentBlock.Color.YELLOW, BlockBehaviour.Properties.m_60926_(Blocks.f_50087_)));

    public static final RegistryObject<Block> LIME_PRESENT = registerWithItem("lime_present",
            () -> new PresentBlock(PresentBlock.Color.LIME, BlockBehaviour.Properties.m_60926_(Blocks.f_50087_)));

    public static final RegistryObject<Block> GREEN_PRESENT = registerWithItem("green_present",
            () -> new PresentBlock(PresentBlock.Color.GREEN, BlockBehaviour.Properties.m_60926_(Blocks.f_50087_)));

    public static final RegistryObject<Block> CYAN_PRESENT = registerWithItem("cyan_present",
            () -> new PresentBlock(PresentBlock.Color.CYAN, BlockBehaviour.Properties.m_60926_(Blocks.f_50087_)));

    public static final RegistryObject<Block> LIGHT_BLUE_PRESENT = registerWithItem("light_blue_present",
            () -> new PresentBlock(PresentBlock.Color.LIGHT_BLUE, BlockBehaviour.Properties.m_60926_(Blocks.f_50087_)));

    public static final RegistryObject<Block> BLUE_PRESENT = registerWithItem("blue_present",
            () -> new PresentBlock(PresentBlock.Color.BLUE, BlockBehaviour.Properties.m_60926_(Blocks.f_50087_)));

    public static final RegistryObject<Block> PURPLE_PRESENT = registerWithItem("purple_present",
            () -> new PresentBlock(PresentBlock.Color.PURPLE, BlockBehaviour.Properties.m_60926_(Blocks.f_50087_)));

    public static final RegistryObject<Block> MAGENTA_PRESENT = registerWithItem("magenta_present",
            () -> new PresentBlock(PresentBlock.Color.MAGENTA, BlockBehaviour.Properties.m_60926_(Blocks.f_50087_)));

    public static final RegistryObject<Block> PINK_PRESENT = registerWithItem("pink_present",
            () -> new PresentBlock(PresentBlock.Color.PINK, BlockBehaviour.Properties.m_60926_(Blocks.f_50087_)));

    /**
     * Registered without an item and built from the same base block as COIN_CONVERTER, but without
     * that entry's sound and map color overrides.
     */
    public static final RegistryObject<Block> CHRISTMAS_TROPHY_2024 = register("christmas_trophy2024",
            () -> new ChristmasTrophy2024(BlockBehaviour.Properties.m_60926_(Blocks.f_50080_)));

    /**
     * Starts from a different base block and then adds three more builder calls; the first of
     * these also appears on the coin piles.
     */
    public static final RegistryObject<Block> TREE_RECIPE = registerWithItem("tree_recipe",
            () -> new TreeRecipeBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50752_)
                    .m_60955_().m_246721_().m_222994_()));

    public static final RegistryObject<Block> YULE_LOG = registerWithItem("yule_log",
            () -> new YuleLogBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50145_)));

    /**
     * Adds only the block. The supplier is stored, not run, so construction waits until the
     * registry event fires. The generic T would let a caller keep a typed RegistryObject, although
     * every field above widens it to Block.
     */
    public static <T extends Block> RegistryObject<T> register(String name, Supplier<T> block) {
        return BLOCKS.register(name, block);
    }

    public static <T extends Block> RegistryObject<T> registerWithItem(String name, Supplier<T> block) {
        RegistryObject<T> blockRegistry = BLOCKS.register(name, block);

        // The RegistryObject handed to MItems has not resolved yet at this point, because the
        // block supplier runs only during registration.
        MItems.registerBlockItem(name, blockRegistry);

        // Only the block entry is returned, so the field never sees the item MItems registered.
        return blockRegistry;
    }

    /**
     * Overloads the name-based register. Calling it first runs this class's static initializers,
     * so every field above, and every MItems call those fields make, has happened before the
     * deferred register is attached to eventBus.
     */
    public static void register(IEventBus eventBus) {
        BLOCKS.register(eventBus);
    }
}
