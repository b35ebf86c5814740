// Stand-in of Minecraft 1.20.1's net.minecraft.world.item.ItemCooldowns (SRG names), for running Minelta outside the game.
package net.minecraft.world.item;

import java.util.HashMap;
import java.util.Map;

public class ItemCooldowns {
    private final Map<Item, Integer> endTicks = new HashMap<>();
    private int tickCount;

    public boolean m_41519_(Item pItem) { return endTicks.containsKey(pItem); }
    public void m_41524_(Item pItem, int pTicks) { endTicks.put(pItem, tickCount + pTicks); }
    public void m_41527_(Item pItem) { endTicks.remove(pItem); }

    public void m_41518_() {
        tickCount++;
        endTicks.values().removeIf(end -> end <= tickCount);
    }
}
