package net.dorsatia.minelta;

import com.mojang.logging.LogUtils;

import net.dorsatia.minelta.client.screens.CoinConverterPassScreen;
import net.dorsatia.minelta.client.screens.CoinConverterScreen;
import net.dorsatia.minelta.client.screens.CoinFoundryPassScreen;
import net.dorsatia.minelta.client.screens.CoinFoundryScreen;
import net.dorsatia.minelta.client.screens.PassSharerScreen;
import net.dorsatia.minelta.world.inventory.CoinConverterMenu;
import net.dorsatia.minelta.world.inventory.CoinConverterPassMenu;
import net.dorsatia.minelta.world.inventory.CoinFoundryMenu;
import net.dorsatia.minelta.world.inventory.CoinFoundryPassMenu;
import net.dorsatia.minelta.world.inventory.MMenuType;
import net.dorsatia.minelta.world.inventory.PassSharerMenu;
import net.dorsatia.minelta.world.item.MCreativeModeTabs;
import net.dorsatia.minelta.world.item.MItems;
import net.dorsatia.minelta.world.level.block.MBlocks;
import net.dorsatia.minelta.world.level.block.entity.MBlockEntityType;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.client.renderer.item.ItemProperties;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.event.server.ServerStartingEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

import org.slf4j.Logger;

@Mod(Minelta.MODID)
public class Minelta
{
    // Define mod id in a common place for everything to reference
    public static final String MODID = "minelta";
    // Directly reference a slf4j logger
    public static final Logger LOGGER = LogUtils.getLogger();

    public Minelta()
    {
        IEventBus modEventBus = FMLJavaModLoadingContext.get().getModEventBus();

        // Register the new tab
        MCreativeModeTabs.register(modEventBus);

        // Register Items for mod
        MItems.register(modEventBus);

        // Register Block for mod
        MBlocks.register(modEventBus);

        // Register BlockEntityType
        MBlockEntityType.register(modEventBus);

        // Register MenuType
        MMenuType.register(modEventBus);

        // Register the commonSetup method for modloading
        modEventBus.addListener(this::commonSetup);

        // Register the addCreative method to add items to the tabs
        modEventBus.addListener(this::addCreative);

        // Register ourselves for server and other game events we are interested in
        MinecraftForge.EVENT_BUS.register(this);
    }

    private void commonSetup(final FMLCommonSetupEvent event)
    {}

    private void addCreative(BuildCreativeModeTabContentsEvent event)
    {
        // Decide in which tab we want to put our items
        if(event.getTabKey().equals(CreativeModeTabs.f_256837_) && event.hasPermissions()) {

            // Add our items to the tab
            event.m_246326_(MItems.ADMIN_PASS.get());
            event.m_246326_(MItems.BANK_PASS.get());
            event.m_246326_(MItems.EDITING_AXE.get());
            event.m_246326_(MItems.TRANSPORTATION_COMPASS.get());

        }
    }

    // You can use SubscribeEvent and let the Event Bus discover methods to call
    @SubscribeEvent
    public void onServerStarting(ServerStartingEvent event)
    {}

    // You can use EventBusSubscriber to automatically register all static methods in the class annotated with @SubscribeEvent
    @Mod.EventBusSubscriber(modid = MODID, bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
    public static class ClientModEvents
    {
        @SubscribeEvent
        public static void onClientSetup(FMLClientSetupEvent event)
        {
            MenuScreens.m_96206_(MMenuType.COIN_CONVERTER.get(), (menu, playerInventory, title) ->
                    new CoinConverterScreen((CoinConverterMenu) menu, playerInventory, title));

            MenuScreens.m_96206_(MMenuType.COIN_CONVERTOR_PASS.get(), (menu, playerInventory, title) ->
                    new CoinConverterPassScreen((CoinConverterPassMenu) menu, playerInventory, title));

            MenuScreens.m_96206_(MMenuType.COIN_FOUNDRY.get(), (menu, playerInventory, title) ->
                    new CoinFoundryScreen((CoinFoundryMenu) menu, playerInventory, title));

            MenuScreens.m_96206_(MMenuType.COIN_FOUNDRY_PASS.get(), (menu, playerInventory, title) ->
                    new CoinFoundryPassScreen((CoinFoundryPassMenu) menu, playerInventory, title));

            MenuScreens.m_96206_(MMenuType.PASS_SHARER.get(), (menu, playerInventory, title) ->
                    new PassSharerScreen((PassSharerMenu) menu, playerInventory, title));

            event.enqueueWork(() -> ItemProperties.registerGeneric(new ResourceLocation("count"), (pStack, pLevel, pEntity, pSeed) -> (float) pStack.m_41613_()));
        }
    }
}
