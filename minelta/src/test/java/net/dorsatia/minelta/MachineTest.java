/*
 * Runs the pass sharer, coin foundry and coin converter through console lines. Each test binds or
 * shares a pass, moves items in and out through hoppers, ticks the world and then reads slots,
 * menu flags and block states. The hopper tests show that these block entities pick the slot by
 * item: in the foundry test, coins sent with "in 3" land in slot 2 and ingots sent with "in 1"
 * land in slot 0. Several tests save, tick and reload, which checks that the work done stays in
 * the block entity's stored data.
 */
package net.dorsatia.minelta;

import static org.junit.jupiter.api.Assertions.*;

import net.dorsatia.minelta.world.inventory.CoinConverterMenu;
import net.dorsatia.minelta.world.inventory.CoinFoundryMenu;
import net.dorsatia.minelta.world.item.MItems;
import net.dorsatia.minelta.world.item.PassItem;
import net.dorsatia.minelta.world.item.SharedPassItem;
import net.dorsatia.minelta.world.level.block.CoinFoundryBlock;
import net.dorsatia.minelta.world.level.block.entity.CoinConverterBlockEntity;
import net.dorsatia.minelta.world.level.block.entity.CoinFoundryBlockEntity;
import net.dorsatia.minelta.world.level.block.entity.PassSharerBlockEntity;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import org.junit.jupiter.api.Test;

class MachineTest extends HostTest {

    @Test
    void passSharerCopiesABankPassIdOntoABlankSharedPass() {
        run("setblock 2 1 0 minelta:pass_sharer");
        // Without a pass in hand, the sharer refuses with the non-valid message.
        assertTrue(run("useon 2 1 0").contains("message: " + tr("block.minelta.pass_block.non_valid")));
        String id = boundBankPass();
        assertTrue(run("useon 2 1 0").contains("menu opened: minelta:pass_sharer"));
        // tick 50 is one tick short: slot 1 still holds the blank shared pass, and the following
        // single tick completes the share.
        run("put 0", "give minelta:shared_pass", "put 1", "close", "save", "tick 50");
        PassSharerBlockEntity sharer = blockEntity(2, 1, 0);
        assertSame(MItems.SHARED_PASS.get(), sharer.m_8020_(1).m_41720_());
        run("tick", "reload"); // shared with no player at the sharer: kept when its chunk unloads
        sharer = blockEntity(2, 1, 0);
        assertSame(MItems.SHARED_BANK_PASS.get(), sharer.m_8020_(1).m_41720_());
        // The shared bank pass carries the same id as the bank pass placed in slot 0.
        assertEquals(id, SharedPassItem.getId(sharer.m_8020_(1)));
        // An admin pass also opens a fresh sharer.
        run("close", "give minelta:admin_pass", "setblock 4 1 0 minelta:pass_sharer");
        assertTrue(run("useon 4 1 0").contains("menu opened: minelta:pass_sharer"));
    }

    @Test
    void passSharerHopperRulesAndDropsOnBreak() {
        run("setblock 2 1 0 minelta:pass_sharer");
        PassSharerBlockEntity sharer = blockEntity(2, 1, 0);
        // A bank pass offered by a hopper is rejected, while a blank shared pass is accepted into
        // slot 1.
        assertTrue(run("hopper 2 1 0 in 0 minelta:bank_pass 1").contains("rejected"));
        run("hopper 2 1 0 in 0 minelta:shared_pass 1");
        assertSame(MItems.SHARED_PASS.get(), sharer.m_8020_(1).m_41720_());
        // The hopper cannot pull a blank shared pass out of slot 1.
        run("hopper 2 1 0 out 1 1");
        assertFalse(sharer.m_8020_(1).m_41619_(), "a blank shared pass stays until it is shared");
        String out = run("break 2 1 0");
        // Breaking the sharer drops its contents together with the block itself.
        assertTrue(out.contains("item minelta:shared_pass x1") && out.contains("item minelta:pass_sharer x1"), out);
    }

