/*
 * Checks survival-mode drops by running commands through HostTest and searching the returned text
 * for item lines.
 */
package net.dorsatia.minelta;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

/** A survival player's break drops what the block's loot table says, for the state it was in. */
class BlockDropTest extends HostTest {

    @Test
    void blocksDropTheirLootForTheirState() {
        boundMachine("minelta:coin_foundry", 2);
        // Puts three gold ingots in the foundry first, so breaking it must drop both the machine
        // and its contents.
        run("hopper 2 1 0 in 0 minecraft:gold_ingot 3");
        String out = run("break 2 1 0");
        assertTrue(out.contains("item minelta:coin_foundry x1") && out.contains("item minecraft:gold_ingot x3"), out);

        assertTrue(run("setblock 0 1 0 minelta:steel_tile_slab[type=double]", "break 0 1 0").contains("item minelta:steel_tile_slab x2"));
        assertTrue(run("setblock 0 1 0 minelta:steel_tile_slab", "break 0 1 0").contains("item minelta:steel_tile_slab x1"));
        // A pile drops a full stack of 64 coins, the same count that placing it consumes.
        assertTrue(run("setblock 0 1 0 minelta:iron_coin_pile", "break 0 1 0").contains("item minelta:iron_coin x64"));
        assertTrue(run("setblock 0 1 0 minelta:red_present", "break 0 1 0").contains("item minelta:red_present x1"));
        run("setblock 0 1 0 minelta:red_present", "useon 0 1 0");
        // After useon opens the present, breaking it must add no entity at all.
        assertFalse(run("break 0 1 0").contains("entity added"), "an opened present gives nothing");
        assertFalse(run("setblock 0 1 0 minelta:tree_recipe", "break 0 1 0").contains("entity added"));

        // Places a three-part tree at y 1 to 3, then breaks the top part.
        run("give minelta:christmas_tree", "hold 1", "useon 0 0 0");
        out = run("break 0 3 0");
        // Splitting with limit -1 keeps trailing empty strings, so the piece count minus 1 equals
        // the number of matches, which must be exactly one drop for the whole tree.
        assertEquals(1, out.split("item minelta:christmas_tree x1", -1).length - 1, out);
        assertTrue(state(0, 1, 0).m_60795_());
        // In creative mode the same kind of break must add no entity.
        run("gamemode creative", "setblock 0 1 0 minelta:steel_tile");
        assertFalse(run("break 0 1 0").contains("entity added"), "a creative player's break drops nothing");
    }
}
