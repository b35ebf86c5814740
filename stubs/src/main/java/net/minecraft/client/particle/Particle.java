// Stand-in of Minecraft 1.20.1's net.minecraft.client.particle.Particle (SRG names), for running Minelta outside the game.
package net.minecraft.client.particle;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.util.RandomSource;

public abstract class Particle {
    protected final RandomSource f_107223_ = RandomSource.m_216327_();
    protected double f_107212_, f_107213_, f_107214_; // x, y, z
    protected double f_107215_, f_107216_, f_107217_; // xd, yd, zd
    protected int f_107224_; // age
    protected int f_107225_; // lifetime
    protected float f_107226_; // gravity
    protected float f_107227_ = 1.0F, f_107228_ = 1.0F, f_107229_ = 1.0F, f_107230_ = 1.0F; // rCol, gCol, bCol, alpha
    protected float f_172258_ = 0.98F; // friction

    protected Particle(ClientLevel pLevel, double pX, double pY, double pZ) {
        m_107264_(pX, pY, pZ);
        this.f_107225_ = (int) (4.0F / ((float) Math.random() * 0.9F + 0.1F));
    }

    public Particle(ClientLevel pLevel, double pX, double pY, double pZ, double pXSpeed, double pYSpeed, double pZSpeed) {
        this(pLevel, pX, pY, pZ);
        f_107215_ = pXSpeed + (Math.random() * 2.0 - 1.0) * 0.4F;
        f_107216_ = pYSpeed + (Math.random() * 2.0 - 1.0) * 0.4F;
        f_107217_ = pZSpeed + (Math.random() * 2.0 - 1.0) * 0.4F;
        double speed = (Math.random() + Math.random() + 1.0) * 0.15F;
        double length = Math.sqrt(f_107215_ * f_107215_ + f_107216_ * f_107216_ + f_107217_ * f_107217_);
        f_107215_ = f_107215_ / length * speed * 0.4F;
        f_107216_ = f_107216_ / length * speed * 0.4F + 0.1F;
        f_107217_ = f_107217_ / length * speed * 0.4F;
    }

    public void m_107264_(double pX, double pY, double pZ) { f_107212_ = pX; f_107213_ = pY; f_107214_ = pZ; }

    public abstract ParticleRenderType m_7556_();

    @Override
    public String toString() {
        return getClass().getSimpleName() + ", Pos (" + f_107212_ + "," + f_107213_ + "," + f_107214_ + "), RGBA (" + f_107227_ + "," + f_107228_ + "," + f_107229_ + "," + f_107230_ + "), Age " + f_107224_;
    }
}
