// Stand-in of Minecraft 1.20.1's net.minecraft.locale.Language (SRG names), for running Minelta outside the game: en_us only.
package net.minecraft.locale;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.util.TinyJson;

public class Language {
    private static Language instance;
    private final Map<String, String> storage = new HashMap<>();

    /** Loads every assets/<ns>/lang/en_us.json on the classpath. */
    private Language() {
        for (String path : TinyJson.findAssets("lang/en_us.json"))
            for (Object json : TinyJson.readAll(path))
                if (json instanceof Map<?, ?> map)
                    map.forEach((k, v) -> { if (v instanceof String s) storage.put((String) k, s); });
    }

    public static synchronized Language m_128107_() {
        if (instance == null) instance = new Language();
        return instance;
    }

    public String getOrDefault(String pKey) {
        return storage.getOrDefault(pKey, pKey);
    }
}
