// Stand-in of Minecraft 1.20.1's net.minecraft.world.entity.projectile.Arrow (plain vanilla arrow), for running Minelta outside the game.
package net.minecraft.world.entity.projectile;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.registries.ForgeRegistries;

public class Arrow extends AbstractArrow {
    public Arrow(EntityType<? extends Arrow> pType, Level pLevel) {
        super(pType, pLevel);
    }

    @Override
    protected ItemStack m_7941_() {
        Item arrow = ForgeRegistries.ITEMS.getValue(new ResourceLocation("arrow"));
        return arrow == null ? ItemStack.f_41583_ : new ItemStack(arrow);
    }
}
