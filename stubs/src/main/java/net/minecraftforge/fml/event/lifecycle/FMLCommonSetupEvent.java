// Stand-in of Forge's net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent, for running Minelta outside the game.
package net.minecraftforge.fml.event.lifecycle;

public class FMLCommonSetupEvent extends ParallelDispatchEvent {
}
