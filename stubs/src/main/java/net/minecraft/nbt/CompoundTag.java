// Stand-in of Minecraft 1.20.1's net.minecraft.nbt.CompoundTag (SRG names), for running Minelta outside the game.
package net.minecraft.nbt;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.UUID;
import java.util.stream.Collectors;

import org.jetbrains.annotations.Nullable;

public class CompoundTag implements Tag {
    /**
     * The map keeps insertion order, so keys and the printed form follow put order, where the
     * game's hash map gives no set order.
     */
    private final Map<String, Tag> tags = new LinkedHashMap<>();

    @Nullable public Tag m_128365_(String pKey, Tag pTag) { return tags.put(pKey, Objects.requireNonNull(pTag)); }
    public void m_128344_(String pKey, byte pValue) { tags.put(pKey, ByteTag.valueOf(pValue)); }
    public void m_128405_(String pKey, int pValue) { tags.put(pKey, IntTag.valueOf(pValue)); }
    public void m_128359_(String pKey, String pValue) { tags.put(pKey, StringTag.valueOf(pValue)); }
    public void m_128379_(String pKey, boolean pValue) { tags.put(pKey, ByteTag.valueOf(pValue)); }

    public void m_128362_(String pKey, UUID pUuid) {
        long most = pUuid.getMostSignificantBits(), least = pUuid.getLeastSignificantBits();
        tags.put(pKey, new IntArrayTag(new int[]{(int) (most >> 32), (int) most, (int) (least >> 32), (int) least}));
    }

    /** getUUID: like vanilla NbtUtils.loadUUID, fails when the key holds no 4-int array. */
    public UUID m_128342_(String pKey) {
        Tag tag = tags.get(pKey);
        if (tag.m_7060_() != TAG_INT_ARRAY || ((IntArrayTag) tag).m_128648_().length != 4)
            throw new IllegalArgumentException("Expected UUID-Tag to be of type INT[] with 4 ints, but found " + tag + ".");
        int[] a = ((IntArrayTag) tag).m_128648_();
        return new UUID((long) a[0] << 32 | a[1] & 0xFFFFFFFFL, (long) a[2] << 32 | a[3] & 0xFFFFFFFFL);
    }

    /**
     * Only byte and int tags are read as numbers by this getter and the next one, and any other
     * numeric tag gives 0, where the game converts short, long, float and double tags too.
     */
    public byte m_128445_(String pKey) {
        Tag t = tags.get(pKey);
        return t instanceof ByteTag b ? b.value() : t instanceof IntTag i ? (byte) i.value() : 0;
    }

    public int m_128451_(String pKey) {
        Tag t = tags.get(pKey);
        return t instanceof IntTag i ? i.value() : t instanceof ByteTag b ? b.value() : 0;
    }

    public String m_128461_(String pKey) { return tags.get(pKey) instanceof StringTag s ? s.value() : ""; }
    public boolean m_128471_(String pKey) { return m_128445_(pKey) != 0; }
    public CompoundTag m_128469_(String pKey) { return tags.get(pKey) instanceof CompoundTag c ? c : new CompoundTag(); }

    /** getList(key, elementType): the list if present (empty or of that element type), else a new empty list. */
    public ListTag m_128437_(String pKey, int pType) {
        if (tags.get(pKey) instanceof ListTag l && (l.isEmpty() || l.get(0).m_7060_() == pType)) return l;
        return new ListTag();
    }

    @Nullable public Tag m_128423_(String pKey) { return tags.get(pKey); }
    public boolean m_128441_(String pKey) { return tags.containsKey(pKey); }

    /**
     * For TAG_ANY_NUMERIC only int and byte tags match, where the game accepts every numeric tag
     * type.
     */
    public boolean m_128425_(String pKey, int pType) {
        Tag t = tags.get(pKey);
        if (t == null) return false;
        return t.m_7060_() == pType || pType == TAG_ANY_NUMERIC && (t instanceof IntTag || t instanceof ByteTag);
    }

    public Set<String> m_128431_() { return tags.keySet(); }
    public boolean m_128456_() { return tags.isEmpty(); }
    @Override public byte m_7060_() { return TAG_COMPOUND; }

    @Override
    public CompoundTag m_6426_() {
        CompoundTag copy = new CompoundTag();
        tags.forEach((k, v) -> copy.tags.put(k, v.m_6426_()));
        return copy;
    }

    @Override public String m_7916_() { return toString(); }
    @Override public boolean equals(Object o) { return o instanceof CompoundTag c && tags.equals(c.tags); }
    @Override public int hashCode() { return tags.hashCode(); }

    @Override
    public String toString() {
        return tags.entrySet().stream().map(e -> (e.getKey().matches("[A-Za-z0-9._+-]+") ? e.getKey() : StringTag.valueOf(e.getKey()).toString()) + ":" + e.getValue())
                .collect(Collectors.joining(",", "{", "}"));
    }
}
