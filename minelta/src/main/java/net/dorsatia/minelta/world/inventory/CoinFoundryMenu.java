/*
 * Menu for the coin foundry, which runs two processes side by side: casting material into coins
 * and melting coins back into material. Its seven ContainerData values carry both progress
 * counters, one shared maximum, two error flags and a lock flag. Screen code reads them through
 * the accessors. The shift-move override sends tagged materials to slot 0 and coins to slot 2.
 */
package net.dorsatia.minelta.world.inventory;

import net.dorsatia.minelta.world.item.CoinItem;
import net.dorsatia.minelta.world.item.MItemTags;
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

public class CoinFoundryMenu extends AbstractContainerMenu {

    // Container slots: 0 material in, 1 coin out, 2 coin in, 3 material out (slot 4, the bank pass, is not shown)
    private static final int SLOTS = 4;
    /**
     * Full width in pixels of both arrows; arrowWidth never returns more.
     */
    private static final int ARROW_WIDTH = 52;

    private final Container container;
    private final ContainerData data;

    public CoinFoundryMenu(int pContainerId, Inventory pInventory) {
        // The data has 7 values here, against 5 for the converter, because of the second progress
        // counter and the second error flag.
        this(pContainerId, pInventory, new SimpleContainer(5), new SimpleContainerData(7));
    }

    public CoinFoundryMenu(int pContainerId, Inventory pInventory, Container pContainer, ContainerData pData) {
        super(MMenuType.COIN_FOUNDRY.get(), pContainerId);
        m_38869_(pContainer, 5);
        m_38886_(pData, 7);
        this.container = pContainer;
        this.data = pData;

        // The two input slots sit in the left column and the output slots in the right column, so
        // the top row casts and the bottom row melts.
        this.m_38897_(new Slot(pContainer, 0, 40, 19) {
            @Override
            public boolean m_5857_(@NotNull ItemStack pStack) {
                return pStack.m_204117_(MItemTags.COIN_MATERIAL);
            }
        });
        this.m_38897_(new Slot(pContainer, 1, 120, 19) {
            @Override
            public boolean m_5857_(@NotNull ItemStack pStack) {
                return false;
            }
        });
        this.m_38897_(new Slot(pContainer, 2, 40, 49) {
            @Override
            public boolean m_5857_(@NotNull ItemStack pStack) {
                return pStack.m_41720_() instanceof CoinItem;
            }
        });
        this.m_38897_(new Slot(pContainer, 3, 120, 49) {
            @Override
            public boolean m_5857_(@NotNull ItemStack pStack) {
                return false;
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
        // Machine slots go back to the player slots, menu indices 4 to 39, searched from the end.
        if (pIndex < SLOTS) {
            if (!this.m_38903_(stack, SLOTS, SLOTS + 36, true))
                return ItemStack.f_41583_;
        } else if (stack.m_204117_(MItemTags.COIN_MATERIAL)) {
            if (!this.m_38903_(stack, 0, 1, false))
                return ItemStack.f_41583_;
        } else if (stack.m_41720_() instanceof CoinItem) {
            // Coins may only enter slot 2, the melting input, never slot 0.
            if (!this.m_38903_(stack, 2, 3, false))
                return ItemStack.f_41583_;
        } else {
            return ItemStack.f_41583_;
        }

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
        return this.data.m_6413_(4) == 1;
    }

    public boolean uncraftError() {
        return this.data.m_6413_(5) == 1;
    }

    public boolean executingRecipe() {
        return this.data.m_6413_(0) > 0;
    }

    public boolean executingAntiRecipe() {
        return this.data.m_6413_(1) > 0;
    }

    // Width in pixels of the material -> coin arrow; the block entity casts a coin at maxProgress + 20
    public int progressValue() {
        // The casting arrow is scaled to maxProgress + 20. With progress 60 and maxProgress 100 it
        // is 60 * 52 / 120 = 26 pixels, so it reaches full width only at 120.
        return arrowWidth(this.data.m_6413_(0), this.data.m_6413_(2) + 20);
    }

    // Width in pixels of the coin -> material arrow; the block entity melts a coin at maxProgress
    public int unprogressValue() {
        // The melting arrow uses maxProgress unchanged: progress 50 of 100 gives 26 pixels.
        return arrowWidth(this.data.m_6413_(1), this.data.m_6413_(2));
    }

    private static int arrowWidth(int pProgress, int pMaxProgress) {
        // Clamped to 0..52. A non-positive maximum gives 0 instead of dividing by zero, which
        // happens in progressValue only when index 2 is -20 or less.
        return pMaxProgress > 0 ? Math.min(Math.max(pProgress * ARROW_WIDTH / pMaxProgress, 0), ARROW_WIDTH) : 0;
    }

    public boolean slotLocked() {
        return this.data.m_6413_(6) == 1;
    }
}
