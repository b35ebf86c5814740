/*
 * Checks how passes get their id and their bound player, and which passes may lock or unlock a
 * bound machine. For an operator, the first use of a bank pass creates a 16-character id and the
 * second use binds the player. A non-operator can only bind a pass that already has an id. Admin
 * passes, bank passes and shared bank passes are then tried against machines bound through
 * boundMachine.
 */
package net.dorsatia.minelta;

import static org.junit.jupiter.api.Assertions.*;

import java.util.UUID;

import net.dorsatia.minelta.world.item.PassItem;
import net.dorsatia.minelta.world.item.SharedPassItem;
import net.dorsatia.minelta.world.level.block.CoinFoundryBlock;
import net.dorsatia.minelta.world.level.block.entity.CoinConverterBlockEntity;
import net.dorsatia.minelta.world.level.block.entity.CoinFoundryBlockEntity;
import org.junit.jupiter.api.Test;

class PassTest extends HostTest {

    @Test
    void operatorMakesABankPassThenBindsItAndSeesItsIdAndPlayer() {
        // The player is made an operator first, because only then does the first use create an id.
        String out = run("op 4", "give minelta:bank_pass", "use");
        String id = PassItem.getId(held());
        assertEquals(16, id.length());
        assertTrue(out.contains("message: " + tr("item.minelta.pass.set")), out);
        assertFalse(PassItem.hasPlayer(held()));
        run("use");
        assertEquals(HOST.player().m_20148_().toString(), PassItem.getPlayer(held()));
        // In creative mode a use prints the id. While sneaking, it prints the bound UUID instead.
        assertTrue(run("gamemode creative", "use").contains("Id : " + id));
        assertTrue(run("sneak on", "use").contains("UUID : " + HOST.player().m_20148_()));
    }

    @Test
    void nonOperatorOnlyBindsAPassThatHasAnId() {
        // Without operator rights the use sets neither an id nor a player.
        run("give minelta:bank_pass", "use");
        assertFalse(PassItem.hasId(held()));
        assertFalse(PassItem.hasPlayer(held()));
        // Any 16-character id set directly is enough for the next use to bind the player.
        PassItem.setId(held(), "0123456789abcdef");
        String out = run("use");
        assertTrue(out.contains("message: " + tr("item.minelta.pass.player")), out);
        assertEquals(HOST.player().m_20148_().toString(), PassItem.getPlayer(held()));
    }

    @Test
    void adminPassLeavesANonOperatorAndTogglesAnyUnlockedMachine() {
        // A non-operator loses the admin pass after one tick, so the hand is empty.
        run("give minelta:admin_pass", "tick");
        assertTrue(held().m_41619_());

        // boundMachine makes the player an operator, so the admin pass given next stays in slot 1.
        boundMachine("minelta:coin_foundry", 2);
        run("give minelta:admin_pass", "hold 1", "sneak on");
        String out = run("useon 2 1 0");
        CoinFoundryBlockEntity foundry = blockEntity(2, 1, 0);
        assertTrue(foundry.getLocked());
        assertTrue(out.contains("message: " + tr("block.minelta.pass_block.lock", tr("block.minelta.pass_block.lock_true"))), out);
        // The LOCKED block state is checked only after a tick, while the block entity flag is
        // checked straight away.
        run("tick");
        assertTrue(state(2, 1, 0).m_61143_(CoinFoundryBlock.LOCKED));
        // A second sneaking use toggles the lock off again.
        run("useon 2 1 0");
        assertFalse(foundry.getLocked());
    }

    @Test
    void bankPassTogglesOnlyItsOwnersBoundMachine() {
        boundMachine("minelta:coin_converter", 2);
        CoinConverterBlockEntity converter = blockEntity(2, 1, 0);
        run("sneak on", "useon 2 1 0");
        assertTrue(converter.getLocked());

        // Once the pass's player is changed to a random UUID, the use no longer toggles, so the
        // converter stays locked.
        PassItem.setPlayer(held(), UUID.randomUUID());
        run("useon 2 1 0");
        assertTrue(converter.getLocked());

        // A fresh bank pass bound to the same player gets a different id, and it cannot unlock the
        // converter either.
        run("give minelta:bank_pass", "hold 1", "sneak off", "use", "use", "sneak on", "useon 2 1 0");
        assertTrue(converter.getLocked());
    }

    @Test
    void sharedBankPassBindsItsHolderAndTogglesTheConverterOfItsId() {
        String id = boundMachine("minelta:coin_converter", 2);
        run("give minelta:shared_bank_pass", "hold 1");
        // Giving the shared pass the machine's id and using it binds the holder. That is enough to
        // lock the converter.
        SharedPassItem.setId(held(), id);
        run("use");
        assertEquals(HOST.player().m_20148_().toString(), SharedPassItem.getPlayer(held()));
        run("sneak on", "useon 2 1 0");
        assertTrue(HostTest.<CoinConverterBlockEntity>blockEntity(2, 1, 0).getLocked());
    }
}
