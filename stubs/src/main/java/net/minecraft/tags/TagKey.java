// Stand-in of Minecraft 1.20.1's net.minecraft.tags.TagKey (SRG names), for running Minelta outside the game.
package net.minecraft.tags;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import host.Resources;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;

/**
 * Unlike Minecraft, where tag contents are loaded with the data packs and bound to registry
 * holders, this stub reads the tag JSON files from the classpath on demand and keeps each file's
 * resolved ids for the whole run.
 */
public record TagKey<T>(ResourceKey<? extends Registry<T>> registry, ResourceLocation location) {
    private static final Map<String, Set<ResourceLocation>> LOADED = new ConcurrentHashMap<>();

    public static <T> TagKey<T> m_203882_(ResourceKey<? extends Registry<T>> pRegistry, ResourceLocation pLocation) {
        return new TagKey<>(pRegistry, pLocation);
    }

    /** Whether the value's registry id is listed in this tag's data/<ns>/tags/<dir>/<path>.json files (all of the classpath). */
    public boolean contains(T pValue) {
        IForgeRegistry<T> reg = ForgeRegistries.byKey(registry);
        ResourceLocation id = reg.getKey(pValue);
        return id != null && ids().contains(id);
    }

    /** The ids listed in the tag, nested tags resolved. */
    public Set<ResourceLocation> ids() {
        String path = registry.m_135782_().m_135815_();
        String dir = switch (path) {
            case "item", "block", "fluid", "entity_type", "game_event" -> path + "s";
            default -> path;
        };
        return resolve(dir, location, new HashSet<>());
    }

    private static Set<ResourceLocation> resolve(String pDir, ResourceLocation pTag, Set<ResourceLocation> pVisiting) {
        String file = "data/" + pTag.m_135827_() + "/tags/" + pDir + "/" + pTag.m_135815_() + ".json";
        Set<ResourceLocation> cached = LOADED.get(file);
        if (cached != null) return cached;
        Set<ResourceLocation> ids = new HashSet<>();
        if (!pVisiting.add(pTag)) return ids;
        for (JsonElement json : Resources.readAll(file)) {
            JsonObject tag = json.getAsJsonObject();
            if (tag.has("replace") && tag.get("replace").getAsBoolean()) ids.clear();
            for (JsonElement entry : tag.getAsJsonArray("values")) {
                String s = (entry.isJsonObject() ? entry.getAsJsonObject().get("id") : entry).getAsString();
                if (s.startsWith("#")) ids.addAll(resolve(pDir, new ResourceLocation(s.substring(1)), pVisiting));
                else ids.add(new ResourceLocation(s));
            }
        }
        LOADED.put(file, ids);
        return ids;
    }
}
