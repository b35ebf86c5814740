// Stand-in of Minecraft 1.20.1's net.minecraft.world.level.block.state.properties.EnumProperty (SRG names), for running Minelta outside the game.
package net.minecraft.world.level.block.state.properties;

import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Optional;
import java.util.function.Predicate;

import net.minecraft.util.StringRepresentable;

public class EnumProperty<T extends Enum<T> & StringRepresentable> extends Property<T> {
    private final List<T> values;

    protected EnumProperty(String pName, Class<T> pClazz, Collection<T> pValues) {
        super(pName, pClazz);
        // The game's constructor throws when two constants share a serialized name; this stub
        // keeps them, and lookup by name finds the first.
        this.values = List.copyOf(pValues);
    }

    /** create(name, class): all constants in declaration order */
    public static <T extends Enum<T> & StringRepresentable> EnumProperty<T> m_61587_(String pName, Class<T> pClazz) {
        return m_61594_(pName, pClazz, value -> true);
    }

    /** create(name, class, filter) */
    public static <T extends Enum<T> & StringRepresentable> EnumProperty<T> m_61594_(String pName, Class<T> pClazz, Predicate<T> pFilter) {
        return new EnumProperty<>(pName, pClazz, Arrays.stream(pClazz.getEnumConstants()).filter(pFilter).toList());
    }

    @Override
    public Collection<T> m_6908_() {
        return values;
    }

    @Override
    public String m_6940_(T pValue) {
        return pValue.m_7912_();
    }

    @Override
    public Optional<T> m_6215_(String pValue) {
        return values.stream().filter(v -> v.m_7912_().equals(pValue)).findFirst();
    }
}
