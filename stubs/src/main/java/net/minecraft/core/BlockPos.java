// Stand-in of Minecraft 1.20.1's net.minecraft.core.BlockPos (SRG names), for running Minelta outside the game.
package net.minecraft.core;

public class BlockPos extends Vec3i {
    public static final BlockPos f_121853_ = new BlockPos(0, 0, 0);

    public BlockPos(int pX, int pY, int pZ) {
        super(pX, pY, pZ);
    }

    /** offset */
    public BlockPos m_7918_(int pDx, int pDy, int pDz) {
        return pDx == 0 && pDy == 0 && pDz == 0 ? this : new BlockPos(m_123341_() + pDx, m_123342_() + pDy, m_123343_() + pDz);
    }

    public BlockPos m_7494_() { return m_6630_(1); }
    public BlockPos m_6630_(int pN) { return m_7918_(0, pN, 0); }
    public BlockPos m_7495_() { return m_6625_(1); }
    public BlockPos m_6625_(int pN) { return m_7918_(0, -pN, 0); }
    public BlockPos m_122012_() { return m_7918_(0, 0, -1); }
    public BlockPos m_122019_() { return m_7918_(0, 0, 1); }
    public BlockPos m_122024_() { return m_7918_(-1, 0, 0); }
    public BlockPos m_122029_() { return m_7918_(1, 0, 0); }

    /** relative */
    public BlockPos m_121945_(Direction pDirection) {
        return m_5484_(pDirection, 1);
    }

    /** relative(Direction, int) */
    public BlockPos m_5484_(Direction pDirection, int pDistance) {
        return m_7918_(pDirection.m_122429_() * pDistance, pDirection.m_122430_() * pDistance, pDirection.m_122431_() * pDistance);
    }
}
