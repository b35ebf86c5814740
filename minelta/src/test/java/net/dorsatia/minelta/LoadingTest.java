package net.dorsatia.minelta;

import static org.junit.jupiter.api.Assertions.*;

import net.dorsatia.minelta.world.inventory.MMenuType;
import net.dorsatia.minelta.world.item.MItems;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.core.dispenser.AbstractProjectileDispenseBehavior;
import net.minecraft.core.registries.Registries;
import net.minecraft.world.level.block.DispenserBlock;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;
import org.junit.jupiter.api.Test;

class LoadingTest extends HostTest {

    private static long mine(IForgeRegistry<?> pRegistry) {
        return pRegistry.getValues().stream().filter(v -> "minelta".equals(pRegistry.getKey(cast(v)).m_135827_())).count();
    }

    @SuppressWarnings("unchecked")
    private static <T> T cast(Object pValue) {
        return (T) pValue;
    }

    @Test
    void everyRegistryIsFilled() {
        assertEquals(36, mine(ForgeRegistries.BLOCKS));
        assertEquals(65, mine(ForgeRegistries.ITEMS));
        assertEquals(3, mine(ForgeRegistries.BLOCK_ENTITY_TYPES));
        assertEquals(5, mine(ForgeRegistries.MENU_TYPES));
        assertEquals(3, mine(ForgeRegistries.SOUND_EVENTS));
        assertEquals(1, mine(ForgeRegistries.ENTITY_TYPES));
        assertEquals(1, mine(ForgeRegistries.PARTICLE_TYPES));
        assertEquals(3, mine(ForgeRegistries.byKey(Registries.f_279569_)));
    }

    @Test
    void tabsListTheirItemsAndOperatorItemsNeedPermissions() {
        String tabs = run("tabs");
        assertTrue(tabs.contains("minelta:zinc_coin"), tabs);
        assertTrue(tabs.contains("minelta:daemon_particle"), tabs);
        assertTrue(tabs.contains("minelta:tree_recipe"), tabs);
        assertFalse(tabs.contains("minelta:admin_pass"), tabs);
        String opTabs = run("op 4", "tabs");
        for (String item : new String[] {"admin_pass", "bank_pass", "editing_axe", "transportation_compass"})
            assertTrue(opTabs.contains("minelta:" + item), opTabs);
    }

    @Test
    void dispenserBehaviourAndScreensAreRegistered() {
        assertInstanceOf(AbstractProjectileDispenseBehavior.class, DispenserBlock.getBehavior(MItems.BARLEY_SUGAR_ARROW.get()));
        assertNotNull(MenuScreens.getConstructor(MMenuType.COIN_CONVERTER.get()));
        assertNotNull(MenuScreens.getConstructor(MMenuType.COIN_CONVERTOR_PASS.get()));
        assertNotNull(MenuScreens.getConstructor(MMenuType.COIN_FOUNDRY.get()));
        assertNotNull(MenuScreens.getConstructor(MMenuType.COIN_FOUNDRY_PASS.get()));
        assertNotNull(MenuScreens.getConstructor(MMenuType.PASS_SHARER.get()));
    }
}
