// Stand-in of Minecraft 1.20.1's net.minecraft.core.dispenser.DefaultDispenseItemBehavior (SRG names), for running Minelta outside the game.
package net.minecraft.core.dispenser;

import net.minecraft.core.Direction;
import net.minecraft.core.Position;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.DispenserBlock;

public class DefaultDispenseItemBehavior implements DispenseItemBehavior {
    @Override
    public final ItemStack m_6115_(BlockSource pSource, ItemStack pStack) {
        ItemStack rest = this.m_7498_(pSource, pStack);
        this.m_6823_(pSource);
        this.m_123387_(pSource, pSource.m_6414_().m_61143_(DispenserBlock.f_52659_));
        return rest;
    }

    /** execute: drops one item in front of the dispenser */
    protected ItemStack m_7498_(BlockSource pSource, ItemStack pStack) {
        Direction direction = pSource.m_6414_().m_61143_(DispenserBlock.f_52659_);
        Position position = DispenserBlock.m_52720_(pSource);
        ItemStack one = pStack.m_41777_();
        one.m_41764_(1);
        pStack.m_41774_(1);
        m_123378_(pSource.m_7727_(), one, 6, direction, position);
        return pStack;
    }

    /** spawnItem */
    public static void m_123378_(Level pLevel, ItemStack pStack, int pSpeed, Direction pFacing, Position pPosition) {
        double y = pPosition.m_7098_() - (pFacing.m_122434_() == Direction.Axis.Y ? 0.125D : 0.15625D);
        // pSpeed is unused and pFacing only sets the height, so the item entity gets no velocity,
        // where the game throws it out along the facing with random spread.
        pLevel.m_7967_(new ItemEntity(pLevel, pPosition.m_7096_(), y, pPosition.m_7094_(), pStack));
    }

    /** playSound: level event 1000 (dispense click) */
    protected void m_6823_(BlockSource pSource) {
        pSource.m_7727_().m_46796_(1000, pSource.m_7961_(), 0);
    }

    /** playAnimation: level event 2000 (smoke) */
    protected void m_123387_(BlockSource pSource, Direction pDirection) {
        pSource.m_7727_().m_46796_(2000, pSource.m_7961_(), pDirection.m_122411_());
    }
}
