// Stand-in of Minecraft 1.20.1's net.minecraft.world.level.material.Fluids (SRG names), for running Minelta outside the game.
// Only the empty fluid exists here.
package net.minecraft.world.level.material;

public class Fluids {
    public static final Fluid f_76191_ = new Fluid();
}
