package net.dorsatia.minelta.world.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

/**
 * An item that outlasts normal drops on the ground; every instance shares the 32768-tick lifespan.
 */
public class AlmostInvincibleItem extends Item {

    public AlmostInvincibleItem(Properties pProperties) {
        super(pProperties);
    }

    // Dropped, the item lives 32768 ticks (about 27 minutes) instead of 6000
    @Override
    public int getEntityLifespan(ItemStack pStack, Level pLevel) {
        return 32768;
    }
}
