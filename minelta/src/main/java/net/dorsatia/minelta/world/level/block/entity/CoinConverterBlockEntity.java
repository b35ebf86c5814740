/*
 * Runs a five-slot coin converter block: slot 4 takes a bank pass whose id becomes bound after it
 * stays in place for a set number of ticks, and once an id is bound and slot 4 is empty the
 * machine counts up progress and swaps coins in slot 0 for coins matching the material in slot 1.
 * New coins go to slot 2 and the material of the old coin goes to slot 3. serverTick runs the pass
 * step, then conversion, then copies the lock flag into the block state. A ContainerData view
 * shares progress, initialisation, error and lock state with whichever menu is opened.
 */
package net.dorsatia.minelta.world.level.block.entity;

import com.google.common.base.Suppliers;
import com.google.common.collect.BiMap;
import com.google.common.collect.ImmutableBiMap;

import java.util.Optional;
import java.util.function.Supplier;

import net.dorsatia.minelta.world.inventory.AbstractPassMenu;
import net.dorsatia.minelta.world.inventory.CoinConverterMenu;
import net.dorsatia.minelta.world.inventory.CoinConverterPassMenu;
import net.dorsatia.minelta.world.item.CoinItem;
import net.dorsatia.minelta.world.item.MItemTags;
import net.dorsatia.minelta.world.item.MItems;
import net.dorsatia.minelta.world.item.PassItem;
import net.dorsatia.minelta.world.item.SharedPassItem;
import net.dorsatia.minelta.world.level.block.CoinConverterBlock;
import net.dorsatia.minelta.world.level.block.entity.handler.CoinConverterItemHandler;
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

public class CoinConverterBlockEntity extends BaseContainerBlockEntity {

	/**
	 * Slot roles: 0 coins in, 1 material in, 2 coins out, 3 material out, 4 bank pass.
	 */
	protected ItemStackHandler items = new ItemStackHandler(5);
    /**
     * Stays empty until onLoad, which wraps the same items handler, so capability users and the
     * menus see the same slots.
     */
    protected LazyOptional<CoinConverterItemHandler> lazyItems = LazyOptional.empty();

	/**
	 * Memoized so the registry lookups run on first use and not when the class loads; the bimap
	 * builder rejects a repeated coin or a repeated material.
	 */
	private static final Supplier<BiMap<CoinItem, Item>> MATERIAL_FROM_COIN = Suppliers.memoize(() ->
            ImmutableBiMap.<CoinItem, Item>builder()
                    .put(MItems.ZINC_COIN.get(), CraftingHelper.getItem("create:zinc_ingot", true))
                    .put(MItems.COPPER_COIN.get(), Items.f_151052_)
                    .put(MItems.IRON_COIN.get(), Items.f_42416_)
                    .put(MItems.GOLD_COIN.get(), Items.f_42417_)
                    .put(MItems.DIAMOND_COIN.get(), Items.f_42415_)
                    .put(MItems.NETHERITE_COIN.get(), Items.f_42418_)
                    .build());
	/**
	 * Inverse view of the same map, used to find the coin that a material produces.
	 */
	private static final Supplier<BiMap<Item, CoinItem>> COIN_FROM_MATERIAL = Suppliers.memoize(() ->
			MATERIAL_FROM_COIN.get().inverse());
	
	protected final ContainerData data;
	/**
	 * Conversion fires on the tick after progress reaches maxProgress, so with the default of 40
	 * one conversion takes 41 ticks.
	 */
	private int progress = 0;
	private int maxProgress = 40;
	/**
	 * Recomputed in serverTick only after initPass, so initPass always reads the value from the
	 * previous tick.
	 */
	private boolean canAddId = true;
	private boolean craftError = false;
	private boolean slotLocked = false;
	private int initialisation = 0;
	private String passId = "";
	/**
	 * Candidate id still counting up; it is not saved, so a reload restarts its count from the
	 * saved initialisation value.
	 */
	private String tempPassId = "";

