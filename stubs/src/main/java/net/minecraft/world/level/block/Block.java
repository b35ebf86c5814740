// Stand-in of Minecraft 1.20.1's net.minecraft.world.level.block.Block (SRG names, with Forge's IForgeBlock defaults), for running Minelta outside the game.
package net.minecraft.world.level.block;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.gameevent.GameEvent;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.storage.loot.LootTable;
import net.minecraft.world.level.material.PushReaction;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;
import net.minecraftforge.registries.ForgeRegistries;
import org.jetbrains.annotations.Nullable;

/**
 * Covers block state setup, placement, naming and breaking; breaking skips several of Minecraft's
 * side effects, noted at each method.
 */
public class Block extends BlockBehaviour implements ItemLike {
    protected final StateDefinition<Block, BlockState> f_49792_;
    private BlockState defaultBlockState;
    @Nullable
    private String descriptionId;

    public Block(BlockBehaviour.Properties pProperties) {
        super(pProperties);
        StateDefinition.Builder<Block, BlockState> builder = new StateDefinition.Builder<>(this);
        this.m_7926_(builder);
        this.f_49792_ = builder.m_61101_(Block::m_49966_, BlockState::new);
        this.m_49959_(this.f_49792_.m_61090_());
    }

    /** box in 1/16 block units */
    public static VoxelShape m_49796_(double pX1, double pY1, double pZ1, double pX2, double pY2, double pZ2) {
        return Shapes.m_83048_(pX1 / 16.0D, pY1 / 16.0D, pZ1 / 16.0D, pX2 / 16.0D, pY2 / 16.0D, pZ2 / 16.0D);
    }

    protected void m_7926_(StateDefinition.Builder<Block, BlockState> pBuilder) {
    }

    protected final void m_49959_(BlockState pState) {
        this.defaultBlockState = pState;
    }

    public final BlockState m_49966_() {
        return defaultBlockState;
    }

    public StateDefinition<Block, BlockState> m_49965_() {
        return f_49792_;
    }

    @Nullable
    public BlockState m_5573_(BlockPlaceContext pContext) {
        return this.m_49966_();
    }

    public void m_6402_(Level pLevel, BlockPos pPos, BlockState pState, @Nullable LivingEntity pPlacer, ItemStack pStack) {
    }

    public void m_5871_(ItemStack pStack, @Nullable BlockGetter pLevel, List<Component> pTooltip, TooltipFlag pFlag) {
    }

    /** playerWillDestroy */
    public void m_5707_(Level pLevel, BlockPos pPos, BlockState pState, Player pPlayer) {
        // Only emits the game event; Minecraft's playerWillDestroy also shows break particles and
        // sound and angers nearby piglins when the block is guarded by them.
        pLevel.m_220407_(GameEvent.f_157794_, pPos, GameEvent.Context.m_223719_(pPlayer, pState));
    }

    /** dropResources(state, level, pos, blockEntity, entity, tool): the block's loot table, rolled for its state, popped at its centre */
    public static void m_49881_(BlockState pState, Level pLevel, BlockPos pPos, @Nullable BlockEntity pBlockEntity, @Nullable Entity pEntity, ItemStack pTool) {
        if (pLevel.f_46443_) return;
        // Only the state picks the loot, so the tool, entity and block entity are ignored and Silk
        // Touch or Fortune change nothing; Minecraft also checks the doTileDrops rule and scatters
        // each drop by a random offset.
        for (ItemStack drop : LootTable.get(pState.m_60734_().m_60589_()).getRandomItems(pState)) {
            ItemEntity itemEntity = new ItemEntity(pLevel, pPos.m_123341_() + 0.5D, pPos.m_123342_() + 0.5D, pPos.m_123343_() + 0.5D, drop);
            itemEntity.m_32010_(10);
            pLevel.m_7967_(itemEntity);
        }
    }

    /** playerDestroy: after a survival player removed the block, its drops */
    public void m_6240_(Level pLevel, Player pPlayer, BlockPos pPos, BlockState pState, @Nullable BlockEntity pBlockEntity, ItemStack pTool) {
        // Unlike Minecraft's playerDestroy, awards no mined-block statistic and adds no food
        // exhaustion before dropping.
        m_49881_(pState, pLevel, pPos, pBlockEntity, pPlayer, pTool);
    }

    /** getSoundType(state) */
    public SoundType m_49962_(BlockState pState) {
        return this.f_60446_;
    }

    /** getCloneItemStack(level, pos, state) */
    public ItemStack m_7397_(BlockGetter pLevel, BlockPos pPos, BlockState pState) {
        return new ItemStack(this);
    }

    public String m_49954_() {
        if (descriptionId == null) {
            ResourceLocation id = ForgeRegistries.BLOCKS.getKey(this);
            descriptionId = id == null ? "block.unregistered" : "block." + id.m_135827_() + "." + id.m_135815_().replace('/', '.');
        }
        return descriptionId;
    }

    @Override
    public Item m_5456_() {
        return Item.m_41439_(this);
    }

    @Override
    protected Block m_7374_() {
        return this;
    }

    // Forge IForgeBlock defaults

    public boolean onDestroyedByPlayer(BlockState pState, Level pLevel, BlockPos pPos, Player pPlayer, boolean pWillHarvest, FluidState pFluid) {
        this.m_5707_(pLevel, pPos, pState, pPlayer);
        return pLevel.m_7731_(pPos, pFluid.m_76188_(), pLevel.f_46443_ ? 11 : 3);
    }

    public BlockState rotate(BlockState pState, LevelAccessor pLevel, BlockPos pPos, Rotation pDirection) {
        return this.m_6843_(pState, pDirection);
    }

    public int getLightEmission(BlockState pState, BlockGetter pLevel, BlockPos pPos) {
        return pState.m_60791_();
    }

    public ItemStack getCloneItemStack(BlockState pState, HitResult pTarget, BlockGetter pLevel, BlockPos pPos, Player pPlayer) {
        return this.m_7397_(pLevel, pPos, pState);
    }

    @Nullable
    public PushReaction getPistonPushReaction(BlockState pState) {
        return null;
    }

    public SoundType getSoundType(BlockState pState, LevelReader pLevel, BlockPos pPos, @Nullable Entity pEntity) {
        return this.m_49962_(pState);
    }

    @Override
    public String toString() {
        ResourceLocation id = ForgeRegistries.BLOCKS.getKey(this);
        return "Block{" + (id == null ? "unregistered" : id) + "}";
    }
}
