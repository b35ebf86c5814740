// Stand-in of Forge's net.minecraftforge.eventbus.api.Event, for running Minelta outside the game.
package net.minecraftforge.eventbus.api;

public class Event {
    private boolean canceled;

    public Event() {}

    public boolean isCanceled() { return canceled; }
}
