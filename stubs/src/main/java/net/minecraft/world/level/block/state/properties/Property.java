// Stand-in of Minecraft 1.20.1's net.minecraft.world.level.block.state.properties.Property (SRG names), for running Minelta outside the game.
package net.minecraft.world.level.block.state.properties;

import java.util.Collection;
import java.util.Optional;

public abstract class Property<T extends Comparable<T>> {
    private final Class<T> clazz;
    private final String name;

    protected Property(String pName, Class<T> pClazz) {
        this.clazz = pClazz;
        this.name = pName;
    }

    public String m_61708_() {
        return name;
    }

    public Class<T> m_61709_() {
        return clazz;
    }

    /** getPossibleValues, in order; the first one is the default of a fresh state definition */
    public abstract Collection<T> m_6908_();

    /** getName(value) */
    public abstract String m_6940_(T pValue);

    /** getValue(String): parse a value name */
    public abstract Optional<T> m_6215_(String pValue);

    @Override
    public boolean equals(Object pOther) {
        return this == pOther || pOther instanceof Property<?> p && getClass() == p.getClass()
                && clazz.equals(p.clazz) && name.equals(p.name) && m_6908_().equals(p.m_6908_());
    }

    @Override
    public int hashCode() {
        return 31 * (31 * clazz.hashCode() + name.hashCode()) + m_6908_().hashCode();
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "{name=" + name + ", clazz=" + clazz + ", values=" + m_6908_() + "}";
    }
}
