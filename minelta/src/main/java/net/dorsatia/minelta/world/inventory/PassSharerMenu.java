/*
 * Menu for the pass sharer, with two machine slots and the 36 player slots. Three ContainerData
 * values give the progress, the maximum and an error flag. Unlike the coin menus, the shift-move
 * override does not sort stacks itself; it offers them to both machine slots and lets each slot's
 * filter decide.
 */
package net.dorsatia.minelta.world.inventory;

import net.dorsatia.minelta.world.item.PassItem;
import net.dorsatia.minelta.world.item.SharedPassItem;
import net.minecraft.world.Container;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ContainerData;
import net.minecraft.world.inventory.SimpleContainerData;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;

import org.jetbrains.annotations.NotNull;

public class PassSharerMenu extends AbstractContainerMenu {

    // Container slots: 0 pass, 1 shared pass
    private static final int SLOTS = 2;
    private static final int ARROW_WIDTH = 52;

    private final Container container;
    private final ContainerData data;

    public PassSharerMenu(int pContainerId, Inventory pInventory) {
        // Builds matching storage of 2 slots and 3 data values for the MenuType factory.
        this(pContainerId, pInventory, new SimpleContainer(2), new SimpleContainerData(3));
    }

    public PassSharerMenu(int pContainerId, Inventory pInventory, Container pContainer, ContainerData pData) {
        super(MMenuType.PASS_SHARER.get(), pContainerId);
        m_38869_(pContainer, 2);
        m_38886_(pData, 3);
        this.container = pContainer;
        this.data = pData;

        // Takes only a PassItem that already has an id according to PassItem.hasId.
        this.m_38897_(new Slot(pContainer, 0, 40, 35) {
            @Override
            public boolean m_5857_(@NotNull ItemStack pStack) {
                return pStack.m_41720_() instanceof PassItem && PassItem.hasId(pStack);
            }
        });
        // Takes only a SharedPassItem that has no id yet, so one that already has an id cannot be
        // put back.
        this.m_38897_(new Slot(pContainer, 1, 120, 35) {
            @Override
            public boolean m_5857_(@NotNull ItemStack pStack) {
                return pStack.m_41720_() instanceof SharedPassItem && !SharedPassItem.hasId(pStack);
            }
        });

        addPlayerInventory(pInventory);
        this.m_38884_(pData);
    }

    private void addPlayerInventory(Inventory pInventory) {
        for (int row = 0; row < 3; row++)
            for (int col = 0; col < 9; col++)
                this.m_38897_(new Slot(pInventory, col + row * 9 + 9, 8 + col * 18, 84 + row * 18));
        for (int col = 0; col < 9; col++)
            this.m_38897_(new Slot(pInventory, col, 8 + col * 18, 142));
    }

    @Override
    @NotNull
    public ItemStack m_7648_(@NotNull Player pPlayer, int pIndex) {
        Slot slot = this.f_38839_.get(pIndex);
        if (!slot.m_6657_())
            return ItemStack.f_41583_;

        ItemStack stack = slot.m_7993_();
        ItemStack copy = stack.m_41777_();
        if (pIndex < SLOTS) {
            if (!this.m_38903_(stack, SLOTS, SLOTS + 36, true))
                return ItemStack.f_41583_;
        } else if (!this.m_38903_(stack, 0, SLOTS, false)) {
            return ItemStack.f_41583_;
        }

        // Clears a slot that was emptied; otherwise it calls m_6654_ on the slot after the
        // in-place shrink.
        if (stack.m_41619_())
            slot.m_5852_(ItemStack.f_41583_);
        else
            slot.m_6654_();
        return copy;
    }

    @Override
    public boolean m_6875_(@NotNull Player pPlayer) {
        return this.container.m_6542_(pPlayer);
    }

    public boolean craftError() {
        // Index 2 is 1 when the last sharing attempt failed.
        return this.data.m_6413_(2) == 1;
    }

    public boolean executingRecipe() {
        return this.data.m_6413_(0) > 0;
    }

    // Width in pixels of the sharing arrow
    public int progressValue() {
        int progress = this.data.m_6413_(0);
        int maxProgress = this.data.m_6413_(1);
        // Example: progress 10 of maxProgress 40 gives 10 * 52 / 40 = 13 pixels. A maxProgress of
        // 0 gives 0.
        return maxProgress > 0 ? Math.min(Math.max(progress * ARROW_WIDTH / maxProgress, 0), ARROW_WIDTH) : 0;
    }
}
