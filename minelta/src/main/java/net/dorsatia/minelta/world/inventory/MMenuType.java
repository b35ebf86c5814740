/*
 * Registers the five menu types of the mod in a DeferredRegister under MODID, each built from the
 * matching two-argument menu constructor. The menu constructors call get() on these entries, so no
 * menu may be built before register has attached MENUS to the event bus and registration has run.
 */
package net.dorsatia.minelta.world.inventory;

import net.dorsatia.minelta.Minelta;
import net.minecraft.world.flag.FeatureFlags;
import net.minecraft.world.inventory.MenuType;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class MMenuType {

    public static final DeferredRegister<MenuType<?>> MENUS =
            DeferredRegister.create(ForgeRegistries.MENU_TYPES, Minelta.MODID);

    /**
     * Each normal menu has a matching pass menu with its own registry name, and a separate type is
     * needed for each screen.
     */
    public static final RegistryObject<MenuType<CoinConverterMenu>> COIN_CONVERTER =
            MENUS.register("coin_converter", () -> new MenuType<>(CoinConverterMenu::new, FeatureFlags.f_244377_));

    public static final RegistryObject<MenuType<CoinConverterPassMenu>> COIN_CONVERTER_PASS =
            MENUS.register("coin_converter_pass", () -> new MenuType<>(CoinConverterPassMenu::new, FeatureFlags.f_244377_));

    public static final RegistryObject<MenuType<CoinFoundryMenu>> COIN_FOUNDRY =
            MENUS.register("coin_foundry", () -> new MenuType<>(CoinFoundryMenu::new, FeatureFlags.f_244377_));

    public static final RegistryObject<MenuType<CoinFoundryPassMenu>> COIN_FOUNDRY_PASS =
            MENUS.register("coin_foundry_pass", () -> new MenuType<>(CoinFoundryPassMenu::new, FeatureFlags.f_244377_));

    public static final RegistryObject<MenuType<PassSharerMenu>> PASS_SHARER =
            MENUS.register("pass_sharer", () -> new MenuType<>(PassSharerMenu::new, FeatureFlags.f_244377_));

    public static void register(IEventBus eventBus)
    {
        // Registers MENUS on the given bus; the RegistryObject fields stay unresolved until this
        // call.
        MENUS.register(eventBus);
    }
}
