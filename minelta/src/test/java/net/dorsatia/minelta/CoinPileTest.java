/*
 * Checks coin piles. A single coin stack becomes a pile only when the stack is full, and stacking
 * full stacks onto a pile re-labels each level as BOTTOM, MIDDLE or TOP. A pile with nothing
 * beneath it breaks, and the break carries up through the levels above.
 */
package net.dorsatia.minelta;

import static org.junit.jupiter.api.Assertions.*;

import net.dorsatia.minelta.world.level.block.CoinPileBlock;
import net.dorsatia.minelta.world.level.block.PileType;
import org.junit.jupiter.api.Test;

class CoinPileTest extends HostTest {

    /**
     * Reads the pile TYPE property of the block at 0,pY,0. All piles in these tests sit in that
     * column.
     */
    private static PileType type(int pY) {
        return state(0, pY, 0).m_61143_(CoinPileBlock.TYPE);
    }

    @Test
    void aFullStackOfCoinsPlacesAPileAndPilesStack() {
        // 63 coins are one short of a full 64, so the use places nothing.
        run("give minelta:iron_coin 63", "useon 0 0 0");
        assertTrue(state(0, 1, 0).m_60795_(), "63 coins are not enough for a pile");
        // The 64th coin completes the stack. Placing it uses the whole stack, which leaves the
        // hand empty.
        run("give minelta:iron_coin 1", "useon 0 0 0");
        assertEquals(PileType.SINGLE, type(1));
        assertTrue(held().m_41619_());
        // Using another 64 coins on the pile adds a level above it, and the lower level turns from
        // SINGLE into BOTTOM.
        run("give minelta:iron_coin 64", "useon 0 1 0");
        assertEquals(PileType.BOTTOM, type(1));
        assertEquals(PileType.TOP, type(2));
        run("give minelta:iron_coin 64", "useon 0 2 0");
        assertEquals(PileType.BOTTOM, type(1));
        assertEquals(PileType.MIDDLE, type(2));
        assertEquals(PileType.TOP, type(3));
    }

    @Test
    void aPileWithNothingBelowBreaks() {
        // Both levels of the pile are set directly. Only the upper one is given the top type.
        run("setblock 0 1 0 minelta:gold_coin_pile", "setblock 0 2 0 minelta:gold_coin_pile[type=top]");
        // Removing the ground below the bottom level must break the level at 1 and also the level
        // at 2, which rested on it.
        run("setblock 0 0 0 minecraft:air");
        assertTrue(state(0, 1, 0).m_60795_());
        assertTrue(state(0, 2, 0).m_60795_());
    }
}
