// Stand-in of Minecraft 1.20.1's net.minecraft.world.item.CreativeModeTab (SRG names, Forge's builder()), for running Minelta outside the game.
package net.minecraft.world.item;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.function.Supplier;

import net.minecraft.network.chat.Component;
import net.minecraft.world.flag.FeatureFlagSet;
import net.minecraft.world.level.ItemLike;

public class CreativeModeTab {
    private final DisplayItemsGenerator displayItemsGenerator;
    private final List<ItemStack> displayItems = new ArrayList<>();

    /**
     * The display name and icon are dropped, while Minecraft keeps them for the tab's title and
     * icon.
     */
    CreativeModeTab(Component pDisplayName, Supplier<ItemStack> pIconGenerator, DisplayItemsGenerator pDisplayItemsGenerator) {
        this.displayItemsGenerator = pDisplayItemsGenerator;
    }

    public static Builder builder() {
        return new Builder();
    }

    public Collection<ItemStack> m_261235_() { return Collections.unmodifiableList(displayItems); }

    /** buildContents: runs the display items generator (the host then posts BuildCreativeModeTabContentsEvent). */
    public void m_269498_(ItemDisplayParameters pParameters) {
        displayItems.clear();
        displayItemsGenerator.m_257865_(pParameters, new Output() {
            @Override
            public void m_246342_(ItemStack pStack) {
                // Adds stacks without Minecraft's checks, which reject a count other than one or a
                // stack already in the tab.
                displayItems.add(pStack);
            }
        });
    }

    public static class Builder {
        private Component displayName = Component.m_237119_();
        private Supplier<ItemStack> iconGenerator = () -> ItemStack.f_41583_;
        private DisplayItemsGenerator displayItemsGenerator = (parameters, output) -> {};

        public Builder m_257941_(Component pTitle) { this.displayName = pTitle; return this; }
        public Builder m_257737_(Supplier<ItemStack> pIcon) { this.iconGenerator = pIcon; return this; }
        public Builder m_257501_(DisplayItemsGenerator pGenerator) { this.displayItemsGenerator = pGenerator; return this; }
        public CreativeModeTab m_257652_() { return new CreativeModeTab(displayName, iconGenerator, displayItemsGenerator); }
    }

    @FunctionalInterface
    public interface DisplayItemsGenerator {
        void m_257865_(ItemDisplayParameters pParameters, Output pOutput);
    }

    public static class ItemDisplayParameters {
        public ItemDisplayParameters(FeatureFlagSet pEnabledFeatures, boolean pHasPermissions) {
        }
    }

    public interface Output {
        /**
         * Throws unless overridden. In Minecraft this default forwards the stack with
         * parent-and-search-tab visibility.
         */
        default void m_246342_(ItemStack pStack) {
            throw new UnsupportedOperationException("accept(ItemStack) not implemented by " + getClass());
        }

        default void m_246326_(ItemLike pItem) { m_246342_(new ItemStack(pItem)); }
    }
}
