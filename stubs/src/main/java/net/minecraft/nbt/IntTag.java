// Stand-in of Minecraft 1.20.1's net.minecraft.nbt.IntTag (SRG names), for running Minelta outside the game.
package net.minecraft.nbt;

public record IntTag(int value) implements Tag {
    public static IntTag valueOf(int pValue) { return new IntTag(pValue); }
    @Override public byte m_7060_() { return TAG_INT; }
    @Override public Tag m_6426_() { return this; }
    @Override public String m_7916_() { return String.valueOf(value); }
    @Override public String toString() { return m_7916_(); }
}
