// Stand-in of Minecraft 1.20.1's net.minecraft.world.level.block.state.properties.IntegerProperty (SRG names), for running Minelta outside the game.
package net.minecraft.world.level.block.state.properties;

import java.util.Collection;
import java.util.List;
import java.util.Optional;
import java.util.stream.IntStream;

public class IntegerProperty extends Property<Integer> {
    private final List<Integer> values;
    private final int min;
    private final int max;

    protected IntegerProperty(String pName, int pMin, int pMax) {
        super(pName, Integer.class);
        // Both bad ranges share one message here, where the game words a negative minimum and a
        // maximum not above the minimum differently.
        if (pMin < 0 || pMax <= pMin) {
            throw new IllegalArgumentException("Invalid range for " + pName + ": " + pMin + ".." + pMax);
        }
        this.min = pMin;
        this.max = pMax;
        this.values = IntStream.rangeClosed(pMin, pMax).boxed().toList();
    }

    public static IntegerProperty m_61631_(String pName, int pMin, int pMax) {
        return new IntegerProperty(pName, pMin, pMax);
    }

    @Override
    public Collection<Integer> m_6908_() {
        return values;
    }

    @Override
    public String m_6940_(Integer pValue) {
        return pValue.toString();
    }

    @Override
    public Optional<Integer> m_6215_(String pValue) {
        try {
            int value = Integer.parseInt(pValue);
            return value >= min && value <= max ? Optional.of(value) : Optional.empty();
        } catch (NumberFormatException e) {
            return Optional.empty();
        }
    }
}
