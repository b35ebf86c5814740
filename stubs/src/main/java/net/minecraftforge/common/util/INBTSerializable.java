// Stand-in of Forge 47's net.minecraftforge.common.util.INBTSerializable, for running Minelta outside the game.
package net.minecraftforge.common.util;

import net.minecraft.nbt.Tag;

public interface INBTSerializable<T extends Tag> {
    T serializeNBT();

    void deserializeNBT(T pNbt);
}