    @Test
    void foundryBindsAPassLeftInItsSlotThenOpensOnlyForItsOwnersPass() {
        String id = boundBankPass();
        run("setblock 2 1 0 minelta:coin_foundry");
        // An unbound foundry opens the pass menu, not the foundry menu.
        assertTrue(run("useon 2 1 0").contains("menu opened: minelta:coin_foundry_pass"));
        // 100 ticks in the slot do not unlock the foundry. One further tick, after the pass goes
        // back in, does, which matches boundMachine's tick 101.
        run("put 0", "tick 100", "take 0");
        CoinFoundryBlockEntity foundry = blockEntity(2, 1, 0);
        assertFalse(foundry.isUnlocked());
        run("put 0", "tick", "take 0", "close");
        assertTrue(foundry.isUnlocked());
        assertEquals(id, PassItem.getId(held()));
        // The trailing space in the expected text separates the foundry menu from
        // coin_foundry_pass.
        assertTrue(run("useon 2 1 0").contains("menu opened: minelta:coin_foundry "));

        // A second bank pass, made by the same operator, gets its own id. It is refused with
        // wrong_id even though it is bound to the same player.
        run("close", "give minelta:bank_pass", "hold 1", "use", "use");
        assertTrue(run("useon 2 1 0").contains("message: " + tr("block.minelta.pass_block.wrong_id")));
        run("give minecraft:shulker_shell", "hold 2");
        assertTrue(run("useon 2 1 0").contains("message: " + tr("block.minelta.bank_pass_block.wrong_item")));
    }

    @Test
    void foundryCastsAndMeltsCoinsUnlessLockedOrFull() {
        boundMachine("minelta:coin_foundry", 2);
        CoinFoundryBlockEntity foundry = blockEntity(2, 1, 0);
        // Two of the given material and one gold coin go in. After 60 ticks slot 1 is still empty,
        // and the outputs appear at the 61st tick.
        run("save", "hopper 2 1 0 in 0 minecraft:iron_ingot 2", "hopper 2 1 0 in 0 minelta:gold_coin 1", "tick 60");
        assertTrue(foundry.m_8020_(1).m_41619_());
        run("tick 1", "reload"); // cast and melted with no player at the foundry: kept when its chunk unloads
        foundry = blockEntity(2, 1, 0);
        assertSame(MItems.IRON_COIN.get(), foundry.m_8020_(1).m_41720_());
        assertSame(Items.f_42417_, foundry.m_8020_(3).m_41720_());
        assertTrue(foundry.m_8020_(2).m_41619_());

        // Sneaking with the bound pass locks the foundry. Over the next 100 ticks nothing is
        // consumed: slot 0 keeps its remaining 1, and the block state shows LOCKED.
        run("sneak on", "useon 2 1 0", "tick 100");
        assertEquals(1, foundry.m_8020_(0).m_41613_());
        assertTrue(state(2, 1, 0).m_61143_(CoinFoundryBlock.LOCKED));
        run("useon 2 1 0", "sneak off");

        // A full stack of 64 coins in slot 1 leaves no room for casting, so craftError is set
        // while uncraftError stays clear.
        foundry.m_6836_(1, new ItemStack(MItems.IRON_COIN.get(), 64));
        run("useon 2 1 0", "tick");
        CoinFoundryMenu menu = (CoinFoundryMenu) HOST.player().f_36096_;
        assertTrue(menu.craftError());
        assertFalse(menu.uncraftError());

        // The saved tag is loaded into a second foundry. The copy must come out unlocked and still
        // hold the 1 item in slot 0.
        CompoundTag saved = foundry.m_187482_();
        run("setblock 4 1 0 minelta:coin_foundry");
        CoinFoundryBlockEntity copy = blockEntity(4, 1, 0);
        copy.m_142466_(saved);
        assertTrue(copy.isUnlocked());
        assertEquals(1, copy.m_8020_(0).m_41613_());
    }

