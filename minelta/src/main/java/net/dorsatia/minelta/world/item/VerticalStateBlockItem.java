/*
 * Places a block that fills several stacked positions. It applies only when the default state of
 * its block carries VERTICAL_POSITION. Every position from the clicked one up to maxHeight - 1
 * above must pass m_247087_ before anything is set. Then the upper positions are written as MIDDLE
 * or TOP, and the superclass places the base.
 */
package net.dorsatia.minelta.world.item;

import net.dorsatia.minelta.world.level.block.MBlockStateDefinitions;
import net.dorsatia.minelta.world.level.block.events.christmas.VerticalBlockType;
import net.minecraft.core.BlockPos;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

import org.jetbrains.annotations.NotNull;

public class VerticalStateBlockItem extends BlockItem {
	/**
	 * Number of stacked positions, counting the base; with 1 or less no position above it is
	 * written.
	 */
	private final int maxHeight;

	public VerticalStateBlockItem(Block block, int height, Properties properties) {
		super(block, properties);

		maxHeight = height;
	}

	@Override
	protected boolean m_7429_(BlockPlaceContext context, @NotNull BlockState placeState) {
		Level level = context.m_43725_();
		// Upper states start from the block's default state rather than placeState, so their other
		// properties keep default values.
		BlockState state = m_40614_().m_49966_();
		if (state.m_61138_(MBlockStateDefinitions.VERTICAL_POSITION)) {
			boolean canPlace = true;
			for (int i = 0; i < maxHeight; i ++) {
				BlockPos blockPos = context.m_8083_().m_6630_(i);
				if (!level.m_8055_(blockPos).m_247087_()) {
					canPlace = false;
					break;
				}
			}
			if (canPlace) {
				// Starts at 1 because offset 0 is placed by the superclass call with placeState;
				// with maxHeight 3, offset 1 becomes MIDDLE and offset 2 becomes TOP.
				for (int i = 1; i < maxHeight; i ++) {
					BlockPos blockPos = context.m_8083_().m_6630_(i);
					if (level.m_8055_(blockPos).m_247087_()) {
						state = i == (maxHeight - 1) ? state.m_61124_(MBlockStateDefinitions.VERTICAL_POSITION, VerticalBlockType.TOP) : state.m_61124_(MBlockStateDefinitions.VERTICAL_POSITION, VerticalBlockType.MIDDLE);
						level.m_7731_(blockPos, state, 27);
					}
				}

				return super.m_7429_(context, placeState);
			}
		}

		// Reached both when the block lacks VERTICAL_POSITION and when any stacked position fails
		// the check.
		return false;
	}
}
