/*
 * Entry point of the mod: the constructor hands each content DeferredRegister to the mod event
 * bus, hooks common setup and creative-tab building onto that bus, and then registers the instance
 * on the Forge bus. Registry entries only exist after the registry events have run, so every
 * RegistryObject.get() here happens inside later event listeners, not in the constructor. The
 * nested client class runs only on the client distribution and binds menu types to screens, adds
 * item model properties, and registers the arrow renderer and the snow crystal particle sprites.
 */
package net.dorsatia.minelta;

import com.mojang.logging.LogUtils;

import net.dorsatia.minelta.client.renderer.entity.BarleySugarArrowRenderer;
import net.dorsatia.minelta.client.screens.CoinConverterPassScreen;
import net.dorsatia.minelta.client.screens.CoinConverterScreen;
import net.dorsatia.minelta.client.screens.CoinFoundryPassScreen;
import net.dorsatia.minelta.client.screens.CoinFoundryScreen;
import net.dorsatia.minelta.client.screens.PassSharerScreen;
import net.dorsatia.minelta.client.sounds.MSoundEvents;
import net.dorsatia.minelta.core.MDispenseItemBehavior;
import net.dorsatia.minelta.core.particles.MParticleTypes;
import net.dorsatia.minelta.core.particles.SnowCrystalParticle;
import net.dorsatia.minelta.world.entity.MEntityType;
import net.dorsatia.minelta.world.inventory.CoinConverterMenu;
import net.dorsatia.minelta.world.inventory.CoinConverterPassMenu;
import net.dorsatia.minelta.world.inventory.CoinFoundryMenu;
import net.dorsatia.minelta.world.inventory.CoinFoundryPassMenu;
import net.dorsatia.minelta.world.inventory.MMenuType;
import net.dorsatia.minelta.world.inventory.PassSharerMenu;
import net.dorsatia.minelta.world.item.ArtefactItem;
import net.dorsatia.minelta.world.item.MCreativeModeTabs;
import net.dorsatia.minelta.world.item.MItems;
import net.dorsatia.minelta.world.item.events.christmas.SnowyPropulsionItem;
import net.dorsatia.minelta.world.level.block.MBlocks;
import net.dorsatia.minelta.world.level.block.entity.MBlockEntityType;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.client.renderer.item.ItemProperties;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.client.event.RegisterParticleProvidersEvent;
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

/**
 * Referencing MODID here keeps the loader's mod id and the namespace of every register and
 * resource location in these files the same string.
 */
@Mod(Minelta.MODID)
public class Minelta {

    public static final String MODID = "minelta";

    public static final Logger LOGGER = LogUtils.getLogger();

    public Minelta() {
        // The context returned by get() belongs to the mod being constructed, so the mod bus must
        // be fetched here inside the constructor.
        IEventBus modEventBus = FMLJavaModLoadingContext.get().getModEventBus();
        // Register ModEventBus FIRST
        MCreativeModeTabs.register(modEventBus);
        // Each register call only attaches a DeferredRegister to the mod bus; the entries are
        // created later when the bus fires its registry events, which is why nothing is resolved
        // with get() at this point.
        MItems.register(modEventBus);
        MBlocks.register(modEventBus);
        MBlockEntityType.register(modEventBus);
        MMenuType.register(modEventBus);
        MSoundEvents.register(modEventBus);
        MEntityType.register(modEventBus);
        MParticleTypes.register(modEventBus);

        // commonSetup fires after the registries are filled, so bootStrap can resolve
        // MItems.BARLEY_SUGAR_ARROW without failing.
        modEventBus.addListener(this::commonSetup);
        // addCreative is called once per creative tab being built, so it has to filter by tab key
        // itself.
        modEventBus.addListener(this::addCreative);
        // Register ForgeEventBus SECOND
        MinecraftForge.EVENT_BUS.register(this);
    }

    private void commonSetup(final FMLCommonSetupEvent event){
        // Binds the dispenser behaviour for the barley sugar arrow item, which requires that item
        // to be registered already, as it is by this event.
        MDispenseItemBehavior.bootStrap();
    }
//    END commonSetup