	public CoinConverterBlockEntity(BlockPos pPos, BlockState pBlockState) {
		super(MBlockEntityType.COIN_CONVERTER.get(), pPos, pBlockState);
		
		// Index order 0 progress, 1 maxProgress, 2 initialisation, 3 craftError, 4 slotLocked;
		// booleans travel as 1 or 0, and the size of 5 must match these cases.
		data = new ContainerData() {
			@Override
			public int m_6413_(int pIndex) {
				return switch (pIndex) {
				case 0 -> progress;
				case 1 -> maxProgress;
				case 2 -> initialisation;
				case 3 -> craftError ? 1 : 0;
				case 4 -> slotLocked ? 1 : 0;
				default -> 0;
				};
			}

			@Override
			public void m_8050_(int pIndex, int pValue) {
				switch (pIndex) {
				case 0 -> progress = pValue;
				case 1 -> maxProgress = pValue;
				case 2 -> initialisation = pValue;
				// Any value other than 1 clears the flag.
				case 3 -> craftError = pValue == 1;
				case 4 -> slotLocked = pValue == 1;
				};
			}

			@Override
			public int m_6499_() {
				return 5;
			}
		};
	}

	public void serverTick(Level pLevel, BlockState pState, BlockPos pPos) {
		initPass();
		
		this.canAddId = passId == null || passId.isEmpty(); // Prevent from adding two IDs to the block entity
		
		// While no id is bound, the pass is still in slot 4, or the slots are locked, progress
		// resets and the error flag is raised.
		if (isUnlocked() && !slotLocked) {
			proceedConversion();
		} else {
			progress = 0;
			craftError = true;
		}

		// The LOCKED property is rewritten every tick, so toggleLock shows on the block within one
		// tick.
		pState = pState.m_61124_(CoinConverterBlock.LOCKED, slotLocked);
		pLevel.m_7731_(pPos, pState, 3);
	}
	
	/** Block Entity methods **/
	
	@Override
	public void m_142466_(@NotNull CompoundTag pTag) {
		// Keys mirror those written on save; craftError, canAddId and tempPassId are not stored
		// and start from their defaults.
		super.m_142466_(pTag);
		items.deserializeNBT(pTag.m_128469_("items"));
		progress = pTag.m_128451_("tick");
		maxProgress = pTag.m_128451_("max_tick");
		initialisation = pTag.m_128451_("init_tick");
		passId = pTag.m_128461_("pass_id");
		slotLocked = pTag.m_128471_("locked");
	}

	@Override
	protected void m_183515_(@NotNull CompoundTag pTag) {
		super.m_183515_(pTag);
		pTag.m_128365_("items", items.serializeNBT());
		pTag.m_128405_("tick", progress);
		pTag.m_128405_("max_tick", maxProgress);
		pTag.m_128405_("init_tick", initialisation);
		pTag.m_128359_("pass_id", passId);
		pTag.m_128379_("locked", slotLocked);
	}

	@Override
	public void onLoad() {
		super.onLoad();
		this.lazyItems = LazyOptional.of(() -> new CoinConverterItemHandler(items));
	}

	@Override
	public void invalidateCaps() {
		super.invalidateCaps();
		// Releases the wrapper handed out by getCapability so holders drop it.
		this.lazyItems.invalidate();
	}

	@Override
	@NotNull
	public <T> LazyOptional<T> getCapability(Capability<T> cap, @Nullable Direction side) {
		if (cap.equals(ForgeCapabilities.ITEM_HANDLER))
			return lazyItems.cast();

		return super.getCapability(cap, side);
	}

	/** Container methods **/
	
	@Override
	@NotNull
	protected Component m_6820_() {
		return Component.m_237115_("container.minelta.coin_converter");
	}

	@Override
	@NotNull
	protected AbstractContainerMenu m_6555_(int pContainerId, @NotNull Inventory pInventory) {
		// Opens the conversion menu only once unlocked; otherwise the pass menu opens, where the
		// pass can be inserted.
		if (isUnlocked())
			return new CoinConverterMenu(pContainerId, pInventory, this, this.data);
		else
			return new CoinConverterPassMenu(pContainerId, pInventory, this, this.data);
	}

	@Override
	public int m_6643_() {
		return this.items.getSlots();
	}

	@Override
	public boolean m_7983_() {
		// Reports empty only when every one of the five slots holds nothing.
		for (int i = 0; i < this.items.getSlots(); i++)
			if (!items.getStackInSlot(i).m_41619_())
				return false;
		return true;
	}

	@Override
	@NotNull
	public ItemStack m_8020_(int pSlot) {
		return items.getStackInSlot(pSlot);
	}

