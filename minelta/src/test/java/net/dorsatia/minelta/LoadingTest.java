/*
 * Checks that the mod's entries are registered and that the creative tabs list its items. Registry
 * counts are taken only over keys in the "minelta" namespace, so entries from the base game and
 * other mods are never counted. Operator-only items must appear only for an operator in creative
 * mode, and the test builds that state up one step at a time.
 */
package net.dorsatia.minelta;

import static org.junit.jupiter.api.Assertions.*;

import net.minecraft.core.registries.Registries;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;
import org.junit.jupiter.api.Test;

class LoadingTest extends HostTest {

    /**
     * Counts the registry values whose key namespace is "minelta". The wildcard registry type
     * needs cast so that each value can be passed back to getKey.
     */
    private static long mine(IForgeRegistry<?> pRegistry) {
        return pRegistry.getValues().stream().filter(v -> "minelta".equals(pRegistry.getKey(cast(v)).m_135827_())).count();
    }

    @SuppressWarnings("unchecked")
    private static <T> T cast(Object pValue) {
        return (T) pValue;
    }

    @Test
    void everyRegistryIsFilled() {
        // These are exact counts, so adding or removing a block, item or other entry in any of
        // these registries means updating the matching number.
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
        // Operator level 4 alone is not enough. In survival mode the admin pass is still hidden
        // from the tabs.
        assertFalse(run("op 4", "tabs").contains("minelta:admin_pass"), "a survival operator gets no operator items");
        // Switching to creative while still an operator shows all four operator items.
        String opTabs = run("gamemode creative", "tabs");
        for (String item : new String[] {"admin_pass", "bank_pass", "editing_axe", "transportation_compass"})
            assertTrue(opTabs.contains("minelta:" + item), opTabs);
    }
}
