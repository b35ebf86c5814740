// Stand-in of Minecraft 1.20.1's net.minecraft.world.level.block.state.properties.DirectionProperty (SRG names), for running Minelta outside the game.
package net.minecraft.world.level.block.state.properties;

import java.util.Arrays;
import java.util.Collection;
import java.util.function.Predicate;

import net.minecraft.core.Direction;

public class DirectionProperty extends EnumProperty<Direction> {
    protected DirectionProperty(String pName, Collection<Direction> pValues) {
        super(pName, Direction.class, pValues);
    }

    /** create(name, filter) */
    public static DirectionProperty m_61546_(String pName, Predicate<Direction> pFilter) {
        return new DirectionProperty(pName, Arrays.stream(Direction.values()).filter(pFilter).toList());
    }

    /** create(name, directions...) */
    public static DirectionProperty m_61549_(String pName, Direction... pValues) {
        return new DirectionProperty(pName, Arrays.asList(pValues));
    }
}
