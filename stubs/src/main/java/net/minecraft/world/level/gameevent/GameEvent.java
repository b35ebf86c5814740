// Stand-in of Minecraft 1.20.1's net.minecraft.world.level.gameevent.GameEvent (SRG names), for running Minelta outside the game.
package net.minecraft.world.level.gameevent;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.block.state.BlockState;
import org.jetbrains.annotations.Nullable;

public class GameEvent {
    public static final GameEvent f_157794_ = new GameEvent("block_destroy", 16);
    public static final GameEvent f_157797_ = new GameEvent("block_place", 16);
    public static final GameEvent f_157806_ = new GameEvent("eat", 16);

    private final String name;
    private final int notificationRadius;

    public GameEvent(String pName, int pNotificationRadius) {
        this.name = pName;
        this.notificationRadius = pNotificationRadius;
    }

    @Override
    public String toString() {
        return "Game Event{ " + name + " , " + notificationRadius + "}";
    }

    /** Who caused the event and the block it touched: nothing listens for game events here, so it keeps neither. */
    public record Context() {
        /**
         * All Contexts are equal here; the game's record compares source entity and state.
         */
        public static Context m_223717_(@Nullable Entity pSource) {
            return new Context();
        }

        public static Context m_223719_(@Nullable Entity pSource, @Nullable BlockState pState) {
            return new Context();
        }
    }
}
