/*
 * Opens the machine screens at a fixed scale and checks the blit lines they print, comparing exact
 * positions, texture offsets and sizes. Progress arrows are compared partway through a cycle to
 * check that their width scales with progress. Error arrows and lock icons are compared after the
 * machine is made to fail or is locked. All positions follow from the background origin at 125,37,
 * so the widget offsets within the background are fixed.
 */
package net.dorsatia.minelta;

import static org.junit.jupiter.api.Assertions.*;

import net.dorsatia.minelta.world.item.MItems;
import net.dorsatia.minelta.world.level.block.entity.CoinFoundryBlockEntity;
import net.minecraft.world.item.ItemStack;
import org.junit.jupiter.api.Test;

/** Screens drawn at 427x240: the 176x166 background starts at 125,37. */
class ScreenTest extends HostTest {

    /**
     * Each prefix ends with a space so that the coordinates can be appended directly.
     */
    private static final String CONVERTER = "blit minelta:textures/gui/coin_converter.png ";
    private static final String FOUNDRY = "blit minelta:textures/gui/coin_foundry.png ";
    private static final String PASS = "blit minelta:textures/gui/pass_interaction.png ";

    @Test
    void converterDrawsItsProgressArrowThenItsErrorArrowAndLock() {
        boundMachine("minelta:coin_converter", 2);
        run("hopper 2 1 0 in 0 minelta:iron_coin 10", "hopper 2 1 0 in 0 minecraft:gold_ingot 1", "useon 2 1 0", "tick 20");
        String screen = run("screen");
        // The numbers follow the pattern in the class comment: position, then texture offset, then
        // size.
        assertTrue(screen.contains(CONVERTER + "125 37 0 0 176 166"), screen);
        // After 20 ticks the progress arrow is 32 wide, half of the 64-wide arrow drawn at v 52
        // for the error. It sits at 175,54, which is 50,17 inside the background.
        assertTrue(screen.contains(CONVERTER + "175 54 176 0 32 52"), screen);
        // With the converter unlocked, the 10x12 lock icon from 176,152 is not drawn.
        assertFalse(screen.contains(" 176 152 10 12"), screen);
        // The menu is closed, the converter is locked by sneaking and then reopened, and a tick
        // lets the screen catch up.
        run("close", "sneak on", "useon 2 1 0", "sneak off", "useon 2 1 0", "tick");
        screen = run("screen");
        assertTrue(screen.contains(CONVERTER + "175 54 176 52 64 52"), screen);
        assertTrue(screen.contains(CONVERTER + "208 72 176 152 10 12"), screen);
    }

    @Test
    void foundryDrawsBothArrowsAndBothLocks() {
        boundMachine("minelta:coin_foundry", 2);
        run("hopper 2 1 0 in 0 minecraft:iron_ingot 1", "hopper 2 1 0 in 0 minelta:gold_coin 1", "useon 2 1 0", "tick 30");
        String screen = run("screen");
        assertTrue(screen.contains(FOUNDRY + "125 37 0 0 176 166"), screen);
        // After 30 ticks the upper arrow is 26 of 52 wide and the lower one is 39 of 52, so the
        // two rows are compared separately.
        assertTrue(screen.contains(FOUNDRY + "187 56 176 0 26 16"), screen);
        assertTrue(screen.contains(FOUNDRY + "187 86 176 16 39 16"), screen);
        CoinFoundryBlockEntity foundry = blockEntity(2, 1, 0);
        foundry.toggleLock();
        run("tick");
        screen = run("screen");
        // Once locked, both rows show the full 52-wide error arrow from v 32 and the lock icon
        // from 176,96 at x 207.
        assertTrue(screen.contains(FOUNDRY + "187 56 176 32 52 16") && screen.contains(FOUNDRY + "187 86 176 32 52 16"), screen);
        assertTrue(screen.contains(FOUNDRY + "207 56 176 96 10 12") && screen.contains(FOUNDRY + "207 86 176 96 10 12"), screen);
    }

    @Test
    void passSharerDrawsItsArrowAndItsError() {
        boundBankPass();
        run("setblock 2 1 0 minelta:pass_sharer", "useon 2 1 0", "put 0", "give minelta:shared_pass", "put 1", "tick 25");
        String screen = run("screen");
        // After 25 ticks the sharer's arrow is 26 of 52 wide, half of the roughly 50 ticks a share
        // takes in MachineTest.
        assertTrue(screen.contains("blit minelta:textures/gui/pass_sharer.png 187 75 176 0 26 12"), screen);
        // An iron coin put in slot 1 of the open menu replaces the blank shared pass, and the next
        // tick shows the full 52-wide error arrow from v 12.
        HOST.player().f_36096_.m_38853_(1).m_5852_(new ItemStack(MItems.IRON_COIN.get()));
        run("tick");
        assertTrue(run("screen").contains("blit minelta:textures/gui/pass_sharer.png 187 75 176 12 52 12"));
    }

    @Test
    void passScreensDrawTheBindingBar() {
        boundBankPass();
        run("setblock 2 1 0 minelta:coin_converter", "useon 2 1 0", "put 0", "tick 50");
        String screen = run("screen");
        assertTrue(screen.contains(PASS + "125 37 0 0 176 166"), screen);
        // After 50 ticks the binding bar is 28 of 56 tall, drawn from v 28. At 101 ticks it is
        // drawn full from v 56.
        assertTrue(screen.contains(PASS + "185 80 176 28 56 28"), screen);
        run("tick 51");
        assertTrue(run("screen").contains(PASS + "185 52 176 56 56 56"));
    }
}
