// Stand-in of Minecraft 1.20.1's net.minecraft.network.chat.MutableComponent (SRG names), for running Minelta outside the game.
package net.minecraft.network.chat;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.minecraft.ChatFormatting;
import net.minecraft.locale.Language;
import org.jetbrains.annotations.Nullable;

/** Literal text or a translation key with arguments, plus formattings and appended siblings. */
public class MutableComponent implements Component {
    private static final Pattern FORMAT = Pattern.compile("%(?:(\\d+)\\$)?([A-Za-z%])");
    @Nullable private final String text;
    @Nullable private final String key;
    private final Object[] args;
    private final List<Component> siblings = new ArrayList<>();

    MutableComponent(@Nullable String pText, @Nullable String pKey, Object[] pArgs) {
        this.text = pText;
        this.key = pKey;
        this.args = pArgs;
    }

    /**
     * The formatting is dropped here and by the next method, so the component carries no style.
     */
    public MutableComponent m_130940_(ChatFormatting pFormat) {
        return this;
    }

    public MutableComponent m_130944_(ChatFormatting... pFormats) {
        return this;
    }

    public MutableComponent m_7220_(Component pSibling) {
        siblings.add(pSibling);
        return this;
    }

    @Override
    public String getString() {
        StringBuilder out = new StringBuilder(text != null ? text : translate());
        siblings.forEach(s -> out.append(s.getString()));
        return out.toString();
    }

    private String translate() {
        String format = Language.m_128107_().getOrDefault(key);
        Matcher m = FORMAT.matcher(format);
        StringBuilder out = new StringBuilder();
        int next = 0;
        while (m.find()) {
            String arg;
            if (m.group(2).equals("%")) arg = "%";
            else {
                // Any conversion letter is filled like %s, and an index past the arguments gives
                // an empty string, where the game shows the raw format for anything but %s or a
                // missing argument.
                int i = m.group(1) != null ? Integer.parseInt(m.group(1)) - 1 : next++;
                Object o = i >= 0 && i < args.length ? args[i] : null;
                arg = o instanceof Component c ? c.getString() : i < args.length ? String.valueOf(o) : "";
            }
            m.appendReplacement(out, Matcher.quoteReplacement(arg));
        }
        m.appendTail(out);
        return out.toString();
    }

    @Override
    public String toString() {
        // Gives the plain text, where the game's toString describes contents, style and siblings.
        return getString();
    }
}
