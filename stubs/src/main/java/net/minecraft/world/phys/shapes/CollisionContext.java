// Stand-in of Minecraft 1.20.1's net.minecraft.world.phys.shapes.CollisionContext (SRG names), for running Minelta outside the game.
package net.minecraft.world.phys.shapes;

public interface CollisionContext {
    CollisionContext EMPTY = new CollisionContext() {};

    /** empty */
    static CollisionContext m_82749_() {
        return EMPTY;
    }
}
