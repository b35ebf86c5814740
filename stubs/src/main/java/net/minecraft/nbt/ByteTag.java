// Stand-in of Minecraft 1.20.1's net.minecraft.nbt.ByteTag (SRG names), for running Minelta outside the game.
package net.minecraft.nbt;

public record ByteTag(byte value) implements Tag {
    public static ByteTag valueOf(byte pValue) { return new ByteTag(pValue); }
    public static ByteTag valueOf(boolean pValue) { return new ByteTag((byte) (pValue ? 1 : 0)); }
    @Override public byte m_7060_() { return TAG_BYTE; }
    @Override public Tag m_6426_() { return this; }
    @Override public String m_7916_() { return String.valueOf(value); }
    @Override public String toString() { return value + "b"; }
}
