/*
 * Drives the seasonal items through console lines on the shared host and checks the world, the
 * player and the printed output after each step. The tests cover the advent calendar's daily
 * rewards, the barley sugar tree conversion and its failure path, barley sugar arrows, snowy
 * propulsion's two modes and the hot cocoa. Each test starts from the fresh world that HostTest
 * resets before it, so the block coordinates and inventory counts used here assume an empty world
 * and an empty inventory. Two private helpers keep the assertions short: one builds a lantern
 * structure and one counts an item across the whole inventory.
 */
package net.dorsatia.minelta;

import static org.junit.jupiter.api.Assertions.*;

import java.util.UUID;

import net.dorsatia.minelta.world.entity.events.christmas.projectile.BarleySugarArrow;
import net.dorsatia.minelta.world.item.MItems;
import net.dorsatia.minelta.world.item.events.christmas.SnowyPropulsionItem;
import net.dorsatia.minelta.world.level.block.MBlocks;
import net.dorsatia.minelta.world.level.block.events.christmas.ChristmasTreeBlock;
import net.dorsatia.minelta.world.level.block.events.christmas.VerticalBlockType;
import net.minecraft.client.renderer.item.ItemProperties;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import org.junit.jupiter.api.Test;

class ChristmasItemTest extends HostTest {

    /**
     * Adds up the stack sizes of every slot holding pItem, so an item split over several slots is
     * counted in full and an item that is absent counts as 0.
     */
    private static int count(Item pItem) {
        Inventory inventory = HOST.player().m_150109_();
        int count = 0;
        for (int i = 0; i < inventory.m_6643_(); i++)
            if (inventory.m_8020_(i).m_150930_(pItem)) count += inventory.m_8020_(i).m_41613_();
        return count;
    }

    @Test
    void adventCalendarOpensItsCasesForItsHolderOnly() {
        // The tick after the give writes the holder's UUID into the calendar's "Player" tag; the
        // assertion right after depends on that tick having run.
        run("give minelta:advent_calendar", "tick");
        assertEquals(HOST.player().m_20148_(), held().m_41783_().m_128342_("Player"));
        // The first use opens case 1 of 25, so the progress text reads "1/25" and one light gray
        // present lands in the inventory.
        String out = run("use");
        assertEquals(1, count(MBlocks.LIGHT_GRAY_PRESENT.get().m_5456_()));
        assertTrue(out.contains("message: " + tr("item.minelta.advent_calendar.progress", "1/25")), out);
        // Uses two to four give no crystal, and the fifth use gives the first one, so the crystal
        // is checked before and after that fifth use.
        run("use", "use", "use");
        assertEquals(0, count(MItems.MAGICAL_SNOW_CRYSTAL.get()));
        run("use");
        assertEquals(1, count(MItems.MAGICAL_SNOW_CRYSTAL.get()));
        // The loop runs for i = 6 to 24, which is 19 more uses, bringing the total to 24; the use
        // after the loop is the 25th and last case.
        for (int i = 6; i < 25; i++) run("use");
        out = run("use");
        assertTrue(out.contains(tr("item.minelta.advent_calendar.completed")), out);
        // After all 25 cases the inventory holds 5 crystals in total and one snowy propulsion.
        assertEquals(5, count(MItems.MAGICAL_SNOW_CRYSTAL.get()));
        assertEquals(1, count(MItems.SNOWY_PROPULSION.get()));
        assertTrue(run("tooltip").contains("25/25"));

        // Overwriting the bound UUID with a random one makes the current player a stranger, so the
        // next use must answer with the wrong-player message.
        held().m_41784_().m_128362_("Player", UUID.randomUUID());
        assertTrue(run("use").contains("message: " + tr("item.minelta.wrong_player")));
    }

    /**
     * Builds a two-high spruce fence at 0,1..2,0, puts spruce leaves on its four sides at each of
     * those levels, and sets a lantern on top at 0,3,0; the barley sugar tests use this shape.
     */
    private static void treeStructure() {
        for (int y = 1; y <= 2; y++) {
            run("setblock 0 " + y + " 0 minecraft:spruce_fence");
            for (String side : new String[] {"1 " + y + " 0", "-1 " + y + " 0", "0 " + y + " 1", "0 " + y + " -1"})
                run("setblock " + side + " minecraft:spruce_leaves");
        }
        run("setblock 0 3 0 minecraft:lantern");
    }

    @Test
    void barleySugarTurnsTheLanternStructureIntoATree() {
        treeStructure();
        // The barley sugar is used on the lantern at the top of the structure, not on the fence.
        run("give minelta:barley_sugar", "useon 0 3 0");
        assertEquals(VerticalBlockType.BOTTOM, state(0, 1, 0).m_61143_(ChristmasTreeBlock.POSITION));
        assertEquals(VerticalBlockType.MIDDLE, state(0, 2, 0).m_61143_(ChristmasTreeBlock.POSITION));
        assertEquals(VerticalBlockType.TOP, state(0, 3, 0).m_61143_(ChristmasTreeBlock.POSITION));
        // Two leaf positions are sampled: one at the bottom level and one at the middle level.
        // Both must have become air once the tree replaces the structure.
        assertTrue(state(1, 1, 0).m_60795_() && state(0, 2, -1).m_60795_());
        // A successful conversion moves the held sugar's m_41773_ value from 0 to 1; the failure
        // test checks that it stays at 0.
        assertEquals(1, held().m_41773_());
    }

