// Stand-in of Minecraft 1.20.1's net.minecraft.world.level.block.state.StateHolder (SRG names), for running Minelta outside the game.
package net.minecraft.world.level.block.state;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.stream.Collectors;

import net.minecraft.world.level.block.state.properties.Property;

public abstract class StateHolder<O, S> {
    protected final O f_61112_;
    private final Map<Property<?>, Comparable<?>> values;
    private Map<Property<?>, Map<Comparable<?>, S>> neighbours = Map.of();

    protected StateHolder(O pOwner, Map<Property<?>, Comparable<?>> pValues) {
        this.f_61112_ = pOwner;
        this.values = Collections.unmodifiableMap(pValues);
    }

    /** getValue: throws when the state has no such property */
    public <T extends Comparable<T>> T m_61143_(Property<T> pProperty) {
        Comparable<?> value = values.get(pProperty);
        if (value == null) {
            throw new IllegalArgumentException("Cannot get property " + pProperty + " as it does not exist in " + f_61112_);
        }
        return pProperty.m_61709_().cast(value);
    }

    /** setValue: the state of the same owner with that property changed */
    public <T extends Comparable<T>, V extends T> S m_61124_(Property<T> pProperty, V pValue) {
        Map<Comparable<?>, S> row = neighbours.get(pProperty);
        if (row == null) {
            throw new IllegalArgumentException("Cannot set property " + pProperty + " as it does not exist in " + f_61112_);
        }
        S state = row.get(pValue);
        if (state == null) {
            throw new IllegalArgumentException("Cannot set property " + pProperty + " to " + pValue + " on " + f_61112_ + ", it is not an allowed value");
        }
        return state;
    }

    public boolean m_61138_(Property<?> pProperty) {
        return values.containsKey(pProperty);
    }

    public Map<Property<?>, Comparable<?>> m_61148_() {
        return values;
    }

    /** Links each property value to the matching state (done once by the StateDefinition). */
    void populateNeighbours(Map<Map<Property<?>, Comparable<?>>, S> pStates) {
        // This can run again and replaces the table, where the game throws if the neighbours are
        // already filled.
        Map<Property<?>, Map<Comparable<?>, S>> table = new HashMap<>();
        for (Property<?> property : values.keySet()) {
            Map<Comparable<?>, S> row = new HashMap<>();
            for (Comparable<?> value : property.m_6908_()) {
                Map<Property<?>, Comparable<?>> key = new HashMap<>(values);
                key.put(property, value);
                row.put(value, pStates.get(key));
            }
            table.put(property, row);
        }
        this.neighbours = table;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    protected String valuesToString() {
        return values.entrySet().stream()
                .map(e -> e.getKey().m_61708_() + "=" + ((Property) e.getKey()).m_6940_((Comparable) e.getValue()))
                .collect(Collectors.joining(","));
    }

    @Override
    public String toString() {
        return values.isEmpty() ? String.valueOf(f_61112_) : f_61112_ + "[" + valuesToString() + "]";
    }
}
