/*
 * Registers the block entity types for the minelta namespace through a deferred register, tying
 * each block entity constructor to its block from MBlocks. register must be called with the mod
 * event bus for the entries to be added.
 */
package net.dorsatia.minelta.world.level.block.entity;

import net.dorsatia.minelta.world.level.block.MBlocks;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class MBlockEntityType {

    /**
     * The fields below are set up when the class is initialized, so all of them are queued before
     * register hands this register to the bus.
     */
    public static final DeferredRegister<BlockEntityType<?>> BLOCK_ENTITIES =
            DeferredRegister.create(ForgeRegistries.BLOCK_ENTITY_TYPES, "minelta");

    /**
     * The supplier runs only when the registry fires, so the block lookup happens at registration
     * time and not at class load.
     */
    public static final RegistryObject<BlockEntityType<CoinConverterBlockEntity>> COIN_CONVERTER =
            BLOCK_ENTITIES.register("coin_converter",
                    () -> BlockEntityType.Builder.m_155273_(CoinConverterBlockEntity::new, MBlocks.COIN_CONVERTER.get()).m_58966_(null));

    public static final RegistryObject<BlockEntityType<CoinFoundryBlockEntity>> COIN_FOUNDRY =
            BLOCK_ENTITIES.register("coin_foundry",
                    () -> BlockEntityType.Builder.m_155273_(CoinFoundryBlockEntity::new, MBlocks.COIN_FOUNDRY.get()).m_58966_(null));

    public static final RegistryObject<BlockEntityType<PassSharerBlockEntity>> PASS_SHARER =
            BLOCK_ENTITIES.register("pass_sharer",
                    () -> BlockEntityType.Builder.m_155273_(PassSharerBlockEntity::new, MBlocks.PASS_SHARER.get()).m_58966_(null));


    public static void register(IEventBus eventBus)
    {
        BLOCK_ENTITIES.register(eventBus);
    }
}
