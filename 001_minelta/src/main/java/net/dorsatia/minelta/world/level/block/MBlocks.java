package net.dorsatia.minelta.world.level.block;

import java.util.function.Supplier;

import net.dorsatia.minelta.world.item.MItems;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SlabBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour.Properties;
import net.minecraft.world.level.material.MapColor;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

@SuppressWarnings("unused")
public class MBlocks {
	public static final DeferredRegister<Block> BLOCKS = DeferredRegister.create(ForgeRegistries.BLOCKS, "minelta");

	public static final RegistryObject<Block> COIN_CONVERTER = register("coin_converter", () -> new CoinConverterBlock(Properties.m_60926_(net.minecraft.world.level.block.Blocks.f_50080_)
			.m_60918_(SoundType.f_56743_).m_284180_(MapColor.f_283779_)));
	public static final RegistryObject<Block> COIN_FOUNDRY = register("coin_foundry", () -> new CoinFoundryBlock(Properties.m_60926_(net.minecraft.world.level.block.Blocks.f_50080_)
			.m_60918_(SoundType.f_56743_).m_284180_(MapColor.f_283779_)));
	public static final RegistryObject<Block> PASS_SHARER = register("pass_sharer", () -> new PassSharerBlock(Properties.m_60926_(net.minecraft.world.level.block.Blocks.f_50080_)
			.m_60918_(SoundType.f_56743_).m_284180_(MapColor.f_283779_)));
	public static final RegistryObject<Block> SMOOTH_STEEL_BLOCK = registerWithItem("steel_tile", () -> new Block(Properties.m_60926_(net.minecraft.world.level.block.Blocks.f_50075_)));
	public static final RegistryObject<Block> SMOOTH_STEEL_SLAB = registerWithItem("steel_tile_slab", () -> new SlabBlock(Properties.m_60926_(net.minecraft.world.level.block.Blocks.f_50075_)));
	public static final RegistryObject<Block> SMOOTH_COMPRESSED_IRON_BLOCK = registerWithItem("compressed_iron_tile", () -> new Block(Properties.m_60926_(net.minecraft.world.level.block.Blocks.f_50075_)));
	public static final RegistryObject<Block> SMOOTH_COMPRESSED_IRON_SLAB = registerWithItem("compressed_iron_tile_slab", () -> new SlabBlock(Properties.m_60926_(net.minecraft.world.level.block.Blocks.f_50075_)));
	public static final RegistryObject<Block> MACHINE_CASING = registerWithItem("machine_casing", () -> new Block(Properties.m_60926_(net.minecraft.world.level.block.Blocks.f_50075_)));
	public static final RegistryObject<Block> ZINC_COIN_PILE = register("zinc_coin_pile", () -> new CoinPileBlock(Properties.m_284310_().m_60955_().m_60918_(SoundType.f_56728_).m_284180_(MapColor.f_283769_).m_60913_(5.0F, 2.0F)));
	public static final RegistryObject<Block> COPPER_COIN_PILE = register("copper_coin_pile", () -> new CoinPileBlock(Properties.m_284310_().m_60955_().m_60918_(SoundType.f_56728_).m_284180_(MapColor.f_283750_).m_60913_(5.0F, 2.0F)));
	public static final RegistryObject<Block> IRON_COIN_PILE = register("iron_coin_pile", () -> new CoinPileBlock(Properties.m_284310_().m_60955_().m_60918_(SoundType.f_56728_).m_284180_(MapColor.f_283906_).m_60913_(5.0F, 2.0F)));
	public static final RegistryObject<Block> GOLD_COIN_PILE = register("gold_coin_pile", () -> new CoinPileBlock(Properties.m_284310_().m_60955_().m_60918_(SoundType.f_56728_).m_284180_(MapColor.f_283757_).m_60913_(5.0F, 2.0F)));
	public static final RegistryObject<Block> DIAMOND_COIN_PILE = register("diamond_coin_pile", () -> new CoinPileBlock(Properties.m_284310_().m_60955_().m_60918_(SoundType.f_56728_).m_284180_(MapColor.f_283821_).m_60913_(5.0F, 2.0F)));
	public static final RegistryObject<Block> NETHERITE_COIN_PILE = register("netherite_coin_pile", () -> new CoinPileBlock(Properties.m_284310_().m_60955_().m_60918_(SoundType.f_56728_).m_284180_(MapColor.f_283927_).m_60913_(5.0F, 2.0F)));

	public static <T extends Block> RegistryObject<T> register(String name, Supplier<T> block) {
		return BLOCKS.register(name, block);
	}

	public static <T extends Block> RegistryObject<T> registerWithItem(String name, Supplier<T> block) {
		var blockRegistry = BLOCKS.register(name, block);
		MItems.registerBlockItem(name, blockRegistry);

		return blockRegistry;
	}

	public static void register(IEventBus eventBus) {
		BLOCKS.register(eventBus);
	}
}
