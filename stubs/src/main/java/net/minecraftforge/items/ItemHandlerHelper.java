// Stand-in of Forge 47's net.minecraftforge.items.ItemHandlerHelper, for running Minelta outside the game.
package net.minecraftforge.items;

import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import org.jetbrains.annotations.NotNull;

public class ItemHandlerHelper {
    public static boolean canItemStacksStack(@NotNull ItemStack pA, @NotNull ItemStack pB) {
        // Forge also requires compatible capabilities before two stacks stack; this stub compares
        // only emptiness, item and tag.
        if (pA.m_41619_() || pB.m_41619_() || !pA.m_150930_(pB.m_41720_()) || pA.m_41782_() != pB.m_41782_()) return false;
        return !pA.m_41782_() || pA.m_41783_().equals(pB.m_41783_());
    }

    public static @NotNull ItemStack copyStackWithSize(@NotNull ItemStack pStack, int pSize) {
        if (pSize == 0) return ItemStack.f_41583_;
        ItemStack copy = pStack.m_41777_();
        copy.m_41764_(pSize);
        return copy;
    }

    /** Puts the stack into the player's inventory (pickup sound if anything went in) and drops the rest at the player. */
    public static void giveItemToPlayer(Player pPlayer, @NotNull ItemStack pStack) {
        if (pStack.m_41619_()) return;
        Level level = pPlayer.m_9236_();
        ItemStack remainder = pStack.m_41777_();
        pPlayer.m_150109_().m_36054_(remainder);
        if (remainder.m_41619_() || remainder.m_41613_() != pStack.m_41613_())
            level.m_6263_(null, pPlayer.m_20185_(), pPlayer.m_20186_() + 0.5, pPlayer.m_20189_(), SoundEvents.f_12019_, SoundSource.PLAYERS, 0.2F, 2.0F);
        if (!remainder.m_41619_() && !level.f_46443_) {
            ItemEntity entity = new ItemEntity(level, pPlayer.m_20185_(), pPlayer.m_20186_() + 0.5, pPlayer.m_20189_(), remainder);
            // Forge also clears the horizontal motion of the dropped entity; this stub leaves its
            // motion as spawned.
            entity.m_32010_(40);
            level.m_7967_(entity);
        }
    }
}