    @Test
    void foundryHopperRulesAndDropsOnBreak() {
        run("setblock 2 1 0 minelta:coin_foundry");
        CoinFoundryBlockEntity foundry = blockEntity(2, 1, 0);
        run("hopper 2 1 0 in 3 minelta:iron_coin 2", "hopper 2 1 0 in 1 minecraft:gold_ingot 3");
        assertEquals(2, foundry.m_8020_(2).m_41613_());
        assertEquals(3, foundry.m_8020_(0).m_41613_());
        assertTrue(run("hopper 2 1 0 in 0 minecraft:shulker_shell 1").contains("rejected"));
        // The hopper cannot take anything out of slot 0, so the 3 ingots stay in place.
        run("hopper 2 1 0 out 0 3");
        assertEquals(3, foundry.m_8020_(0).m_41613_());
        String out = run("break 2 1 0");
        assertTrue(out.contains("minelta:iron_coin x2") && out.contains("minecraft:gold_ingot x3"), out);
    }

    @Test
    void converterExchangesCoinsByTheirValue() {
        boundMachine("minelta:coin_converter", 2);
        // Ten iron coins and one gold ingot, after 41 ticks and a reload, give one gold coin in
        // slot 2 and ten returned items in slot 3. The value rate is therefore 10 iron coins to 1
        // gold coin.
        run("save", "hopper 2 1 0 in 0 minelta:iron_coin 10", "hopper 2 1 0 in 0 minecraft:gold_ingot 1", "tick 41", "reload");
        CoinConverterBlockEntity converter = blockEntity(2, 1, 0);
        assertEquals(1, converter.m_8020_(2).m_41613_());
        assertSame(MItems.GOLD_COIN.get(), converter.m_8020_(2).m_41720_());
        assertEquals(10, converter.m_8020_(3).m_41613_());
        assertSame(Items.f_42416_, converter.m_8020_(3).m_41720_());

        run("hopper 2 1 0 out 2 1", "hopper 2 1 0 out 3 10");
        // The reverse trade: one gold coin and ten iron ingots give ten iron coins and return one
        // item.
        run("hopper 2 1 0 in 0 minelta:gold_coin 1", "hopper 2 1 0 in 0 minecraft:iron_ingot 10", "tick 41");
        assertEquals(10, converter.m_8020_(2).m_41613_());
        assertSame(MItems.IRON_COIN.get(), converter.m_8020_(2).m_41720_());
        assertSame(Items.f_42417_, converter.m_8020_(3).m_41720_());
    }

    @Test
    void converterRefusesItsOwnMaterialAndReportsMissingCoins() {
        boundMachine("minelta:coin_converter", 2);
        CoinConverterBlockEntity converter = blockEntity(2, 1, 0);
        // Iron coins with an iron ingot produce nothing, and no craftError is set.
        run("hopper 2 1 0 in 0 minelta:iron_coin 5", "hopper 2 1 0 in 0 minecraft:iron_ingot 1", "useon 2 1 0", "tick 41");
        CoinConverterMenu menu = (CoinConverterMenu) HOST.player().f_36096_;
        assertFalse(menu.craftError());
        assertTrue(converter.m_8020_(2).m_41619_());
        // Iron coins with a gold ingot need 10 coins, as the value test shows, but only 5 are
        // present. craftError is set and slot 2 stays empty.
        run("take 1", "hopper 2 1 0 in 0 minecraft:gold_ingot 1", "tick 41");
        assertTrue(menu.craftError());
        assertTrue(converter.m_8020_(2).m_41619_());
        assertTrue(run("hopper 2 1 0 in 0 minecraft:shulker_shell 1").contains("rejected"));
        // The hopper cannot pull the coins out of slot 0.
        run("hopper 2 1 0 out 0 5");
        assertEquals(5, converter.m_8020_(0).m_41613_());
    }
}
