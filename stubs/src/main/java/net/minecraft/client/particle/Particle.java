// Stand-in of Minecraft 1.20.1's net.minecraft.client.particle.Particle (SRG names), for running Minelta outside the game.
package net.minecraft.client.particle;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.util.RandomSource;

public abstract class Particle {
    protected final RandomSource f_107223_ = RandomSource.m_216327_();
    protected double f_107212_, f_107213_, f_107214_; // x, y, z
    protected int f_107224_; // age
    protected int f_107225_; // lifetime
    protected float f_107226_; // gravity
    protected float f_107227_ = 1.0F, f_107228_ = 1.0F, f_107229_ = 1.0F, f_107230_ = 1.0F; // rCol, gCol, bCol, alpha
    protected float f_172258_ = 0.98F; // friction

    protected Particle(ClientLevel pLevel, double pX, double pY, double pZ) {
        m_107264_(pX, pY, pZ);
    }

    /**
     * The speeds are ignored and no velocity or lifetime is set, so lifetime stays 0, where the
     * game randomises both.
     */
    public Particle(ClientLevel pLevel, double pX, double pY, double pZ, double pXSpeed, double pYSpeed, double pZSpeed) {
        this(pLevel, pX, pY, pZ);
    }

    public void m_107264_(double pX, double pY, double pZ) { f_107212_ = pX; f_107213_ = pY; f_107214_ = pZ; }

    public abstract ParticleRenderType m_7556_();

    @Override
    public String toString() {
        return getClass().getSimpleName() + ", Pos (" + f_107212_ + "," + f_107213_ + "," + f_107214_ + "), RGBA (" + f_107227_ + "," + f_107228_ + "," + f_107229_ + "," + f_107230_ + "), Age " + f_107224_;
    }
}
