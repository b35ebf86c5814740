// Stand-in of Minecraft 1.20.1's net.minecraft.world.phys.HitResult (SRG names), for running Minelta outside the game.
package net.minecraft.world.phys;

public abstract class HitResult {
    protected HitResult(Vec3 pLocation) {
    }
}
