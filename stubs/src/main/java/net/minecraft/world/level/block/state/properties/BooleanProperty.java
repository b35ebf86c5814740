// Stand-in of Minecraft 1.20.1's net.minecraft.world.level.block.state.properties.BooleanProperty (SRG names), for running Minelta outside the game.
package net.minecraft.world.level.block.state.properties;

import java.util.Collection;
import java.util.List;
import java.util.Optional;

public class BooleanProperty extends Property<Boolean> {
    private static final List<Boolean> VALUES = List.of(true, false);

    protected BooleanProperty(String pName) {
        super(pName, Boolean.class);
    }

    public static BooleanProperty m_61465_(String pName) {
        return new BooleanProperty(pName);
    }

    @Override
    public Collection<Boolean> m_6908_() {
        return VALUES;
    }

    @Override
    public String m_6940_(Boolean pValue) {
        return pValue.toString();
    }

    @Override
    public Optional<Boolean> m_6215_(String pValue) {
        return "true".equals(pValue) ? Optional.of(true) : "false".equals(pValue) ? Optional.of(false) : Optional.empty();
    }
}
