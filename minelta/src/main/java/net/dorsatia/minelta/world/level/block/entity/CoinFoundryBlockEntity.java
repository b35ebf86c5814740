/*
 * Runs a coin foundry that turns material from slot 0 into coins in slot 1, and coins from slot 2
 * back into material in slot 3, once a bank pass has been bound through slot 4. Each serverTick
 * first runs initPass to bind a pass. If the foundry is unlocked (a pass id is bound and slot 4 is
 * empty) and the slots are not locked, both conversion loops advance their counters; otherwise
 * they reset and raise their error flags. The five-slot handler backs the Container methods, the
 * Forge item capability and the menus, while ContainerData mirrors seven ints to the open menu.
 */
package net.dorsatia.minelta.world.level.block.entity;

import com.google.common.base.Suppliers;
import com.google.common.collect.BiMap;
import com.google.common.collect.ImmutableBiMap;

import java.util.Optional;
import java.util.function.Supplier;

import net.dorsatia.minelta.world.inventory.AbstractPassMenu;
import net.dorsatia.minelta.world.inventory.CoinFoundryMenu;
import net.dorsatia.minelta.world.inventory.CoinFoundryPassMenu;
import net.dorsatia.minelta.world.item.CoinItem;
import net.dorsatia.minelta.world.item.MItemTags;
import net.dorsatia.minelta.world.item.MItems;
import net.dorsatia.minelta.world.item.PassItem;
import net.dorsatia.minelta.world.level.block.CoinFoundryBlock;
import net.dorsatia.minelta.world.level.block.entity.handler.CoinFoundryItemHandler;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.world.Container;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ContainerData;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BaseContainerBlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.common.crafting.CraftingHelper;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.items.ItemStackHandler;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class CoinFoundryBlockEntity extends BaseContainerBlockEntity {

    /**
     * Slot layout as used below: 0 material in, 1 coins out, 2 coins in, 3 material out, 4 pass.
     */
    protected ItemStackHandler items;
    /**
     * Stays empty until onLoad wraps the item handler in a CoinFoundryItemHandler.
     */
    protected LazyOptional<CoinFoundryItemHandler> lazyItems;
    protected final ContainerData data;
    private int progress;
    private int unprogress;
    /**
     * Minting completes when progress reaches maxProgress + 20, which is 60 with the default of
     * 40. Melting completes at maxProgress itself.
     */
    private int maxProgress;
    /**
     * Recomputed in serverTick only after initPass has run, so initPass always sees the value from
     * the previous tick.
     */
    private boolean canAddId;
    private boolean craftError;
    private boolean uncraftError;
    private boolean slotLocked;
    /**
     * Counts the ticks that the same pass has stayed in slot 4.
     */
    private int initialisation;
    /**
     * Empty means no pass is bound. initPass only writes it while canAddId is true, so a bound id
     * is not overwritten by a different pass.
     */
    private String passId;
    /**
     * The id waiting to be bound. It is not written to NBT, so after a reload the next tick adopts
     * the pass again from slot 4.
     */
    private String tempPassId;
    /**
     * Memoized so the map is built on first use rather than at class load. ImmutableBiMap rejects
     * a repeated value, so two coins cannot share one material.
     */
    private static final Supplier<BiMap<CoinItem, Item>> MATERIAL_FROM_COIN = Suppliers.memoize(() -> ImmutableBiMap.<CoinItem, Item>builder()
            .put(MItems.ZINC_COIN.get(), CraftingHelper.getItem("create:zinc_ingot", true))
            .put(MItems.COPPER_COIN.get(), Items.f_151052_)
            .put(MItems.IRON_COIN.get(), Items.f_42416_)
            .put(MItems.GOLD_COIN.get(), Items.f_42417_)
            .put(MItems.DIAMOND_COIN.get(), Items.f_42415_)
            .put(MItems.NETHERITE_COIN.get(), Items.f_42418_)
            .build());
    /**
     * An inverse view of the same map, used to find the coin minted from a material.
     */
    private static final Supplier<BiMap<Item, CoinItem>> COIN_FROM_MATERIAL = Suppliers.memoize(() -> MATERIAL_FROM_COIN.get().inverse());

    public CoinFoundryBlockEntity(BlockPos pPos, BlockState pBlockState) {
        super(MBlockEntityType.COIN_FOUNDRY.get(), pPos, pBlockState);
        items = new ItemStackHandler(5);
        lazyItems = LazyOptional.empty();
        progress = 0;
        unprogress = 0;
        maxProgress = 40;
        canAddId = true;
        craftError = false;
        uncraftError = false;
        slotLocked = false;
        initialisation = 0;
        passId = "";
        tempPassId = "";
        // Index order matters: menus read progress at 0, unprogress at 1, maxProgress at 2,
        // initialisation at 3, then the flags at 4 to 6 as 1 or 0. The setter treats only 1 as
        // true.
        data = new ContainerData() {
            @Override
            public int m_6413_(int pIndex) {
                return switch (pIndex) {
                    case 0 -> CoinFoundryBlockEntity.this.progress;
                    case 1 -> CoinFoundryBlockEntity.this.unprogress;
                    case 2 -> CoinFoundryBlockEntity.this.maxProgress;
                    case 3 -> CoinFoundryBlockEntity.this.initialisation;
                    case 4 -> CoinFoundryBlockEntity.this.craftError ? 1 : 0;
                    case 5 -> CoinFoundryBlockEntity.this.uncraftError ? 1 : 0;
                    case 6 -> CoinFoundryBlockEntity.this.slotLocked ? 1 : 0;
                    default -> 0;
                };
            }

            @Override
            public void m_8050_(int pIndex, int pValue) {
                switch (pIndex) {
                    case 0 -> CoinFoundryBlockEntity.this.progress = pValue;
                    case 1 -> CoinFoundryBlockEntity.this.unprogress = pValue;
                    case 2 -> CoinFoundryBlockEntity.this.maxProgress = pValue;
                    case 3 -> CoinFoundryBlockEntity.this.initialisation = pValue;
                    case 4 -> CoinFoundryBlockEntity.this.craftError = pValue == 1;
                    case 5 -> CoinFoundryBlockEntity.this.uncraftError = pValue == 1;
                    case 6 -> CoinFoundryBlockEntity.this.slotLocked = pValue == 1;
                }
            }

            @Override
            public int m_6499_() {
                // This count must match the number of indices handled in both switches above.
                return 7;
            }
        };
    }

    public void serverTick(Level pLevel, BlockState pState, BlockPos pPos) {
        initPass();
        // The value taken here is what the next tick's initPass relies on.
        this.canAddId = this.passId == null || this.passId.isEmpty();
        if (isUnlocked() && !slotLocked) {
            proceedProduction();
            proceedAntiProduction();
        }
        else {
            progress = 0;
            unprogress = 0;
            craftError = true;
            uncraftError = true;
        }
        // Copies the lock flag into the block state every tick. Flag 3 updates neighbours and
        // syncs the change to clients.
        pState = pState.m_61124_(CoinFoundryBlock.LOCKED, slotLocked);
        pLevel.m_7731_(pPos, pState, 3);
    }

    @Override
    public void m_142466_(@NotNull CompoundTag pTag) {
        super.m_142466_(pTag);
        this.items.deserializeNBT(pTag.m_128469_("items"));
        this.progress = pTag.m_128451_("tick");
        this.unprogress = pTag.m_128451_("untick");
        this.maxProgress = pTag.m_128451_("max_tick");
        this.initialisation = pTag.m_128451_("init_tick");
        this.passId = pTag.m_128461_("pass_id");
        this.slotLocked = pTag.m_128471_("locked");
    }

    @Override
    protected void m_183515_(@NotNull CompoundTag pTag) {
        super.m_183515_(pTag);
        pTag.m_128365_("items", this.items.serializeNBT());
        pTag.m_128405_("tick", this.progress);
        pTag.m_128405_("untick", this.unprogress);
        pTag.m_128405_("max_tick", this.maxProgress);
        pTag.m_128405_("init_tick", this.initialisation);
        pTag.m_128359_("pass_id", this.passId);
        pTag.m_128379_("locked", this.slotLocked);
    }

    @Override
    public void onLoad() {
        super.onLoad();
        // The capability is created here rather than in the constructor, and invalidateCaps below
        // releases it.
        this.lazyItems = LazyOptional.of(() -> new CoinFoundryItemHandler(this.items));
    }

    @Override
    public void invalidateCaps() {
        super.invalidateCaps();
        this.lazyItems.invalidate();
    }

    @Override
    public @NotNull <T> LazyOptional<T> getCapability(Capability<T> cap, @Nullable Direction side) {
        // Every side gets the same wrapped handler; the direction is ignored.
        if (cap.equals(ForgeCapabilities.ITEM_HANDLER)) {
            return this.lazyItems.cast();
        }
        return super.getCapability(cap, side);
    }

    @Override
    protected @NotNull Component m_6820_() {
        return Component.m_237115_("container.minelta.coin_foundry");
    }

    @Override
    protected @NotNull AbstractContainerMenu m_6555_(int pContainerId, @NotNull Inventory pInventory) {
        if (isUnlocked()) {
            return new CoinFoundryMenu(pContainerId, pInventory, this, this.data);
        }
        return new CoinFoundryPassMenu(pContainerId, pInventory, this, this.data);
    }

    @Override
    public int m_6643_() {
        return this.items.getSlots();
    }

    @Override
    public boolean m_7983_() {
        for (int i = 0; i < items.getSlots(); ++i) {
            if (!this.items.getStackInSlot(i).m_41619_()) return false;
        }
        return true;
    }

    @Override
    public @NotNull ItemStack m_8020_(int pSlot) {
        return this.items.getStackInSlot(pSlot);
    }

    @Override
    public @NotNull ItemStack m_7407_(int pSlot, int pAmount) {
        return this.items.extractItem(pSlot, pAmount, false);
    }

    @Override
    public @NotNull ItemStack m_8016_(int pSlot) {
        return this.items.extractItem(pSlot, this.items.getStackInSlot(pSlot).m_41613_(), false);
    }

    @Override
    public void m_6836_(int pSlot, @NotNull ItemStack pStack) {
        this.items.setStackInSlot(pSlot, pStack);
        if (pStack.m_41613_() > this.m_6893_()) {
            pStack.m_41764_(this.m_6893_());
        }
    }

    @Override
    public boolean m_6542_(@NotNull Player pPlayer) {
        return Container.m_272074_(this, pPlayer);
    }

    @Override
    public void m_6211_() {
        for (int i = 0; i < this.items.getSlots(); ++i) {
            this.items.setStackInSlot(i, ItemStack.f_41583_);
        }
    }

    /**
     * Only the item is compared, not the stack's tag. For example, with 3 units in the input slot
     * and 63 matching items out of a 64 limit, the input check passes (3 ≥ 1) and 63 + 1 ≤ 64
     * passes, so the step goes ahead.
     */
    private boolean areSlotsValid(ItemStack pInput, ItemStack pOutput, ItemStack pInputSlot, ItemStack pOutputSlot) {
        boolean inputValid = pInputSlot.m_41613_() >= pInput.m_41613_();
        boolean outputValid = (pOutputSlot.m_41619_() && pOutput.m_41613_() <= pOutput.m_41741_())
                || (pOutputSlot.m_41720_().equals(pOutput.m_41720_()) && pOutputSlot.m_41613_() + pOutput.m_41613_() <= pOutput.m_41741_());
        return inputValid && outputValid;
    }

    private void proceedProduction() {
        ItemStack slot0 = this.items.getStackInSlot(0);
        craftError = false;
        // Any item in the coin-material tag is accepted. getCoin falls back to the zinc coin if
        // the tagged item is not in the map.
        if (slot0.m_204117_(MItemTags.COIN_MATERIAL)) {
            ItemStack slot1 = this.items.getStackInSlot(1);
            ItemStack inputStack = new ItemStack(slot0.m_41720_(), 1);
            CoinItem coin = getCoin(slot0.m_41720_());
            ItemStack outputStack = new ItemStack(coin, 1);

            if (areSlotsValid(inputStack, outputStack, slot0, slot1)) {
                // The counter climbs 0 to 59 over sixty ticks, and the conversion happens on the
                // next tick.
                if (progress >= maxProgress + 20) {
                    // Both result stacks are built fresh from the item and the new count: input
                    // minus one, output plus one.
                    inputStack = new ItemStack(inputStack.m_41720_(), slot0.m_41613_() - inputStack.m_41613_());
                    outputStack = new ItemStack(outputStack.m_41720_(), slot1.m_41613_() + outputStack.m_41613_());
                    this.items.setStackInSlot(0, inputStack);
                    this.items.setStackInSlot(1, outputStack);
                    // Marks the block entity changed so the new slot contents get saved.
                    m_6596_();
                    progress = 0;
                }
                else progress++;
            }
            else {
                // A blocked output or a missing input resets progress and flags the error for the
                // menu.
                progress = 0;
                craftError = true;
            }
        }
        else progress = 0;
    }

    private void proceedAntiProduction() {
        ItemStack slot2 = this.items.getStackInSlot(2);
        uncraftError = false;
        // Only a CoinItem starts melting. A coin with no mapped material yields getMaterial's
        // fallback item.
        if (slot2.m_41720_() instanceof final CoinItem coin) {
            ItemStack slot3 = this.items.getStackInSlot(3);
            ItemStack inputStack = new ItemStack(slot2.m_41720_(), 1);
            Item material = getMaterial(coin);
            ItemStack outputStack = new ItemStack(material, 1);

            if (areSlotsValid(inputStack, outputStack, slot2, slot3)) {
                // Uses maxProgress alone, so melting finishes twenty ticks sooner than minting.
                if (unprogress >= maxProgress) {
                    inputStack = new ItemStack(inputStack.m_41720_(), slot2.m_41613_() - inputStack.m_41613_());
                    outputStack = new ItemStack(outputStack.m_41720_(), slot3.m_41613_() + outputStack.m_41613_());
                    this.items.setStackInSlot(2, inputStack);
                    this.items.setStackInSlot(3, outputStack);
                    m_6596_();
                    unprogress = 0;
                }
                else unprogress++;
            }
            else {
                unprogress = 0;
                uncraftError = true;
            }
        }
        else unprogress = 0;
    }

    // Binds the bank pass in slot 4 once it has stayed there for the init duration
    private void initPass() {
        ItemStack bankPass = this.items.getStackInSlot(4);
        // For the two sentinel results nothing below runs, so initialisation and tempPassId keep
        // their values.
        String uuid = PassItem.getPlayer(bankPass);
        if (!uuid.equals("None") && !uuid.equals("Invalid"))
        {
            String id = PassItem.getId(bankPass);
            if (!bankPass.m_41619_() && PassItem.isBank(bankPass.m_41720_()) && canAddId && !id.isEmpty()) {
                // The first time a pass is seen, its id becomes the candidate.
                if (tempPassId.isEmpty()) tempPassId = id;

                if (tempPassId.equals(id)) {
                    // After initDuration ticks with the same id, the pass is bound. From then on
                    // canAddId turns false, which stops further counting.
                    if (initialisation >= AbstractPassMenu.initDuration()) {
                        passId = id;
                        m_6596_();
                    } else initialisation++;
                }
                else {
                    // A different pass restarts the count under its own id.
                    initialisation = 0;
                    tempPassId = id;
                }
            }
            else if (initialisation > 0 && canAddId) {
                // When the pass is removed or unsuitable, the count falls by two per tick. For
                // example, 5 becomes 3, then 1, then 0.
                initialisation = Math.max(initialisation - 2, 0);
            }
            else {
                tempPassId = "";
            }
        }
    }

    private Item getMaterial(CoinItem pCoin) {
        // Unmapped coins resolve to the fallback item rather than null.
        Optional<Item> optionalItem = Optional.ofNullable(MATERIAL_FROM_COIN.get().get(pCoin));
        return optionalItem.orElse(Items.f_41852_);
    }

    private CoinItem getCoin(Item pItem) {
        Optional<CoinItem> optionalCoin = Optional.ofNullable(COIN_FROM_MATERIAL.get().get(pItem));
        return optionalCoin.orElse(MItems.ZINC_COIN.get());
    }

    public boolean isPassValid(ItemStack pStack) {
        // An admin pass bypasses the id match but still needs the foundry to be unlocked.
        return (passId.equals(PassItem.getId(pStack)) || PassItem.isAdmin(pStack.m_41720_())) && isUnlocked();
    }

    public boolean isUnlocked() {
        // The pass must be taken out of slot 4 after binding before the foundry works or opens its
        // main menu.
        return !passId.isEmpty() && this.items.getStackInSlot(4).m_41619_();
    }

    public void toggleLock() {
        // This does not mark the entity changed, so the new state is persisted with the next save.
        slotLocked = !slotLocked;
    }

    public boolean getLocked() {
        return slotLocked;
    }
}
