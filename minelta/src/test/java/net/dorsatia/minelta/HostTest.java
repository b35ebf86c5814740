package net.dorsatia.minelta;

import host.Host;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import org.junit.jupiter.api.BeforeEach;

/** Base of the tests: the mod loaded once by the host, a fresh world and player for each test, actions as console lines. */
abstract class HostTest {
    /**
     * There is one Host per JVM: the mod loads once, and Host.get also resets the world.
     */
    static final Host HOST = Host.get();

    @BeforeEach
    void freshWorld() {
        // A new level, player and screen for every test, so no test depends on the order the tests
        // run in.
        HOST.reset();
    }

    /** Runs the console lines in order and returns what they printed. */
    static String run(String... pLines) {
        StringBuilder out = new StringBuilder();
        // Host.run catches errors and prints them as "error: ...", so a failing line never throws
        // here. Tests must check the text.
        for (String line : pLines) out.append(HOST.run(line));
        return out.toString();
    }

    static ItemStack held() {
        return HOST.player().m_21205_();
    }

    static BlockState state(int pX, int pY, int pZ) {
        return HOST.level().m_8055_(new BlockPos(pX, pY, pZ));
    }

    @SuppressWarnings("unchecked")
    static <T extends BlockEntity> T blockEntity(int pX, int pY, int pZ) {
        // Gives null where there is no block entity. A wrong type fails only at the caller's
        // assignment.
        return (T) HOST.level().m_7702_(new BlockPos(pX, pY, pZ));
    }

    static String tr(String pKey, Object... pArgs) {
        return Component.m_237110_(pKey, pArgs).getString();
    }

    /** An operator's bank pass with its id and the player, in the selected slot. */
    static String boundBankPass() {
        // As an operator, the first use gives the pass an id and the second binds the player.
        run("op 4", "give minelta:bank_pass", "use", "use");
        return net.dorsatia.minelta.world.item.PassItem.getId(held());
    }

    /** Places a coin foundry or converter at X 1 0 and binds it to a new bank pass, left in hand; returns the pass id. */
    static String boundMachine(String pBlock, int pX) {
        String id = boundBankPass();
        // The pass must stay in slot 0 for more than 100 ticks to bind the machine, so this uses
        // 101.
        run("setblock " + pX + " 1 0 " + pBlock, "useon " + pX + " 1 0", "put 0", "tick 101", "take 0", "close");
        return id;
    }
}
