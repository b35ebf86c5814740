// Stand-in of Minecraft 1.20.1's net.minecraft.nbt.ListTag (SRG names), for running Minelta outside the game.
package net.minecraft.nbt;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

public class ListTag extends AbstractList<Tag> implements Tag {
    private final List<Tag> list = new ArrayList<>();

    /** getCompound(int): the compound at the index, or an empty one. */
    public CompoundTag m_128728_(int pIndex) {
        return pIndex >= 0 && pIndex < list.size() && list.get(pIndex) instanceof CompoundTag c ? c : new CompoundTag();
    }

    @Override public Tag get(int pIndex) { return list.get(pIndex); }
    @Override public int size() { return list.size(); }
    @Override public void add(int pIndex, Tag pTag) { list.add(pIndex, pTag); }
    @Override public byte m_7060_() { return TAG_LIST; }

    @Override
    public Tag m_6426_() {
        ListTag copy = new ListTag();
        list.forEach(t -> copy.add(t.m_6426_()));
        return copy;
    }

    @Override public String m_7916_() { return toString(); }
    @Override public String toString() { return list.stream().map(Tag::toString).collect(Collectors.joining(",", "[", "]")); }
}
