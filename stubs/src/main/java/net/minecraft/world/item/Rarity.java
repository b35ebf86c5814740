// Stand-in of Minecraft 1.20.1's net.minecraft.world.item.Rarity, for running Minelta outside the game.
package net.minecraft.world.item;

import net.minecraft.ChatFormatting;

public enum Rarity {
    COMMON(ChatFormatting.WHITE), UNCOMMON(ChatFormatting.YELLOW), RARE(ChatFormatting.AQUA), EPIC(ChatFormatting.LIGHT_PURPLE);

    public final ChatFormatting color;

    Rarity(ChatFormatting pColor) {
        this.color = pColor;
    }
}
