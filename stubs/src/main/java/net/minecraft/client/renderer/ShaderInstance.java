// Stand-in of Minecraft 1.20.1's net.minecraft.client.renderer.ShaderInstance (a named token, no GPU program), for running Minelta outside the game.
package net.minecraft.client.renderer;

public class ShaderInstance {
    private final String name;

    public ShaderInstance(String pName) {
        this.name = pName;
    }


    @Override
    public String toString() { return name; }
}
