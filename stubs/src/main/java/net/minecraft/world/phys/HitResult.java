// Stand-in of Minecraft 1.20.1's net.minecraft.world.phys.HitResult (SRG names), for running Minelta outside the game.
package net.minecraft.world.phys;

public abstract class HitResult {
    protected final Vec3 f_82445_;

    protected HitResult(Vec3 pLocation) {
        this.f_82445_ = pLocation;
    }

    public Vec3 m_82450_() {
        return f_82445_;
    }
}