	@Override
	@NotNull
	public ItemStack m_7407_(int pSlot, int pAmount) {
        return items.extractItem(pSlot, pAmount, false);
	}

	@Override
	@NotNull
	public ItemStack m_8016_(int pSlot) {
		// Takes the whole stack in the slot.
		return items.extractItem(pSlot, items.getStackInSlot(pSlot).m_41613_(), false);
	}

	@Override
	public void m_6836_(int pSlot, @NotNull ItemStack pStack) {
		items.setStackInSlot(pSlot, pStack);
		// The incoming stack is trimmed to the container limit after it is placed.
		if (pStack.m_41613_() > this.m_6893_())
			pStack.m_41764_(this.m_6893_());
	}
	
	@Override
	public boolean m_6542_(@NotNull Player pPlayer) {
		return Container.m_272074_(this, pPlayer);
	}
	
	@Override
	public void m_6211_() {
		for (int i = 0; i < items.getSlots(); i++)
			items.setStackInSlot(i, ItemStack.f_41583_);
	}

	/** Conversion methods **/
	
	private Item getMaterial(CoinItem pCoin) {
		Optional<Item> optionalItem = Optional.ofNullable(MATERIAL_FROM_COIN.get().get(pCoin));
		// A coin missing from the map gives the fallback item constant, which no material slot
		// will match.
		return optionalItem.orElse(Items.f_41852_);
	}

	private CoinItem getCoin(Item pItem) {
		Optional<CoinItem> optionalCoin = Optional.ofNullable(COIN_FROM_MATERIAL.get().get(pItem));
		// An unmapped material falls back to the zinc coin.
		return optionalCoin.orElse(MItems.ZINC_COIN.get());
	}

	private boolean isRecipeValid(ItemStack pSlot1, CoinItem pLastCoin) {
		// A material is usable only if it carries the coin-material tag and is not the old coin's
		// own material, so converting a coin into its own kind is rejected.
		return pSlot1.m_204117_(MItemTags.COIN_MATERIAL) && !pSlot1.m_150930_(getMaterial(pLastCoin));
	}

	private boolean areSlotsValid(ItemStackHandler items, int coinInput, int coinOutput, CoinItem lastCoin, CoinItem newCoin) {
	    ItemStack slot0 = items.getStackInSlot(0);
	    ItemStack slot1 = items.getStackInSlot(1);
	    ItemStack slot2 = items.getStackInSlot(2);
	    ItemStack slot3 = items.getStackInSlot(3);
	    
	    // Validate input and output item counts
	    boolean inputCountValid = slot0.m_41613_() >= coinInput && slot1.m_41613_() >= coinOutput;
	    // Adding the produced amounts must not push slot 2 or 3 past its stack maximum.
	    boolean outputCountValid = (slot2.m_41613_() + coinOutput) <= slot2.m_41741_() && (slot3.m_41613_() + coinInput) <= slot3.m_41741_();
	    
	    // Validate the type and presence of items in the slots
	    boolean outputStacksValid = (slot2.m_150930_(newCoin) || slot2.m_41619_()) && (slot3.m_150930_(getMaterial(lastCoin)) || slot3.m_41619_());
	    
	    // Check all conditions
	    return inputCountValid && outputCountValid && outputStacksValid;
	}

