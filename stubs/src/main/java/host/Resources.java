// Stand-in of the game's resource and data packs: every classpath root (the mod jar, the stand-in jar) is one pack; JSON is read with Gson.
package host;

import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.net.JarURLConnection;
import java.net.URI;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.jar.JarFile;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

public final class Resources {
    private Resources() {}

    /** Every pack's copy of the file at this path, parsed, in classpath order. */
    public static List<JsonElement> readAll(String pPath) {
        List<JsonElement> out = new ArrayList<>();
        try {
            for (URL url : Collections.list(loader().getResources(pPath)))
                try (Reader in = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
                    out.add(JsonParser.parseReader(in));
                }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return out;
    }

    /** Paths "assets/<ns>/<pSuffix>" present in any pack (directory or jar). */
    public static List<String> findAssets(String pSuffix) {
        List<String> out = new ArrayList<>();
        try {
            for (URL root : Collections.list(loader().getResources("assets"))) {
                if (root.getProtocol().equals("file")) {
                    File[] dirs = new File(URI.create(root.toString())).listFiles(File::isDirectory);
                    for (File dir : dirs == null ? new File[0] : dirs)
                        if (new File(dir, pSuffix).isFile()) out.add("assets/" + dir.getName() + "/" + pSuffix);
                } else if (root.openConnection() instanceof JarURLConnection c) {
                    c.setUseCaches(false);
                    try (JarFile jar = c.getJarFile()) {
                        jar.stream().map(e -> e.getName()).filter(n -> n.matches("assets/[^/]+/" + pSuffix)).forEach(out::add);
                    }
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return out.stream().distinct().toList();
    }

    private static ClassLoader loader() {
        ClassLoader cl = Thread.currentThread().getContextClassLoader();
        return cl != null ? cl : Resources.class.getClassLoader();
    }
}
