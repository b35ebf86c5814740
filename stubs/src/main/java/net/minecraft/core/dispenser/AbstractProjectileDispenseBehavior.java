// Stand-in of Minecraft 1.20.1's net.minecraft.core.dispenser.AbstractProjectileDispenseBehavior (SRG names), for running Minelta outside the game.
package net.minecraft.core.dispenser;

import net.minecraft.core.Position;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.DispenserBlock;

public abstract class AbstractProjectileDispenseBehavior extends DefaultDispenseItemBehavior {
    @Override
    public ItemStack m_7498_(BlockSource pSource, ItemStack pStack) {
        Level level = pSource.m_7727_();
        Position position = DispenserBlock.m_52720_(pSource);
        // The projectile is added without being shot along the dispenser's facing, where the game
        // gives it speed and spread first.
        Projectile projectile = this.m_6895_(level, position, pStack);
        level.m_7967_(projectile);
        pStack.m_41774_(1);
        return pStack;
    }

    /** playSound: level event 1002 (launch) */
    @Override
    protected void m_6823_(BlockSource pSource) {
        pSource.m_7727_().m_46796_(1002, pSource.m_7961_(), 0);
    }

    protected abstract Projectile m_6895_(Level pLevel, Position pPosition, ItemStack pStack);
}
