// Stand-in of Forge's net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent, for running Minelta outside the game.
package net.minecraftforge.fml.event.lifecycle;

public class FMLClientSetupEvent extends ParallelDispatchEvent {
}
