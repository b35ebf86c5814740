// Stand-in of Minecraft 1.20.1's net.minecraft.world.level.ItemLike (SRG names), for running Minelta outside the game.
package net.minecraft.world.level;

import net.minecraft.world.item.Item;

public interface ItemLike {
    Item m_5456_();
}
