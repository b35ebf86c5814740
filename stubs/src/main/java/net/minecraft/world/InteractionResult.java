// Stand-in of Minecraft 1.20.1's net.minecraft.world.InteractionResult (SRG names), for running Minelta outside the game.
package net.minecraft.world;

public enum InteractionResult {
    SUCCESS, CONSUME, CONSUME_PARTIAL, PASS, FAIL;

    public boolean m_19077_() {
        return this == SUCCESS || this == CONSUME || this == CONSUME_PARTIAL;
    }

    public static InteractionResult m_19078_(boolean pIsClientSide) {
        return pIsClientSide ? SUCCESS : CONSUME;
    }
}
