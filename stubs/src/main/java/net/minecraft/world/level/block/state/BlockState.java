// Stand-in of Minecraft 1.20.1's net.minecraft.world.level.block.state.BlockState (SRG names), for running Minelta outside the game.
package net.minecraft.world.level.block.state;

import java.util.Map;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.properties.Property;

public class BlockState extends BlockBehaviour.BlockStateBase {
    public BlockState(Block pOwner, Map<Property<?>, Comparable<?>> pValues) {
        super(pOwner, pValues);
    }
}
