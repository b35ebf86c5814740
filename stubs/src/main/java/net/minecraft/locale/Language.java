// Stand-in of Minecraft 1.20.1's net.minecraft.locale.Language (SRG names), for running Minelta outside the game: en_us only.
package net.minecraft.locale;

import java.util.HashMap;
import java.util.Map;

import com.google.gson.JsonElement;
import host.Resources;

public class Language {
    private static Language instance;
    private final Map<String, String> storage = new HashMap<>();

    /** Loads every assets/<ns>/lang/en_us.json on the classpath. */
    private Language() {
        for (String path : Resources.findAssets("lang/en_us.json"))
            for (JsonElement json : Resources.readAll(path))
                json.getAsJsonObject().entrySet().forEach(e -> storage.put(e.getKey(), e.getValue().getAsString()));
    }

    public static synchronized Language m_128107_() {
        if (instance == null) instance = new Language();
        return instance;
    }

    public String getOrDefault(String pKey) {
        return storage.getOrDefault(pKey, pKey);
    }
}
