// Stand-in of Minecraft 1.20.1's net.minecraft.world.level.storage.loot.LootTable (with LootDataManager's loading), for running Minelta outside the game:
// tables read with Gson from data/<ns>/loot_tables/<path>.json, rolled for a block state; minecraft:item entries, minecraft:set_count, minecraft:block_state_property.
package net.minecraft.world.level.storage.loot;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.concurrent.ConcurrentHashMap;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import host.Resources;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraftforge.registries.ForgeRegistries;

public class LootTable {
    private static final Map<ResourceLocation, LootTable> TABLES = new ConcurrentHashMap<>();
    private final JsonArray pools;

    private LootTable(JsonArray pPools) {
        this.pools = pPools;
    }

    /** LootDataManager.getLootTable: the table of that id, empty when no pack has it. */
    public static LootTable get(ResourceLocation pId) {
        return TABLES.computeIfAbsent(pId, id -> {
            List<JsonElement> files = Resources.readAll("data/" + id.m_135827_() + "/loot_tables/" + id.m_135815_() + ".json");
            JsonObject table = files.isEmpty() ? new JsonObject() : files.get(files.size() - 1).getAsJsonObject();
            return new LootTable(table.has("pools") ? table.getAsJsonArray("pools") : new JsonArray());
        });
    }

    /** getRandomItems, for a block broken in this state: each pool whose conditions pass rolls its entries. */
    public List<ItemStack> getRandomItems(BlockState pState) {
        List<ItemStack> drops = new ArrayList<>();
        for (JsonElement element : pools) {
            JsonObject pool = element.getAsJsonObject();
            if (!test(pool, pState)) continue;
            // Only a plain integer "rolls" is read here, and "bonus_rolls" is ignored; the game
            // also accepts number providers such as uniform ranges.
            for (int roll = pool.get("rolls").getAsInt(); roll > 0; roll--)
                for (JsonElement entryElement : pool.getAsJsonArray("entries")) {
                    JsonObject entry = entryElement.getAsJsonObject();
                    if (!entry.get("type").getAsString().equals("minecraft:item"))
                        throw new IllegalArgumentException("unsupported loot entry " + entry.get("type"));
                    ItemStack stack = new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation(entry.get("name").getAsString())));
                    for (JsonElement function : entry.has("functions") ? entry.getAsJsonArray("functions") : new JsonArray())
                        apply(function.getAsJsonObject(), stack, pState);
                    if (!stack.m_41619_()) drops.add(stack);
                }
        }
        return drops;
    }

    private static void apply(JsonObject pFunction, ItemStack pStack, BlockState pState) {
        if (!pFunction.get("function").getAsString().equals("minecraft:set_count"))
            throw new IllegalArgumentException("unsupported loot function " + pFunction.get("function"));
        // The count must be a plain integer and "add" is ignored, unlike the game's set_count,
        // which also takes number providers.
        if (test(pFunction, pState)) pStack.m_41764_(pFunction.get("count").getAsInt());
    }

    /** The "conditions" of a pool or function: each minecraft:block_state_property must name this block with these property values. */
    private static boolean test(JsonObject pOwner, BlockState pState) {
        for (JsonElement element : pOwner.has("conditions") ? pOwner.getAsJsonArray("conditions") : new JsonArray()) {
            JsonObject condition = element.getAsJsonObject();
            if (!condition.get("condition").getAsString().equals("minecraft:block_state_property"))
                throw new IllegalArgumentException("unsupported loot condition " + condition.get("condition"));
            if (!new ResourceLocation(condition.get("block").getAsString()).equals(ForgeRegistries.BLOCKS.getKey(pState.m_60734_()))) return false;
            // A "properties" object is required here, and each value is matched only as an exact
            // string; the game treats it as optional and also allows min/max ranges.
            for (Map.Entry<String, JsonElement> wanted : condition.getAsJsonObject("properties").entrySet()) {
                Property<?> property = pState.m_60734_().m_49965_().m_61081_(wanted.getKey());
                if (property == null || !property.m_6215_(wanted.getValue().getAsString()).equals(Optional.of(pState.m_61148_().get(property))))
                    return false;
            }
        }
        return true;
    }
}
