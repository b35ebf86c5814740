// Stand-in of Minecraft 1.20.1's net.minecraft.world.level.material.MapColor (SRG names), for running Minelta outside the game.
package net.minecraft.world.level.material;

/**
 * Only seven colours exist here, with id and colour kept private, unlike Minecraft's MapColor,
 * which has the full table and public id and col fields.
 */
public class MapColor {
    public static final MapColor f_283906_ = new MapColor(6, 0xA7A7A7);
    public static final MapColor f_283750_ = new MapColor(15, 0xD87F33);
    public static final MapColor f_283779_ = new MapColor(22, 0x999999);
    public static final MapColor f_283927_ = new MapColor(29, 0x191919);
    public static final MapColor f_283757_ = new MapColor(30, 0xFAEE4D);
    public static final MapColor f_283821_ = new MapColor(31, 0x5CDBD5);
    public static final MapColor f_283769_ = new MapColor(61, 0x7FA796);

    private final int id;
    private final int col;

    private MapColor(int pId, int pColor) {
        this.id = pId;
        this.col = pColor;
    }

    @Override
    public String toString() {
        return "MapColor{id=" + id + ", col=" + Integer.toHexString(col) + "}";
    }
}
