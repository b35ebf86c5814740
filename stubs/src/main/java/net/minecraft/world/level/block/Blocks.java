// Stand-in of Minecraft 1.20.1's net.minecraft.world.level.block.Blocks (SRG names), for running Minelta outside the game.
// The vanilla blocks Minelta and the host use, registered (with their block items) under their real ids.
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.state.BlockBehaviour.Properties;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Registers some vanilla blocks; chest, cake, fence, lantern, sand and leaves are plain blocks
 * here, without Minecraft's chest block entity, eating, fence connections, hanging, falling or
 * decay, and stone and packed ice get no field.
 */
public class Blocks {
    public static final Block f_50016_ = register("air", new AirBlock(Properties.m_284310_().m_280170_().m_60910_().m_222994_().air()));
    static {
        register("stone", new Block(Properties.m_284310_()));
        register("packed_ice", new Block(Properties.m_284310_().m_60918_(SoundType.f_56744_)));
    }
    public static final Block f_49992_ = register("sand", new Block(Properties.m_284310_().m_60918_(SoundType.f_56746_)));
    public static final Block f_50741_ = register("spruce_planks", new Block(Properties.m_284310_().m_60918_(SoundType.f_56736_)));
    public static final Block f_50051_ = register("spruce_leaves", new Block(Properties.m_284310_().m_60918_(SoundType.f_56740_)));
    public static final Block f_50075_ = register("iron_block", new Block(Properties.m_284310_().m_60918_(SoundType.f_56743_)));
    public static final Block f_50080_ = register("obsidian", new Block(Properties.m_284310_()));
    public static final Block f_50087_ = register("chest", shaped(Properties.m_284310_().m_60918_(SoundType.f_56736_),
            Block.m_49796_(1, 0, 1, 15, 14, 15)));
    public static final Block f_50145_ = register("cake", shaped(Properties.m_284310_()
            .m_60918_(SoundType.f_56745_), Block.m_49796_(1, 0, 1, 15, 8, 15)));
    public static final Block f_50479_ = register("spruce_fence", shaped(Properties.m_284310_().m_60918_(SoundType.f_56736_),
            Block.m_49796_(6, 0, 6, 10, 16, 10)));
    /**
     * One box, where Minecraft's standing lantern shape is two stacked boxes.
     */
    public static final Block f_50681_ = register("lantern", shaped(Properties.m_284310_()
            .m_60918_(SoundType.f_56762_).m_60953_(state -> 15), Block.m_49796_(5, 0, 5, 11, 9, 11)));
    public static final Block f_50752_ = register("bedrock", new Block(Properties.m_284310_().m_222994_()));
    public static final Block f_50330_ = register("redstone_block", new Block(Properties.m_284310_().m_60918_(SoundType.f_56743_)));
    public static final Block f_50061_ = register("dispenser", new DispenserBlock(Properties.m_284310_()));

    private static Block register(String pId, Block pBlock) {
        ResourceLocation id = new ResourceLocation("minecraft", pId);
        ForgeRegistries.BLOCKS.register(id, pBlock);
        if (!(pBlock instanceof AirBlock)) {
            ForgeRegistries.ITEMS.register(id, new BlockItem(pBlock, new Item.Properties()));
        }
        return pBlock;
    }

    /** A plain block with a fixed, not full, shape. */
    private static Block shaped(Properties pProperties, VoxelShape pShape) {
        return new Block(pProperties) {
            @Override
            public VoxelShape m_5940_(BlockState pState, BlockGetter pLevel, BlockPos pPos, CollisionContext pContext) {
                return pShape;
            }
        };
    }
}
