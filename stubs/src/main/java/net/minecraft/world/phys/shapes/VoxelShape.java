// Stand-in of Minecraft 1.20.1's net.minecraft.world.phys.shapes.VoxelShape (SRG names), for running Minelta outside the game.
// Here a shape is a union of boxes in block units (0..1 is the block's own cube).
package net.minecraft.world.phys.shapes;

import java.util.List;

import net.minecraft.core.Direction;

public final class VoxelShape {
    private final List<double[]> boxes;

    VoxelShape(List<double[]> pBoxes) {
        this.boxes = List.copyOf(pBoxes);
    }

    /** The boxes {minX, minY, minZ, maxX, maxY, maxZ} (stand-in accessor). */
    public List<double[]> boxes() {
        return boxes;
    }

    /** isEmpty */
    public boolean m_83281_() {
        return boxes.stream().noneMatch(b -> b[3] > b[0] && b[4] > b[1] && b[5] > b[2]);
    }

    /** True when the shape touches the given face of the cube over the square [pMin, pMax]^2 of that face (stand-in helper). */
    public boolean coversFace(Direction pFace, double pMin, double pMax) {
        int axis = pFace.m_122434_().ordinal();
        int u = (axis + 1) % 3, v = (axis + 2) % 3;
        boolean positive = pFace.m_122429_() + pFace.m_122430_() + pFace.m_122431_() > 0;
        for (double[] b : boxes) {
            boolean touches = positive ? b[axis + 3] >= 1 && b[axis] < 1 : b[axis] <= 0 && b[axis + 3] > 0;
            if (touches && b[u] <= pMin && b[u + 3] >= pMax && b[v] <= pMin && b[v + 3] >= pMax) {
                return true;
            }
        }
        return false;
    }

    /** Average of the bounding box's three sizes, and its height (stand-in helpers for isSolid). */
    public double averageSize() {
        return (size(0) + size(1) + size(2)) / 3.0D;
    }

    public double size(int pAxis) {
        if (boxes.isEmpty()) return 0;
        double min = boxes.stream().mapToDouble(b -> b[pAxis]).min().orElse(0);
        double max = boxes.stream().mapToDouble(b -> b[pAxis + 3]).max().orElse(0);
        return max - min;
    }

    @Override
    public String toString() {
        return "VoxelShape" + boxes.stream().map(java.util.Arrays::toString).toList();
    }
}
