// Stand-in of Minecraft 1.20.1's net.minecraft.nbt.Tag (SRG names), for running Minelta outside the game.
package net.minecraft.nbt;

public interface Tag {
    byte TAG_BYTE = 1, TAG_INT = 3, TAG_STRING = 8, TAG_LIST = 9, TAG_COMPOUND = 10, TAG_INT_ARRAY = 11, TAG_ANY_NUMERIC = 99;

    byte m_7060_();

    Tag m_6426_();

    String m_7916_();
}
