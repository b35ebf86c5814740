/*
 * Registers three creative-mode tabs under the "minelta" namespace through a Forge
 * DeferredRegister. Each tab is built by setup from a title suffix and an icon stack, then given a
 * lambda that passes a fixed list of items and blocks to pOutput. Each tab is a RegistryObject
 * whose supplier CREATIVE_MODE_TABS keeps until register(IEventBus) attaches the register to the
 * mod bus and Forge fires its registry event. All the .get() calls on MItems and MBlocks entries
 * sit inside those suppliers, so none of them runs while this class is loading.
 */
package net.dorsatia.minelta.world.item;

import java.util.function.Supplier;

import net.dorsatia.minelta.world.level.block.MBlocks;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

public class MCreativeModeTabs {
    /**
     * Must stay declared above the tab fields. Static fields initialise in text order, and each
     * tab field calls register, which would reach a null CREATIVE_MODE_TABS if this field came
     * later.
     */
    public static final DeferredRegister<CreativeModeTab> CREATIVE_MODE_TABS =
            DeferredRegister.create(Registries.f_279569_, "minelta");
    /**
     * The vortex item is the icon. The lambda below runs only when the tab's contents are built,
     * and it hands entries to pOutput in the order listed.
     */
    public static final RegistryObject<CreativeModeTab> MINELTA = register(
            "minelta_tab",
            () -> setup("minelta", new ItemStack(MItems.MINELTA_VORTEX.get()))
                    .m_257501_(((pParameters, pOutput) -> {
                        pOutput.m_246326_(MItems.ZINC_COIN.get());
                        pOutput.m_246326_(MItems.COPPER_COIN.get());
                        pOutput.m_246326_(MItems.IRON_COIN.get());
                        pOutput.m_246326_(MItems.GOLD_COIN.get());
                        pOutput.m_246326_(MItems.DIAMOND_COIN.get());
                        pOutput.m_246326_(MItems.NETHERITE_COIN.get());
                        pOutput.m_246326_(MItems.REDSTONE_MECHANISM.get());
                        pOutput.m_246326_(MItems.SPRING.get());
                        pOutput.m_246326_(MItems.VIBRATION_MECHANISM.get());
                        pOutput.m_246326_(MItems.IRON_GEAR.get());
                        pOutput.m_246326_(MItems.COPPER_GEAR.get());
                        // Block entries from MBlocks go to pOutput the same way as the MItems
                        // entries around them, so blocks and items can be mixed freely in one
                        // list.
                        pOutput.m_246326_(MBlocks.COIN_CONVERTER.get());
                        pOutput.m_246326_(MBlocks.COIN_FOUNDRY.get());
                        pOutput.m_246326_(MBlocks.PASS_SHARER.get());
                        pOutput.m_246326_(MItems.SHARED_PASS.get());
                        pOutput.m_246326_(MBlocks.SMOOTH_STEEL_BLOCK.get());
                        pOutput.m_246326_(MBlocks.SMOOTH_STEEL_SLAB.get());
                        pOutput.m_246326_(MBlocks.SMOOTH_COMPRESSED_IRON_BLOCK.get());
                        pOutput.m_246326_(MBlocks.SMOOTH_COMPRESSED_IRON_SLAB.get());
                        pOutput.m_246326_(MBlocks.MACHINE_CASING.get());
                    })).m_257652_()
    );
    /**
     * Lists the four artefact items from MItems, with the block staff doubling as the icon. Each
     * entry's .get() resolves only when this lambda runs.
     */
    public static final RegistryObject<CreativeModeTab> ARTEFACTS = register(
            "artefacts_tab",
            () -> setup("artefacts", new ItemStack(MItems.BLOCK_STAFF.get()))
                    .m_257501_(((pParameters, pOutput) -> {
                        pOutput.m_246326_(MItems.BLOCK_STAFF.get());
                        pOutput.m_246326_(MItems.PORTAL_CUBE.get());
                        pOutput.m_246326_(MItems.ELECTROMAGNETIC_LAZER.get());
                        pOutput.m_246326_(MItems.DAEMON_PARTICLE.get());
                    })).m_257652_()
    );
    /**
     * Uses the advent calendar as the icon and lists the event items and blocks, including sixteen
     * present blocks running from WHITE_PRESENT to PINK_PRESENT.
     */
    public static final RegistryObject<CreativeModeTab> EVENTS = register(
            "events_tab",
            () -> setup("events", new ItemStack(MItems.ADVENT_CALENDAR.get()))
                    .m_257501_(((pParameters, pOutput) -> {
                        pOutput.m_246326_(MItems.ADVENT_CALENDAR.get());
                        pOutput.m_246326_(MItems.STRIPED_WRAPPER.get());
                        pOutput.m_246326_(MBlocks.BARLEY_SUGAR_BLOCK.get());
                        pOutput.m_246326_(MItems.BARLEY_SUGAR_SHARD.get());
                        pOutput.m_246326_(MItems.SUGAR_KNIFE.get());
                        pOutput.m_246326_(MItems.BARLEY_SUGAR.get());
                        pOutput.m_246326_(MItems.BARLEY_SUGAR_ARROW.get());
                        pOutput.m_246326_(MItems.SWEET_HOT_COCOA.get());
                        pOutput.m_246326_(MBlocks.YULE_LOG.get());
                        pOutput.m_246326_(MItems.YULE_LOG_SLICE.get());
                        pOutput.m_246326_(MItems.CHRISTMAS_TREE.get());
                        pOutput.m_246326_(MItems.MUSIC_DISC_CHRISTMAS.get());
                        pOutput.m_246326_(MItems.MAGICAL_SNOW_CRYSTAL.get());
                        pOutput.m_246326_(MBlocks.WHITE_PRESENT.get());
                        pOutput.m_246326_(MBlocks.LIGHT_GRAY_PRESENT.get());
                        pOutput.m_246326_(MBlocks.GRAY_PRESENT.get());
                        pOutput.m_246326_(MBlocks.BLACK_PRESENT.get());
                        pOutput.m_246326_(MBlocks.BROWN_PRESENT.get());
                        pOutput.m_246326_(MBlocks.RED_PRESENT.get());
                        pOutput.m_246326_(MBlocks.ORANGE_PRESENT.get());
                        pOutput.m_246326_(MBlocks.YELLOW_PRESENT.get());
                        pOutput.m_246326_(MBlocks.LIME_PRESENT.get());
                        pOutput.m_246326_(MBlocks.GREEN_PRESENT.get());
                        pOutput.m_246326_(MBlocks.CYAN_PRESENT.get());
                        pOutput.m_246326_(MBlocks.LIGHT_BLUE_PRESENT.get());
                        pOutput.m_246326_(MBlocks.BLUE_PRESENT.get());
                        pOutput.m_246326_(MBlocks.PURPLE_PRESENT.get());
                        pOutput.m_246326_(MBlocks.MAGENTA_PRESENT.get());
                        pOutput.m_246326_(MBlocks.PINK_PRESENT.get());
                        pOutput.m_246326_(MItems.SNOWY_PROPULSION.get());
                        pOutput.m_246326_(MItems.CHRISTMAS_TROPHY_2024.get());
                        pOutput.m_246326_(MBlocks.TREE_RECIPE.get());
                    })).m_257652_()
    );

    /**
     * Thin wrapper over CREATIVE_MODE_TABS.register. The name becomes the path of the tab's id
     * under "minelta", so "events_tab" yields minelta:events_tab, and the DeferredRegister rejects
     * a second entry under the same name.
     */
    public static <T extends CreativeModeTab> RegistryObject<T> register(String name, Supplier<T> creativeTab) {
        return CREATIVE_MODE_TABS.register(name, creativeTab);
    }

    /**
     * Shared start of every tab builder. The title component is built from "itemGroup.minelta."
     * plus lang, so lang "artefacts" gives "itemGroup.minelta.artefacts". The icon supplier hands
     * back the one ItemStack the caller built rather than making a new one per call.
     */
    private static CreativeModeTab.Builder setup(String lang, ItemStack icon) {
        return CreativeModeTab.builder()
                .m_257941_(Component.m_237115_("itemGroup.minelta." + lang))
                .m_257737_(() -> icon);
    }

    /**
     * Must be called with the mod event bus before the registry events fire. Until then no tab
     * supplier runs, and none of the RegistryObjects above holds a value.
     */
    public static void register(IEventBus eventBus) {
        CREATIVE_MODE_TABS.register(eventBus);
    }
}
