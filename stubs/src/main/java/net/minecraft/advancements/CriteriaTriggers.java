// Stand-in of Minecraft 1.20.1's net.minecraft.advancements.CriteriaTriggers (SRG names), for running Minelta outside the game.
package net.minecraft.advancements;

import net.minecraft.advancements.critereon.ItemUsedOnLocationTrigger;

public class CriteriaTriggers {
    public static final ItemUsedOnLocationTrigger f_10591_ = new ItemUsedOnLocationTrigger();
}