	/**
	 * Each tick either counts progress or performs one batch; any failed check resets progress,
	 * and only a slot check failure sets craftError.
	 */
	private void proceedConversion() {
	    ItemStack slot0 = this.items.getStackInSlot(0);
	    ItemStack slot1 = this.items.getStackInSlot(1);
	    
        this.craftError = false;
	    
		if (slot0.m_41720_() instanceof CoinItem lastCoin) {
			if (isRecipeValid(slot1, lastCoin)) {
			    ItemStack slot2 = this.items.getStackInSlot(2);
			    ItemStack slot3 = this.items.getStackInSlot(3);
			    CoinItem newCoin = getCoin(slot1.m_41720_());
			    int coinInput;
			    int coinOutput;

			    if (lastCoin.getValue() < newCoin.getValue()) {
			        // Zinc coin to Diamond coin
			        coinInput = (int) (newCoin.getValue() / lastCoin.getValue());
			        coinOutput = 1;
			    } else if (lastCoin.getValue() > newCoin.getValue()) {
			        // Diamond coin to Zinc
			        coinInput = 1;
			        coinOutput = (int) (lastCoin.getValue() / newCoin.getValue());
			    } else {
			        coinInput = 1;
			        coinOutput = 1;
			    }

				// Material is swapped the other way: one unit per new coin is consumed and one
				// unit per old coin is returned. In the 1→9 case, 9 coins and 1 material go in,
				// and 1 coin and 9 units of the old material come out.
				int materialInput = coinOutput;
				int materialOutput = coinInput;

			    if (areSlotsValid(this.items, coinInput, coinOutput, lastCoin, newCoin)) {
			        if (progress >= maxProgress) {
			            // All four stacks are rebuilt from the counts taken before any slot is
			            // written, so each write uses the counts from before the batch.
			            ItemStack coinInputStack = new ItemStack(lastCoin, slot0.m_41613_() - coinInput);
						ItemStack coinOutputStack = new ItemStack(newCoin, coinOutput + slot2.m_41613_());
			            ItemStack materialInputStack = new ItemStack(slot1.m_41720_(), slot1.m_41613_() - materialInput);
			            ItemStack materialOutputStack = new ItemStack(getMaterial(lastCoin), materialOutput + slot3.m_41613_());

			            this.items.setStackInSlot(0, coinInputStack);
			            this.items.setStackInSlot(1, materialInputStack);
			            this.items.setStackInSlot(2, coinOutputStack);
			            this.items.setStackInSlot(3, materialOutputStack);
			            m_6596_();

			            progress = 0;
			        } else {
			            progress++;
			        }
			    } else {
			        progress = 0;
			        this.craftError = true;
			    }
			} else {
				// Wrong material or a non-coin input only resets progress; no error is shown.
				progress = 0;
			}
		} else {
			progress = 0;
		}
	}

	/** Bank player validation methods **/
	
	private void initPass() {
		// Binds the id on a pass that stays in slot 4, carries a player, is a bank pass and holds
		// a non-empty id, while no id is bound yet.
		ItemStack bankPass = items.getStackInSlot(4);

		String uuid = PassItem.getPlayer(bankPass);
		// A pass whose player is "None" or "Invalid" skips every branch, so initialisation and the
		// candidate stay as they were.
		if (!uuid.equals("None") && !uuid.equals("Invalid")) {
			String id = PassItem.getId(bankPass);
			if (!bankPass.m_41619_() &&
				PassItem.isBank(bankPass.m_41720_()) &&
				canAddId && !id.isEmpty()) {
				if (tempPassId.isEmpty())
					tempPassId = id;
				if (tempPassId.equals(id)) {
					// The count has to reach initDuration and then last one more tick; the bound
					// id then stays bound, even after the pass is taken out.
					if (initialisation >= AbstractPassMenu.initDuration()) {
						passId = id;
						m_6596_();
					} else
						initialisation++;
				} else {
					// A different pass restarts the count with its id as the new candidate.
					initialisation = 0;
					tempPassId = id;
				}
			} else {
				// If the conditions fail, the count falls by 2 per tick, for example 5, 3, 1, 0,
				// and the candidate is cleared once the count is zero or an id is already bound.
				if (initialisation > 0 && canAddId)
					initialisation = Math.max(initialisation - 2, 0);
				else
					tempPassId = "";
			}
		}
	}
	
	public boolean isPassValid(ItemStack pStack) {
		// Accepts the bound owner's pass, a shared pass with the same id, or any admin pass, but
		// only while the machine is unlocked.
		return (passId.equals(PassItem.getId(pStack)) ||
				passId.equals(SharedPassItem.getId(pStack)) ||
				PassItem.isAdmin(pStack.m_41720_())) && isUnlocked();
	}
	
	public boolean isUnlocked() {
		// The pass slot has to be emptied as well, so leaving the pass inside keeps conversion
		// stopped.
		return !passId.isEmpty() && items.getStackInSlot(4).m_41619_();
	}

	/** Getters & Setters **/
	
	public void toggleLock() {
		// Read on the next server tick, which then stops or resumes conversion and updates the
		// block state.
		this.slotLocked = !slotLocked;
	}
	
	public boolean getLocked() {
		return slotLocked;
	}

}
