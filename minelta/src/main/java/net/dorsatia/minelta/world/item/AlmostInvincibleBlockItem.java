package net.dorsatia.minelta.world.item;

import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;

/**
 * Places its block like any BlockItem and changes only the Forge getEntityLifespan hook, returning
 * one value for every stack and level.
 */
public class AlmostInvincibleBlockItem extends BlockItem {

    public AlmostInvincibleBlockItem(Block pBlock, Properties pProperties) {
        super(pBlock, pProperties);
    }

    // Dropped, the item lives 32768 ticks (about 27 minutes) instead of 6000
    @Override
    public int getEntityLifespan(ItemStack pStack, Level pLevel) {
        return 32768;
    }
}
