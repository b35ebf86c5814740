// Stand-in of Minecraft 1.20.1's net.minecraft.world.item.context.UseOnContext (SRG names), for running Minelta outside the game.
package net.minecraft.world.item.context;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import org.jetbrains.annotations.Nullable;

public class UseOnContext {
    @Nullable private final Player player;
    private final InteractionHand hand;
    private final BlockHitResult hitResult;
    private final Level level;
    private final ItemStack itemStack;

    public UseOnContext(Player pPlayer, InteractionHand pHand, BlockHitResult pHitResult) {
        this(pPlayer.m_9236_(), pPlayer, pHand, pPlayer.m_21120_(pHand), pHitResult);
    }

    protected UseOnContext(Level pLevel, @Nullable Player pPlayer, InteractionHand pHand, ItemStack pStack, BlockHitResult pHitResult) {
        this.player = pPlayer;
        this.hand = pHand;
        this.hitResult = pHitResult;
        this.itemStack = pStack;
        this.level = pLevel;
    }

    protected final BlockHitResult m_43718_() { return hitResult; }
    public BlockPos m_8083_() { return hitResult.m_82425_(); }
    public ItemStack m_43722_() { return itemStack; }
    @Nullable public Player m_43723_() { return player; }
    public InteractionHand m_43724_() { return hand; }
    public Level m_43725_() { return level; }
    public Direction m_8125_() { return player == null ? Direction.NORTH : player.m_6350_(); }
}
