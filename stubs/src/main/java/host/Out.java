// Stand-in of the game's screen and speakers: the host's console, where what a player would see or hear is printed.
package host;

import java.util.function.Consumer;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.world.entity.Entity;

public final class Out {
    private static final StringBuilder RECORDED = new StringBuilder();
    /** Set by the host: makes the particle through its client provider and counts it. */
    public static Consumer<ParticleOptions> particles = pType -> {};
    /** Set by the host: prints the entity with its renderer's texture. */
    public static Consumer<Entity> entities = pEntity -> line("entity added: " + pEntity);

    private Out() {}

    public static synchronized void line(String pLine) {
        System.out.println(pLine);
        RECORDED.append(pLine).append('\n');
    }

    public static void particle(ParticleOptions pType, double pX, double pY, double pZ, double pDx, double pDy, double pDz) {
        particles.accept(pType);
    }

    public static void entityAdded(Entity pEntity) {
        entities.accept(pEntity);
    }

    /** What was printed since the last call. */
    public static synchronized String take() {
        String text = RECORDED.toString();
        RECORDED.setLength(0);
        return text;
    }
}
