// Stand-in helper (no Minecraft counterpart; the game uses Gson and resource packs): JSON parsing and classpath look-ups for Language and TagKey.
package net.minecraft.util;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.net.JarURLConnection;
import java.net.URI;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.jar.JarFile;

public final class TinyJson {
    private final String s;
    private int i;

    private TinyJson(String pText) {
        this.s = pText;
    }

    /** Parses JSON into Map / List / String / Double / Boolean / null. */
    public static Object parse(String pText) {
        TinyJson p = new TinyJson(pText);
        Object value = p.value();
        if (p.peek() != 0) throw p.error();
        return value;
    }

    /** Every classpath resource at this path, parsed, in classpath order. */
    public static List<Object> readAll(String pPath) {
        List<Object> out = new ArrayList<>();
        try {
            for (URL url : Collections.list(loader().getResources(pPath)))
                try (InputStream in = url.openStream()) {
                    out.add(parse(new String(in.readAllBytes(), StandardCharsets.UTF_8)));
                }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return out;
    }

    /** Paths "assets/<ns>/<pSuffix>" present in any classpath root (directory or jar). */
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
        return cl != null ? cl : TinyJson.class.getClassLoader();
    }

    private IllegalArgumentException error() {
        return new IllegalArgumentException("Malformed JSON at " + i);
    }

    /** The next non-blank character (0 at the end), not consumed. */
    private char peek() {
        while (i < s.length() && Character.isWhitespace(s.charAt(i))) i++;
        return i < s.length() ? s.charAt(i) : 0;
    }

    private void expect(char pChar) {
        if (peek() != pChar) throw error();
        i++;
    }

    private Object value() {
        char c = peek();
        if (c == '{' || c == '[') {
            i++;
            char close = c == '{' ? '}' : ']';
            Map<String, Object> map = new LinkedHashMap<>();
            List<Object> list = new ArrayList<>();
            if (peek() != close) do {
                if (c == '[') list.add(value());
                else {
                    String key = string();
                    expect(':');
                    map.put(key, value());
                }
            } while (peek() == ',' && i++ >= 0);
            expect(close);
            return c == '{' ? map : list;
        }
        if (c == '"') return string();
        for (String word : new String[]{"true", "false", "null"})
            if (s.startsWith(word, i)) {
                i += word.length();
                return word.equals("null") ? null : Boolean.valueOf(word);
            }
        int start = i;
        while (i < s.length() && "+-0123456789.eE".indexOf(s.charAt(i)) >= 0) i++;
        if (start == i) throw error();
        return Double.valueOf(s.substring(start, i));
    }

    private String string() {
        expect('"');
        StringBuilder out = new StringBuilder();
        for (char c; (c = s.charAt(i++)) != '"'; ) {
            if (c != '\\') out.append(c);
            else if ((c = s.charAt(i++)) == 'u') {
                out.append((char) Integer.parseInt(s.substring(i, i + 4), 16));
                i += 4;
            } else out.append(switch (c) { case 'n' -> '\n'; case 't' -> '\t'; case 'r' -> '\r'; case 'b' -> '\b'; case 'f' -> '\f'; default -> c; });
        }
        return out.toString();
    }
}
