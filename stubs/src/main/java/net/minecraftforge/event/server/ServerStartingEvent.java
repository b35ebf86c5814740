// Stand-in of Forge's net.minecraftforge.event.server.ServerStartingEvent, for running Minelta outside the game.
package net.minecraftforge.event.server;

import net.minecraftforge.eventbus.api.Event;

public class ServerStartingEvent extends Event {
}
