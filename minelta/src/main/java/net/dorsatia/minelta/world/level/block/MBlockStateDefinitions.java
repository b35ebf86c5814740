/*
 * Gathers the custom block-state properties shared by this mod's blocks: fixed boolean and enum
 * properties held as constants, plus factories for per-axis integer distance properties whose
 * upper bound each caller picks.
 */
package net.dorsatia.minelta.world.level.block;

import net.dorsatia.minelta.world.level.block.events.christmas.VerticalBlockType;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.block.state.properties.EnumProperty;
import net.minecraft.world.level.block.state.properties.IntegerProperty;

public class MBlockStateDefinitions {

    public static final BooleanProperty LOCKED = BooleanProperty.m_61465_("locked");

    public static final EnumProperty<LootBoxState> LOOT_BOX = EnumProperty.m_61587_("state", LootBoxState.class);

    public static final EnumProperty<PileType> COIN_PILE = EnumProperty.m_61587_("type", PileType.class);

    public static final EnumProperty<VerticalBlockType> VERTICAL_POSITION = EnumProperty.m_61587_("vert_pos",
            VerticalBlockType.class);

    /**
     * Each call builds a new property with the inclusive range 0 to pMaxDist, so xDistance(2)
     * allows 0, 1 and 2; the y and z versions differ only in the property name.
     */
    public static IntegerProperty xDistance(int pMaxDist) {
        return IntegerProperty.m_61631_("dist_x", 0, pMaxDist);
    }

    public static IntegerProperty yDistance(int pMaxDist) {
        return IntegerProperty.m_61631_("dist_y", 0, pMaxDist);
    }

    public static IntegerProperty zDistance(int pMaxDist) {
        return IntegerProperty.m_61631_("dist_z", 0, pMaxDist);
    }
}
