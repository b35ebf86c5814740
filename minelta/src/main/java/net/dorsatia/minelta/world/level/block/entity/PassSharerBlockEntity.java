/*
 * A two-slot machine that copies the id from a non-admin pass in slot 0 onto a shared pass in slot
 * 1 that has no id yet. Each serverTick call runs one sharing step, which counts progress up to
 * maxProgress before writing the output. The progress, the limit and the error flag reach
 * PassSharerMenu through a three-index ContainerData. One ItemStackHandler backs both the
 * container methods and the item-handler capability, and it is saved to NBT together with the
 * counters.
 */
package net.dorsatia.minelta.world.level.block.entity;

import net.dorsatia.minelta.world.inventory.PassSharerMenu;
import net.dorsatia.minelta.world.item.MItems;
import net.dorsatia.minelta.world.item.PassItem;
import net.dorsatia.minelta.world.item.SharedPassItem;
import net.dorsatia.minelta.world.level.block.entity.handler.PassSharerItemHandler;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.world.Container;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ContainerData;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.entity.BaseContainerBlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.items.ItemStackHandler;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class PassSharerBlockEntity extends BaseContainerBlockEntity {

    /**
     * Slot 0 holds the source pass and slot 1 the shared pass being stamped.
     */
    protected ItemStackHandler items = new ItemStackHandler(2);

    /**
     * Stays empty until onLoad fills it, so the item-handler capability yields nothing before
     * then.
     */
    protected LazyOptional<PassSharerItemHandler> lazyItems = LazyOptional.empty();

    protected final ContainerData data;
    private int progress = 0;
    private int maxProgress = 50;
    /**
     * Not written to NBT: proceedSharing clears it at the start of every step and sets it only
     * when slot 1 holds something unusable.
     */
    private boolean craftError = false;

    public PassSharerBlockEntity(BlockPos pPos, BlockState pBlockState) {
        super(MBlockEntityType.PASS_SHARER.get(), pPos, pBlockState);
        // Index 0 is progress, 1 is maxProgress and 2 is craftError as 1 or 0. Unknown indices
        // read as 0, and writes to them are ignored.
        data = new ContainerData() {
            public int m_6413_(int pIndex) {
                return switch (pIndex) {
                    case 0 -> PassSharerBlockEntity.this.progress;
                    case 1 -> PassSharerBlockEntity.this.maxProgress;
                    case 2 -> PassSharerBlockEntity.this.craftError ? 1 : 0;

                    default -> 0;
                };
            }

            public void m_8050_(int pIndex, int pValue) {
                switch (pIndex) {
                    case 0 -> PassSharerBlockEntity.this.progress = pValue;
                    case 1 -> PassSharerBlockEntity.this.maxProgress = pValue;
                    case 2 -> PassSharerBlockEntity.this.craftError = pValue == 1;

                }
            }

            public int m_6499_() {
                return 3;
            }
        };
    }

    public void serverTick()
    {
        proceedSharing();
    }

    @Override
    public void m_142466_(@NotNull CompoundTag pTag) {
        super.m_142466_(pTag);
        items.deserializeNBT(pTag.m_128469_("items"));
        progress = pTag.m_128451_("tick");
        maxProgress = pTag.m_128451_("max_tick");
    }

    @Override
    protected void m_183515_(@NotNull CompoundTag pTag) {
        super.m_183515_(pTag);
        pTag.m_128365_("items", items.serializeNBT());
        pTag.m_128405_("tick", progress);
        pTag.m_128405_("max_tick", maxProgress);
    }

    @Override
    public void onLoad() {
        super.onLoad();
        // The handler is given this entity's items and is created only when the capability is
        // first resolved.
        lazyItems = LazyOptional.of(() -> new PassSharerItemHandler(items));
    }

    @Override
    public void invalidateCaps() {
        super.invalidateCaps();
        lazyItems.invalidate();
    }

    @Override
    public @NotNull <T> LazyOptional<T> getCapability(Capability<T> cap, @Nullable Direction side)
    {
        // Only the item handler is served, and the same one for every side, including a null side.
        if (cap.equals(ForgeCapabilities.ITEM_HANDLER)) {
            return lazyItems.cast();
        }
        return super.getCapability(cap, side);
    }

    @Override
    protected @NotNull Component m_6820_() {
        return Component.m_237115_("container.minelta.pass_sharer");
    }

    @Override
    protected @NotNull AbstractContainerMenu m_6555_(int pContainerId, @NotNull Inventory pInventory)
    {
        return new PassSharerMenu(pContainerId, pInventory, this, this.data);
    }

    @Override
    public int m_6643_()
    {
        return items.getSlots();
    }

    @Override
    public boolean m_7983_() {
        for(int i = 0; i < items.getSlots(); i++)
            if(!items.getStackInSlot(i).m_41619_())
                return false;
        return true;
    }

    @Override
    public @NotNull ItemStack m_8020_(int pSlot) {
        return items.getStackInSlot(pSlot);
    }

    @Override
    public @NotNull ItemStack m_7407_(int pSlot, int pAmount) {
        return items.extractItem(pSlot, pAmount, false);
    }

    @Override
    public @NotNull ItemStack m_8016_(int pSlot) {
        return items.extractItem(pSlot, items.getStackInSlot(pSlot).m_41613_(), false);
    }

    @Override
    public void m_6836_(int pSlot, @NotNull ItemStack pStack) {
        items.setStackInSlot(pSlot, pStack);
        // The limit comes from m_6893_, which is 1, so a passed stack of 5 has its count cut to 1.
        if(pStack.m_41613_() > this.m_6893_()) {
            pStack.m_41764_(this.m_6893_());
        }
    }

    @Override
    public boolean m_6542_(@NotNull Player pPlayer)
    {
        return Container.m_272074_(this, pPlayer);
    }

    @Override
    public void m_6211_() {
        for(int i = 0; i < items.getSlots(); i++) {
            items.setStackInSlot(i, ItemStack.f_41583_);
        }
    }

    @Override
    public int m_6893_()
    {
        return 1;
    }

    private void proceedSharing()
    {
        ItemStack slot0 = items.getStackInSlot(0);
        ItemStack slot1 = items.getStackInSlot(1);
        craftError = false;

        // Slot 0 must hold a PassItem that is not an admin pass; otherwise progress resets and no
        // error is shown.
        if(slot0.m_41720_() instanceof PassItem passItem && !PassItem.isAdmin(slot0.m_41720_()))
        {
            // Slot 1 must hold a shared pass with no id. An already stamped pass or any other item
            // resets progress and raises craftError, while an empty slot resets it silently.
            if(slot1.m_41720_() instanceof SharedPassItem && !SharedPassItem.hasId(slot1))
            {
                // Completion needs progress to reach maxProgress. Starting from 0 with the default
                // of 50, steps 1 to 50 count up to 50, and the 51st step stamps the output and
                // resets.
                if(progress >= maxProgress)
                {
                    String id = PassItem.getId(slot0);

                    // Only bank passes produce output; for any other pass kind nothing is written,
                    // yet progress still returns to 0.
                    if(passItem instanceof PassItem.Bank)
                    {
                        ItemStack sharedPass = new ItemStack(MItems.SHARED_BANK_PASS.get(), 1);
                        SharedPassItem.setId(sharedPass, id);

                        // Slot 1 now holds a pass with an id, so later steps take the error branch
                        // and flag craftError until that pass is taken out.
                        items.setStackInSlot(1, sharedPass);
                        m_6596_();
                    }

                    progress = 0;
                }
                else {
                    progress++;
                }
            }
            else {
                progress = 0;
                if(!slot1.m_41619_())
                    craftError = true;
            }
        }
        else {
            progress = 0;
        }
    }

    public boolean passSlotEmpty()
    {
        // Checks only the source slot; slot 1 is not considered.
        return items.getStackInSlot(0).m_41619_();
    }
}
