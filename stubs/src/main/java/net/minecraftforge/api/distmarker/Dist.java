// Stand-in of Forge's net.minecraftforge.api.distmarker.Dist, for running Minelta outside the game.
package net.minecraftforge.api.distmarker;

public enum Dist {
    CLIENT, DEDICATED_SERVER;
}
