// Stand-in of Minecraft 1.20.1's net.minecraft.world.phys.Vec3 (SRG names), for running Minelta outside the game.
package net.minecraft.world.phys;

import net.minecraft.core.Position;

/**
 * Only the coordinates and their accessors are here; Minecraft's Vec3 also has the vector
 * arithmetic, such as add, scale and length.
 */
public class Vec3 implements Position {
    public final double f_82479_;
    public final double f_82480_;
    public final double f_82481_;

    public Vec3(double pX, double pY, double pZ) {
        this.f_82479_ = pX;
        this.f_82480_ = pY;
        this.f_82481_ = pZ;
    }

    @Override public double m_7096_() { return f_82479_; }
    @Override public double m_7098_() { return f_82480_; }
    @Override public double m_7094_() { return f_82481_; }

    @Override
    public boolean equals(Object pOther) {
        return this == pOther || pOther instanceof Vec3 v
                && Double.compare(v.f_82479_, f_82479_) == 0 && Double.compare(v.f_82480_, f_82480_) == 0 && Double.compare(v.f_82481_, f_82481_) == 0;
    }

    @Override
    public int hashCode() {
        return Double.hashCode(f_82479_) * 961 + Double.hashCode(f_82480_) * 31 + Double.hashCode(f_82481_);
    }

    @Override
    public String toString() {
        return "(" + f_82479_ + ", " + f_82480_ + ", " + f_82481_ + ")";
    }
}
