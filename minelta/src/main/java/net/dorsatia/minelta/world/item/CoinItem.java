package net.dorsatia.minelta.world.item;

import net.minecraft.world.level.block.Block;

public class CoinItem extends ModifiableBlockItem {
    // Value in copper coins, compared by the coin converter
    private final float value;

    // A coin pile is placed from a full stack of coins, which it consumes (countForPlacement < 1)
    public CoinItem(Block pPile, Properties pProperties, float pValue) {
        super(pPile, pProperties, 0);
        this.value = pValue;
    }

    /**
     * Fixed per coin kind. MItems sets each tier at ten times the one below.
     */
    public float getValue() {
        return this.value;
    }
}
