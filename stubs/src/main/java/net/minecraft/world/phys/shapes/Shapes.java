// Stand-in of Minecraft 1.20.1's net.minecraft.world.phys.shapes.Shapes (SRG names), for running Minelta outside the game.
package net.minecraft.world.phys.shapes;

import java.util.ArrayList;
import java.util.List;

public final class Shapes {
    private static final VoxelShape BLOCK = new VoxelShape(List.of(new double[]{0, 0, 0, 1, 1, 1}));
    private static final VoxelShape EMPTY = new VoxelShape(List.of());

    private Shapes() {}

    /** block: the full cube */
    public static VoxelShape m_83144_() {
        return BLOCK;
    }

    /** empty */
    public static VoxelShape m_83040_() {
        return EMPTY;
    }

    /** box, in block units */
    public static VoxelShape m_83048_(double pMinX, double pMinY, double pMinZ, double pMaxX, double pMaxY, double pMaxZ) {
        if (pMinX > pMaxX || pMinY > pMaxY || pMinZ > pMaxZ) {
            throw new IllegalArgumentException("The min values need to be smaller or equals to the max values");
        }
        return new VoxelShape(List.of(new double[]{pMinX, pMinY, pMinZ, pMaxX, pMaxY, pMaxZ}));
    }

    /** or: union of two shapes */
    public static VoxelShape m_83110_(VoxelShape pFirst, VoxelShape pSecond) {
        return m_83124_(pFirst, pSecond);
    }

    /** or: union of several shapes */
    public static VoxelShape m_83124_(VoxelShape pFirst, VoxelShape... pOthers) {
        List<double[]> boxes = new ArrayList<>(pFirst.boxes());
        for (VoxelShape shape : pOthers) {
            boxes.addAll(shape.boxes());
        }
        return new VoxelShape(boxes);
    }
}
