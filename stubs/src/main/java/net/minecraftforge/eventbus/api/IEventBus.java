// Stand-in of Forge's net.minecraftforge.eventbus.api.IEventBus, for running Minelta outside the game.
package net.minecraftforge.eventbus.api;

import java.util.function.Consumer;

public interface IEventBus {
    /** An object: its non-static @SubscribeEvent methods; a Class: its static ones. */
    void register(Object pTarget);

    <T extends Event> void addListener(Consumer<T> pConsumer);

    /** Calls every listener of the event's type (or a supertype); true if the event ended canceled. */
    boolean post(Event pEvent);
}
