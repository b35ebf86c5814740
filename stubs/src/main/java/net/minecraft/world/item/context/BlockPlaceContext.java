// Stand-in of Minecraft 1.20.1's net.minecraft.world.item.context.BlockPlaceContext (SRG names), for running Minelta outside the game.
package net.minecraft.world.item.context;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import org.jetbrains.annotations.Nullable;

/**
 * Finds the placement position like Minecraft, but judges replaceability by the replaceable flag
 * alone, not context-aware canBeReplaced, which lets matching slabs double.
 */
public class BlockPlaceContext extends UseOnContext {
    private final BlockPos relativePos;
    protected boolean replaceClicked;

    public BlockPlaceContext(UseOnContext pContext) {
        this(pContext.m_43725_(), pContext.m_43723_(), pContext.m_43724_(), pContext.m_43722_(), pContext.m_43718_());
    }

    protected BlockPlaceContext(Level pLevel, @Nullable Player pPlayer, InteractionHand pHand, ItemStack pStack, BlockHitResult pHitResult) {
        super(pLevel, pPlayer, pHand, pStack, pHitResult);
        BlockPos clicked = pHitResult.m_82425_();
        this.relativePos = switch (pHitResult.m_82434_()) {
            case UP -> clicked.m_7494_();
            case DOWN -> clicked.m_7495_();
            case NORTH -> clicked.m_122012_();
            case SOUTH -> clicked.m_122019_();
            case WEST -> clicked.m_122024_();
            case EAST -> clicked.m_122029_();
        };
        this.replaceClicked = pLevel.m_8055_(clicked).m_247087_();
    }

    /** canPlace: the placement position holds a replaceable block. */
    public boolean m_7059_() {
        return replaceClicked || m_43725_().m_8055_(m_8083_()).m_247087_();
    }

    @Override
    public BlockPos m_8083_() {
        return replaceClicked ? super.m_8083_() : relativePos;
    }
}
