/*
 * Base menu shown while a machine has no bank pass bound, holding one pass slot and the 36 player
 * slots. Subclasses supply only the menu type and the ContainerData index where the block entity
 * keeps its initialisation count. initTime turns that count into the bar height, and the
 * shift-move override moves a bank pass between the player slots and the pass slot.
 */
package net.dorsatia.minelta.world.inventory;

import net.dorsatia.minelta.world.item.PassItem;
import net.minecraft.world.Container;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ContainerData;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;

import org.jetbrains.annotations.NotNull;

// Menu of a machine that is not bound to a bank pass yet (or not unlocked): only the pass slot 4 and the player's inventory
public abstract class AbstractPassMenu extends AbstractContainerMenu {

    private static final int PASS_SLOT = 4;
    private static final int BAR_HEIGHT = 56;

    protected final Container container;
    protected final ContainerData data;
    private final int initialisationIndex;

    protected AbstractPassMenu(MenuType<?> pMenuType, int pContainerId, Inventory pInventory, Container pContainer,
            ContainerData pData, int pInitialisationIndex) {
        super(pMenuType, pContainerId);
        // The container is checked against 5 because it wraps container slot 4. The data is
        // checked against pInitialisationIndex + 1, one more than the highest index this menu
        // reads.
        m_38869_(pContainer, 5);
        m_38886_(pData, pInitialisationIndex + 1);
        this.container = pContainer;
        this.data = pData;
        this.initialisationIndex = pInitialisationIndex;

        // Added first, so it is menu slot 0 even though it wraps container slot 4, and the player
        // slots take menu indices 1 to 36.
        this.m_38897_(new Slot(pContainer, PASS_SLOT, 80, 35) {
            @Override
            public boolean m_5857_(@NotNull ItemStack pStack) {
                return PassItem.isBank(pStack.m_41720_());
            }
        });

        for (int row = 0; row < 3; row++)
            for (int col = 0; col < 9; col++)
                this.m_38897_(new Slot(pInventory, col + row * 9 + 9, 8 + col * 18, 84 + row * 18));
        for (int col = 0; col < 9; col++)
            this.m_38897_(new Slot(pInventory, col, 8 + col * 18, 142));

        // Registering pData lets the initialisation value read by initTime follow the block
        // entity's ContainerData.
        this.m_38884_(pData);
    }

    // Ticks a bank pass must stay in slot 4 before the block entity binds it
    public static int initDuration() {
        return 100;
    }

    // Height in pixels (0..56) of the initialisation bar
    public int initTime() {
        int initialisation = this.data.m_6413_(this.initialisationIndex);
        // Integer division truncates, so 50 gives 50 * 56 / 100 = 28 and 99 gives 55. Values of
        // 100 or more clamp to 56, and negatives clamp to 0.
        return Math.min(Math.max(initialisation * BAR_HEIGHT / initDuration(), 0), BAR_HEIGHT);
    }

    @Override
    @NotNull
    public ItemStack m_7648_(@NotNull Player pPlayer, int pIndex) {
        Slot slot = this.f_38839_.get(pIndex);
        if (!slot.m_6657_())
            return ItemStack.f_41583_;

        ItemStack stack = slot.m_7993_();
        ItemStack copy = stack.m_41777_();
        // From the pass slot the stack goes into the player range 1 to 37, searched in reverse
        // because the last flag is true.
        if (pIndex == 0) {
            if (!this.m_38903_(stack, 1, 37, true))
                return ItemStack.f_41583_;
        } else if (!PassItem.isBank(stack.m_41720_()) || !this.m_38903_(stack, 0, 1, false)) {
            return ItemStack.f_41583_;
        }

        if (stack.m_41619_())
            slot.m_5852_(ItemStack.f_41583_);
        else
            slot.m_6654_();
        // Returns the copy taken before the move, not the stack that m_38903_ may have shrunk.
        return copy;
    }

    @Override
    public boolean m_6875_(@NotNull Player pPlayer) {
        return this.container.m_6542_(pPlayer);
    }
}
