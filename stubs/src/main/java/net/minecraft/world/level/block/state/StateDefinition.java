// Stand-in of Minecraft 1.20.1's net.minecraft.world.level.block.state.StateDefinition (SRG names), for running Minelta outside the game.
package net.minecraft.world.level.block.state;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.function.Function;

import net.minecraft.world.level.block.state.properties.Property;
import org.jetbrains.annotations.Nullable;

public class StateDefinition<O, S extends StateHolder<O, S>> {
    private final O owner;
    private final Map<String, Property<?>> propertiesByName;
    private final List<S> states;

    protected StateDefinition(O pOwner, Factory<O, S> pFactory, Map<String, Property<?>> pProperties) {
        this.owner = pOwner;
        this.propertiesByName = new TreeMap<>(pProperties);
        List<Map<Property<?>, Comparable<?>>> combinations = new ArrayList<>();
        combinations.add(new LinkedHashMap<>());
        for (Property<?> property : propertiesByName.values()) {
            List<Map<Property<?>, Comparable<?>>> next = new ArrayList<>();
            for (Map<Property<?>, Comparable<?>> combination : combinations) {
                for (Comparable<?> value : property.m_6908_()) {
                    Map<Property<?>, Comparable<?>> extended = new LinkedHashMap<>(combination);
                    extended.put(property, value);
                    next.add(extended);
                }
            }
            combinations = next;
        }
        Map<Map<Property<?>, Comparable<?>>, S> byValues = new HashMap<>();
        List<S> list = new ArrayList<>();
        for (Map<Property<?>, Comparable<?>> combination : combinations) {
            S state = pFactory.create(pOwner, combination);
            byValues.put(new HashMap<>(combination), state);
            list.add(state);
        }
        for (S state : list) {
            state.populateNeighbours(byValues);
        }
        this.states = List.copyOf(list);
    }

    /** any: the first state (each property at its first value) */
    public S m_61090_() {
        return states.get(0);
    }

    @Nullable
    public Property<?> m_61081_(String pName) {
        return propertiesByName.get(pName);
    }

    @Override
    public String toString() {
        return "StateDefinition{block=" + owner + ", properties=" + propertiesByName.keySet() + "}";
    }

    public interface Factory<O, S> {
        S create(O pOwner, Map<Property<?>, Comparable<?>> pValues);
    }

    public static class Builder<O, S extends StateHolder<O, S>> {
        private final O owner;
        private final Map<String, Property<?>> properties = new LinkedHashMap<>();

        public Builder(O pOwner) {
            this.owner = pOwner;
        }

        public Builder<O, S> m_61104_(Property<?>... pProperties) {
            for (Property<?> property : pProperties) {
                // This stub only rejects a repeated property name; the game's builder also rejects
                // a property name or value name outside its allowed pattern, and a property with
                // fewer than two values.
                if (properties.containsKey(property.m_61708_())) {
                    throw new IllegalArgumentException(owner + " has duplicate property: " + property.m_61708_());
                }
                properties.put(property.m_61708_(), property);
            }
            return this;
        }

        /**
         * pDefaultState is ignored here, while the game uses it to build the state codec.
         */
        public StateDefinition<O, S> m_61101_(Function<O, S> pDefaultState, Factory<O, S> pFactory) {
            return new StateDefinition<>(owner, pFactory, properties);
        }
    }
}
