/*
 * Places decorative blocks from their items and checks the trophy's facing and rotation. It also
 * checks the client item properties that report an artefact level and a stack count, and that
 * dropping the vortex or the barley sugar produces an item entity with lifespan 32768. Each check
 * reads the result straight from the block state, the property function or the printed output.
 */
package net.dorsatia.minelta;

import static org.junit.jupiter.api.Assertions.*;

import net.dorsatia.minelta.world.item.MItems;
import net.dorsatia.minelta.world.level.block.MBlocks;
import net.dorsatia.minelta.world.level.block.events.christmas.ChristmasTrophy2024;
import net.minecraft.client.renderer.item.ItemPropertyFunction;
import net.minecraft.client.renderer.item.ItemProperties;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.state.BlockState;
import org.junit.jupiter.api.Test;

class DecorationTest extends HostTest {

    @Test
    void decorativeBlocksArePlacedFromTheirItems() {
        // The items are placed one column apart on the ground at y 0, so each block ends up at y 1
        // above its x. Some item names differ from the blocks they place, such as steel_tile
        // placing the smooth steel block.
        run("give minelta:steel_tile", "useon 0 0 0", "give minelta:steel_tile_slab", "useon 1 0 0",
                "give minelta:machine_casing", "useon 2 0 0", "give minelta:tree_recipe", "useon 3 0 0");
        assertTrue(state(0, 1, 0).m_60713_(MBlocks.SMOOTH_STEEL_BLOCK.get()));
        assertTrue(state(1, 1, 0).m_60713_(MBlocks.SMOOTH_STEEL_SLAB.get()));
        assertTrue(state(2, 1, 0).m_60713_(MBlocks.MACHINE_CASING.get()));
        assertTrue(state(3, 1, 0).m_60713_(MBlocks.TREE_RECIPE.get()));
    }

    @Test
    void trophyFacesThePlayerAndTurns() {
        // With the player's m_146922_ set to 0, the placed trophy must face NORTH.
        HOST.player().m_146922_(0F);
        run("give minelta:christmas_trophy2024", "useon 0 0 0");
        BlockState trophy = state(0, 1, 0);
        assertEquals(Direction.NORTH, trophy.m_61143_(ChristmasTrophy2024.FACING));
        BlockPos pos = new BlockPos(0, 1, 0);
        // Rotating the block's state by CLOCKWISE_90 turns NORTH into EAST. The rotate call
        // returns a new state, and the world is left unchanged.
        assertEquals(Direction.EAST, trophy.m_60734_().rotate(trophy, HOST.level(), pos, Rotation.CLOCKWISE_90).m_61143_(ChristmasTrophy2024.FACING));
    }

    @Test
    void itemPropertiesGiveTheRealLevelAndCountAndDroppedSpecialItemsLiveLong() {
        // The artefact_lvl function is taken from the block staff's registration but called on
        // other items' stacks too, so it must give each item its own level: 2, 1 and 0.
        ItemPropertyFunction level = ItemProperties.m_117829_(MItems.BLOCK_STAFF.get(), new ResourceLocation("artefact_lvl"));
        assertEquals(2F, level.m_141951_(new ItemStack(MItems.BLOCK_STAFF.get()), null, null, 0));
        assertEquals(1F, level.m_141951_(new ItemStack(MItems.ELECTROMAGNETIC_LAZER.get()), null, null, 0));
        assertEquals(0F, level.m_141951_(new ItemStack(MItems.PORTAL_CUBE.get()), null, null, 0));
        ItemPropertyFunction count = ItemProperties.m_117829_(MItems.IRON_COIN.get(), new ResourceLocation("count"));
        assertEquals(12F, count.m_141951_(new ItemStack(MItems.IRON_COIN.get(), 12), null, null, 0));

        // Both dropped items must report a lifespan of 32768 in the output.
        assertTrue(run("give minelta:vortex", "drop").contains("lifespan 32768"));
        assertTrue(run("give minelta:barley_sugar", "drop").contains("lifespan 32768"));
    }
}
