/*
 * Checks each Christmas block by running commands through HostTest, reading block state properties
 * and searching the command output.
 */
package net.dorsatia.minelta;

import static org.junit.jupiter.api.Assertions.*;

import net.dorsatia.minelta.world.item.SpecialLoot;
import net.dorsatia.minelta.world.level.block.LootBoxState;
import net.dorsatia.minelta.world.level.block.events.christmas.BarleySugarBlock;
import net.dorsatia.minelta.world.level.block.events.christmas.ChristmasTreeBlock;
import net.dorsatia.minelta.world.level.block.events.christmas.PresentBlock;
import net.dorsatia.minelta.world.level.block.events.christmas.VerticalBlockType;
import net.dorsatia.minelta.world.level.block.events.christmas.YuleLogBlock;
import net.minecraft.core.BlockPos;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.Test;

class ChristmasBlockTest extends HostTest {

    @Test
    void christmasTreeItemPlacesThreePartsWhereThereIsRoom() {
        // The iron block at y 3 fills the tree's top space, so the first use at 2 0 0 must place
        // nothing. The second tree item is then used at 0 0 0.
        run("give minelta:christmas_tree 2", "setblock 2 3 0 minecraft:iron_block", "useon 2 0 0");
        assertTrue(state(2, 1, 0).m_60795_());
        run("useon 0 0 0");
        assertEquals(VerticalBlockType.BOTTOM, state(0, 1, 0).m_61143_(ChristmasTreeBlock.POSITION));
        assertEquals(VerticalBlockType.MIDDLE, state(0, 2, 0).m_61143_(ChristmasTreeBlock.POSITION));
        assertEquals(VerticalBlockType.TOP, state(0, 3, 0).m_61143_(ChristmasTreeBlock.POSITION));
        // Only the top part gives light, at level 9; the bottom gives 0.
        assertEquals(9, state(0, 3, 0).getLightEmission(HOST.level(), new BlockPos(0, 3, 0)));
        assertEquals(0, state(0, 1, 0).getLightEmission(HOST.level(), new BlockPos(0, 1, 0)));
        // Breaking the middle part must remove the top part too.
        run("break 0 2 0");
        assertTrue(state(0, 3, 0).m_60795_());
    }

    @Test
    void eachPresentOpensOnceWithItsLoot() {
        // Starts at -7 and moves one column per colour, so no present is placed on top of another.
        int x = -7;
        for (PresentBlock.Color color : PresentBlock.Color.values()) {
            // The block id is the colour's enum name in lower case followed by _present.
            String id = color.name().toLowerCase() + "_present";
            run("setblock " + x + " 1 0 minelta:" + id);
            String out = run("useon " + x + " 1 0");
            ItemStack loot = SpecialLoot.PRESENTS_LOOT.get(color.getId());
            // The expected drop is looked up in SpecialLoot.PRESENTS_LOOT by the colour's id and
            // matched by registry key and count.
            assertTrue(out.contains("item " + ForgeRegistries.ITEMS.getKey(loot.m_41720_()) + " x" + loot.m_41613_()), id + ": " + out);
            assertTrue(out.contains("particles: minelta:snow_crystal x20") && !out.contains("error"), id + ": " + out);
            assertEquals(LootBoxState.OPEN, state(x, 1, 0).m_61143_(PresentBlock.STATE));
            // A second use of an opened present must spawn nothing.
            assertFalse(run("useon " + x + " 1 0").contains("entity added"));
            x++;
        }
    }

    @Test
    void yuleLogIsEatenBiteByBiteOrSlicedWithAKnife() {
        run("setblock 0 1 0 minelta:yule_log", "food 10", "useon 0 1 0");
        assertEquals(1, state(0, 1, 0).m_61143_(YuleLogBlock.BITES));
        // One bite takes the player's food value from 10 to 14.
        assertEquals(14, HOST.player().m_36324_().m_38702_());
        assertEquals(12, state(0, 1, 0).m_60674_(HOST.level(), new BlockPos(0, 1, 0)));
        // Five more uses with two refills bring the log from 1 to 6 bites; at 14 the player is not
        // full, so those uses still eat.
        run("useon 0 1 0", "food 10", "useon 0 1 0", "useon 0 1 0", "food 10", "useon 0 1 0", "useon 0 1 0");
        assertEquals(6, state(0, 1, 0).m_61143_(YuleLogBlock.BITES));
        // At food 20 the use is refused and the bite count stays 6.
        run("food 20", "useon 0 1 0");
        assertEquals(6, state(0, 1, 0).m_61143_(YuleLogBlock.BITES), "a full player does not eat");
        // With room to eat again, the bite after the sixth removes the log.
        run("food 10", "useon 0 1 0");
        assertTrue(state(0, 1, 0).m_60795_());

        // Holding the knife cuts one bite as a slice item instead of feeding the player.
        run("setblock 0 1 0 minelta:yule_log", "give minelta:sugar_knife", "useon 0 1 0");
        assertEquals(1, state(0, 1, 0).m_61143_(YuleLogBlock.BITES));
        assertTrue(run("inv").contains("minelta:yule_log_slice x1"));
        assertTrue(run("give minelta:yule_log", "hold 2", "tooltip").contains(tr("block.minelta.yule_log.tooltip")));
    }

    @Test
    void packedSugarColumnCutWithAKnifeBecomesABarleySugarCane() {
        // A three-block column, so the positions can be checked after cutting the bottom block.
        run("setblock 0 1 0 minelta:barley_sugar_block", "setblock 0 2 0 minelta:barley_sugar_block", "setblock 0 3 0 minelta:barley_sugar_block");
        run("give minelta:sugar_knife");
        String out = run("break 0 1 0");
        assertEquals(VerticalBlockType.BOTTOM, state(0, 1, 0).m_61143_(BarleySugarBlock.POSITION));
        assertEquals(VerticalBlockType.MIDDLE, state(0, 2, 0).m_61143_(BarleySugarBlock.POSITION));
        assertEquals(VerticalBlockType.TOP, state(0, 3, 0).m_61143_(BarleySugarBlock.POSITION));
        // Cutting with the knife turns the column into a cane and drops shards twice, three and
        // one.
        assertTrue(out.contains("item minelta:barley_sugar_shard x3") && out.contains("item minelta:barley_sugar_shard x1"), out);

        // Picking the middle part must give the barley sugar block item, not the cane.
        ItemStack picked = state(0, 2, 0).m_60734_().getCloneItemStack(state(0, 2, 0), null, HOST.level(), new BlockPos(0, 2, 0), HOST.player());
        assertEquals("minelta:barley_sugar_block", ForgeRegistries.ITEMS.getKey(picked.m_41720_()).toString());
        // Removing the block under the column must clear all three parts.
        run("setblock 0 0 0 minecraft:air");
        assertTrue(state(0, 1, 0).m_60795_() && state(0, 2, 0).m_60795_() && state(0, 3, 0).m_60795_());
    }

    @Test
    void packedSugarWithoutAKnifeDropsItself() {
        // With no knife held, breaking the block drops the block item itself.
        run("setblock 0 1 0 minelta:barley_sugar_block");
        String out = run("break 0 1 0");
        assertTrue(out.contains("item minelta:barley_sugar_block x1"), out);
        assertTrue(state(0, 1, 0).m_60795_());
        assertTrue(run("give minelta:barley_sugar_block", "tooltip").contains(tr("block.minelta.barley_sugar_block.tooltip")));
    }
}
