// Stand-in of Minecraft 1.20.1's net.minecraft.world.inventory.AbstractContainerMenu (SRG names), for running Minelta outside the game.
package net.minecraft.world.inventory;

import org.jetbrains.annotations.Nullable;

import net.minecraft.core.NonNullList;
import net.minecraft.world.Container;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public abstract class AbstractContainerMenu {
    public final NonNullList<Slot> f_38839_ = NonNullList.m_122779_();
    @Nullable private final MenuType<?> menuType;

    protected AbstractContainerMenu(@Nullable MenuType<?> pMenuType, int pContainerId) {
        this.menuType = pMenuType;
    }

    public MenuType<?> m_6772_() {
        if (menuType == null) throw new UnsupportedOperationException("Unable to construct this menu by type");
        return menuType;
    }

    protected static void m_38869_(Container pContainer, int pMinSize) {
        int size = pContainer.m_6643_();
        if (size < pMinSize) throw new IllegalArgumentException("Container size " + size + " is smaller than expected " + pMinSize);
    }

    protected static void m_38886_(ContainerData pData, int pMinSize) {
        int count = pData.m_6499_();
        if (count < pMinSize) throw new IllegalArgumentException("Container data count " + count + " is smaller than expected " + pMinSize);
    }

    protected Slot m_38897_(Slot pSlot) {
        f_38839_.add(pSlot);
        return pSlot;
    }

    /**
     * Empty in this stub. Minecraft's version registers each of the data's values as a data slot
     * so they are synced to the client.
     */
    protected void m_38884_(ContainerData pData) {}

    public Slot m_38853_(int pSlotId) { return f_38839_.get(pSlotId); }

    public abstract ItemStack m_7648_(Player pPlayer, int pIndex);

    public abstract boolean m_6875_(Player pPlayer);

    /**
     * Empty in this stub. Minecraft's removed handles the stack the player is carrying when the
     * menu closes.
     */
    public void m_6877_(Player pPlayer) {}

    protected boolean m_38903_(ItemStack pStack, int pStart, int pEnd, boolean pReverse) {
        boolean moved = false;
        if (pStack.m_41741_() > 1) {
            for (int i = pReverse ? pEnd - 1 : pStart; !pStack.m_41619_() && (pReverse ? i >= pStart : i < pEnd); i += pReverse ? -1 : 1) {
                Slot slot = f_38839_.get(i);
                ItemStack in = slot.m_7993_();
                if (in.m_41619_() || !ItemStack.m_41728_(pStack, in)) continue;
                int total = in.m_41613_() + pStack.m_41613_();
                int max = Math.min(slot.m_6641_(), pStack.m_41741_());
                if (total <= max) {
                    pStack.m_41764_(0);
                    in.m_41764_(total);
                    slot.m_6654_();
                    moved = true;
                } else if (in.m_41613_() < max) {
                    pStack.m_41774_(max - in.m_41613_());
                    in.m_41764_(max);
                    slot.m_6654_();
                    moved = true;
                }
            }
        }
        if (!pStack.m_41619_()) {
            for (int i = pReverse ? pEnd - 1 : pStart; pReverse ? i >= pStart : i < pEnd; i += pReverse ? -1 : 1) {
                Slot slot = f_38839_.get(i);
                if (slot.m_7993_().m_41619_() && slot.m_5857_(pStack)) {
                    int count = Math.min(pStack.m_41613_(), slot.m_6641_());
                    ItemStack put = pStack.m_41777_();
                    put.m_41764_(count);
                    pStack.m_41774_(count);
                    slot.m_269060_(put);
                    slot.m_6654_();
                    moved = true;
                    break;
                }
            }
        }
        return moved;
    }
}
