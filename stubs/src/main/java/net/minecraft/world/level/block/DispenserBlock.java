// Stand-in of Minecraft 1.20.1's net.minecraft.world.level.block.DispenserBlock (SRG names), for running Minelta outside the game.
// The dispenser here holds no inventory: the host hands it a stack and calls the item's behaviour.
package net.minecraft.world.level.block;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.core.Direction;
import net.minecraft.core.Position;
import net.minecraft.core.PositionImpl;
import net.minecraft.core.dispenser.BlockSource;
import net.minecraft.core.dispenser.DefaultDispenseItemBehavior;
import net.minecraft.core.dispenser.DispenseItemBehavior;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.block.state.properties.DirectionProperty;

public class DispenserBlock extends Block {
    public static final DirectionProperty f_52659_ = BlockStateProperties.f_61372_;
    public static final BooleanProperty f_52660_ = BlockStateProperties.f_61360_;
    public static final Map<Item, DispenseItemBehavior> f_52661_ = new HashMap<>();
    private static final DispenseItemBehavior DEFAULT_BEHAVIOR = new DefaultDispenseItemBehavior();

    public DispenserBlock(Properties pProperties) {
        super(pProperties);
        this.m_49959_(this.m_49966_().m_61124_(f_52659_, Direction.NORTH).m_61124_(f_52660_, false));
    }

    /** registerBehavior */
    public static void m_52672_(ItemLike pItem, DispenseItemBehavior pBehavior) {
        f_52661_.put(pItem.m_5456_(), pBehavior);
    }

    /** The behaviour for an item: the registered one, else dropping the item (host lookup). */
    public static DispenseItemBehavior getBehavior(Item pItem) {
        return f_52661_.getOrDefault(pItem, DEFAULT_BEHAVIOR);
    }

    /** getDispensePosition: 0.7 blocks out of the front face */
    public static Position m_52720_(BlockSource pSource) {
        Direction direction = pSource.m_6414_().m_61143_(f_52659_);
        return new PositionImpl(pSource.m_7096_() + 0.7D * direction.m_122429_(), pSource.m_7098_() + 0.7D * direction.m_122430_(),
                pSource.m_7094_() + 0.7D * direction.m_122431_());
    }

    @Override
    public BlockState m_5573_(BlockPlaceContext pContext) {
        return this.m_49966_().m_61124_(f_52659_, pContext.m_8125_().m_122424_());
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> pBuilder) {
        pBuilder.m_61104_(f_52659_, f_52660_);
    }
}