    private void addCreative(BuildCreativeModeTabContentsEvent event) {
        // Only the tab whose key equals CreativeModeTabs.f_256837_ is changed; for every other tab
        // the event is left untouched.
        if (event.getTabKey().equals(CreativeModeTabs.f_256837_)) {
            // Special items for OPs/Server managers
            if(event.hasPermissions()){
                // These four items are passed to the event only when it reports that the viewer
                // has permissions, so players without them do not get these entries from this
                // method.
                event.m_246326_(MItems.ADMIN_PASS.get());
                event.m_246326_(MItems.BANK_PASS.get());
                event.m_246326_(MItems.EDITING_AXE.get());
                event.m_246326_(MItems.TRANSPORTATION_COMPASS.get());
            }
        }
    }
//    END addCreative

    @SubscribeEvent
    public void onServerStarting(ServerStartingEvent event) {
    }
//    END onServerStarting


    /**
     *    Folder : CLIENT
     */
    @Mod.EventBusSubscriber(modid = Minelta.MODID, bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
    public static class ClientModEvents {

        /**
         * The MOD bus and Dist.CLIENT settings subscribe these static listeners only on a client,
         * keeping the screen, renderer and particle classes out of dedicated server setup.
         */
        @SubscribeEvent
        public static void onClientSetup(FMLClientSetupEvent event) {
            // Each menu type is paired with a lambda building its screen from the menu, the player
            // inventory and the title; the lambda's menu parameter type must match the type the
            // MenuType was registered with.
            MenuScreens.m_96206_(MMenuType.COIN_CONVERTER.get(), (CoinConverterMenu menu, Inventory inventory, Component pTitle) -> new CoinConverterScreen(menu, inventory, pTitle));
            MenuScreens.m_96206_(MMenuType.COIN_CONVERTER_PASS.get(), (CoinConverterPassMenu menu, Inventory inventory, Component pTitle) -> new CoinConverterPassScreen(menu, inventory, pTitle));
            MenuScreens.m_96206_(MMenuType.COIN_FOUNDRY.get(), (CoinFoundryMenu menu, Inventory inventory, Component pTitle) -> new CoinFoundryScreen(menu, inventory, pTitle));
            MenuScreens.m_96206_(MMenuType.COIN_FOUNDRY_PASS.get(), (CoinFoundryPassMenu menu, Inventory inventory, Component pTitle) -> new CoinFoundryPassScreen(menu, inventory, pTitle));
            MenuScreens.m_96206_(MMenuType.PASS_SHARER.get(), (PassSharerMenu menu, Inventory inventory, Component pTitle) -> new PassSharerScreen(menu, inventory, pTitle));

            // Property registration is queued onto the main thread through enqueueWork because
            // client setup listeners can run in parallel. The mode predicate yields 1.0 for a
            // snowy propulsion stack in diving mode and 0.0 otherwise, so a model override can
            // switch on it.
            event.enqueueWork(() -> {
                // Propulsion : Diving mode
                ItemProperties.register(MItems.SNOWY_PROPULSION.get(), new ResourceLocation("mode"), (pStack, pLevel, pEntity, pSeed) -> SnowyPropulsionItem.isDivingMode(pStack) ? 1.0F : 0.0F);
                // Real ItemStack Count
                ItemProperties.registerGeneric(new ResourceLocation("count"), (pStack, pLevel, pEntity, pSeed) -> pStack.m_41613_());
                // count and artefact_lvl are registered generically, so any item model can read
                // them; count is taken from the stack through m_41613_ and artefact_lvl from
                // ArtefactItem.getLevel.
                ItemProperties.registerGeneric(new ResourceLocation("artefact_lvl"), (pStack, pLevel, pEntity, pSeed) -> ArtefactItem.getLevel(pStack));
            });
        }
//        END onClientSetup


        // Entity Renderers Registry
        // ---------------------------------------------------------------------------------------------------------- //
        @SubscribeEvent
        public static void onEntityRenderersRegistry(EntityRenderersEvent.RegisterRenderers event){
            // Christmas
            event.registerEntityRenderer(MEntityType.BARLEY_SUGAR_ARROW.get(), BarleySugarArrowRenderer::new);

        }
//        END onEntityRenderersRegistry


        // Particle Providers Registry
        // ---------------------------------------------------------------------------------------------------------- //
        @SubscribeEvent
        public static void onParticleProvidersRegistry(RegisterParticleProvidersEvent event){
            // Christmas
            event.registerSpriteSet(MParticleTypes.SNOW_CRYSTAL.get(), SnowCrystalParticle.Provider::new);
        }
//        END onParticleProvidersRegistry

    }
//    END CLIENT
}
//    END Class
