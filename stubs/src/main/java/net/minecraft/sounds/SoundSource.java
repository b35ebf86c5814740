// Stand-in of Minecraft 1.20.1's net.minecraft.sounds.SoundSource for running Minelta outside the game.
package net.minecraft.sounds;

public enum SoundSource {
    BLOCKS, NEUTRAL, PLAYERS
}