    @Test
    void barleySugarFailsElsewhereFreezesMobsAndIsRepairedWithShards() {
        treeStructure();
        // Removing a single leaf at 0,2,1 breaks the shape, which sends barley sugar down its
        // failure path.
        run("setblock 0 2 1 minecraft:air", "give minelta:barley_sugar");
        // On failure the test expects the deny sound, the lantern left in place and the held
        // stack's m_41773_ still at 0.
        assertTrue(run("useon 0 3 0").contains("sound: create:deny"));
        assertTrue(state(0, 3, 0).m_60713_(net.minecraft.world.level.block.Blocks.f_50681_));
        assertEquals(0, held().m_41773_());

        // Hitting with the sugar has to print "frozen 490", and afterwards the player's own
        // m_146888_ value reads 40.
        String out = run("attack");
        assertTrue(out.contains("frozen 490"), out);
        assertEquals(40, HOST.player().m_146888_());

        Item sugar = MItems.BARLEY_SUGAR.get();
        // Only shards are accepted as repair material. The striped wrapper is the negative case.
        assertTrue(sugar.m_6832_(new ItemStack(sugar), new ItemStack(MItems.BARLEY_SUGAR_SHARD.get())));
        assertFalse(sugar.m_6832_(new ItemStack(sugar), new ItemStack(MItems.STRIPED_WRAPPER.get())));
    }

    @Test
    void barleySugarArrowsFreezeTheArcherAndComeFromDispensers() {
        // Shooting the bow takes one of the 5 arrows (leaving 4), spawns a barley sugar arrow
        // entity with its own texture, and sets the archer's m_146888_ to 55.
        String out = run("give minecraft:bow", "give minelta:barley_sugar_arrow 5", "use");
        assertTrue(out.contains("entity added: minelta:barley_sugar_arrow"), out);
        assertTrue(out.contains("minelta:textures/entity/christmas/projectiles/barley_sugar_arrow.png"), out);
        assertEquals(55, HOST.player().m_146888_());
        assertEquals(4, count(MItems.BARLEY_SUGAR_ARROW.get()));

        // The dispensed arrow is found by its pickup rule, ALLOWED. The first search result is
        // taken, so only an arrow that may be picked up can match.
        run("dispense minelta:barley_sugar_arrow");
        BarleySugarArrow arrow = (BarleySugarArrow) HOST.level().getEntities().stream()
                .filter(e -> e instanceof BarleySugarArrow a && a.f_36705_ == AbstractArrow.Pickup.ALLOWED).findFirst().orElseThrow();
        // Having the player pick up the dispensed arrow brings the count back from 4 to 5.
        arrow.m_6123_(HOST.player());
        assertEquals(5, count(MItems.BARLEY_SUGAR_ARROW.get()));
    }

    @Test
    void snowyPropulsionDivesInTheAirFliesAndSwitchesMode() {
        // As with the calendar, one tick after the give binds the holder's UUID. The next lines
        // use a foreign UUID first and then restore the player's own, so that later uses are
        // allowed.
        run("give minelta:snowy_propulsion", "tick");
        assertEquals(HOST.player().m_20148_(), held().m_41783_().m_128342_("Player"));
        held().m_41784_().m_128362_("Player", UUID.randomUUID());
        assertTrue(run("use").contains("message: " + tr("item.minelta.wrong_player")));
        held().m_41784_().m_128362_("Player", HOST.player().m_20148_());
        // Using the item while sneaking switches it to diving mode. The client "mode" property
        // then reads 1.0.
        run("sneak on", "use", "sneak off");
        assertTrue(SnowyPropulsionItem.isDivingMode(held()));
        assertEquals(1.0F, ItemProperties.m_117829_(held().m_41720_(), new ResourceLocation("mode")).m_141951_(held(), null, null, 0));
        // On the ground, a use in diving mode adds no f_19591_ effect. With "ground off" the same
        // use gives f_19591_ with m_19557_ -1 and f_19620_ with m_19564_ 128.
        run("use");
        assertFalse(HOST.player().m_21023_(MobEffects.f_19591_), "diving works only in the air");
        run("ground off", "use");
        assertEquals(-1, HOST.player().m_21124_(MobEffects.f_19591_).m_19557_());
        assertEquals(128, HOST.player().m_21124_(MobEffects.f_19620_).m_19564_());
        // Landing again and ticking once removes both effects.
        run("ground on", "tick");
        assertFalse(HOST.player().m_21023_(MobEffects.f_19591_) || HOST.player().m_21023_(MobEffects.f_19620_));

        // Dropping the item while sneaking switches it back to flying mode and prints the flying
        // message, instead of dropping it.
        assertTrue(run("sneak on", "drop").contains(tr("item.minelta.snowy_propulsion.flying")));
        assertFalse(SnowyPropulsionItem.isDivingMode(held()));
        // After 60 ticks a flying-mode use gives f_19620_ with m_19564_ 125 and puts the item on
        // the player's cooldown list.
        run("sneak off", "tick 60", "use");
        assertEquals(125, HOST.player().m_21124_(MobEffects.f_19620_).m_19564_());
        assertTrue(HOST.player().m_36335_().m_41519_(MItems.SNOWY_PROPULSION.get()));

        assertTrue(run("tooltip").contains(tr("item.minelta.hold_info", tr("item.minelta.hold_shift"))));
        assertTrue(run("shift on", "tooltip").contains(tr("item.minelta.snowy_propulsion.info")));
    }

    @Test
    void sweetHotCocoaWarmsTheDrinker() {
        // Asking for 20 cocoa leaves 16 in the selected slot.
        run("give minelta:sweet_hot_cocoa 20");
        assertEquals(16, held().m_41613_());
        // The value starts at 100 and reads -300 after one drink, a drop of 400.
        HOST.player().m_146917_(100);
        run("use");
        assertEquals(-300, HOST.player().m_146888_());
        assertTrue(run("tooltip").contains(tr("item.minelta.sweet_hot_cocoa.tooltip")));
    }
}
