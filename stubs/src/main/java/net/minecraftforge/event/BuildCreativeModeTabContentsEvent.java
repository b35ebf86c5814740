// Stand-in of Forge's net.minecraftforge.event.BuildCreativeModeTabContentsEvent, for running Minelta outside the game.
package net.minecraftforge.event;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;
import net.minecraftforge.eventbus.api.Event;

public class BuildCreativeModeTabContentsEvent extends Event implements CreativeModeTab.Output {
    private final ResourceKey<CreativeModeTab> tabKey;
    private final boolean hasPermissions;
    private final List<ItemStack> entries = new ArrayList<>();

    /**
     * pTab is not kept, so this stub cannot hand the tab back.
     */
    public BuildCreativeModeTabContentsEvent(ResourceKey<CreativeModeTab> pTabKey, CreativeModeTab pTab, boolean pHasPermissions) {
        this.tabKey = pTabKey;
        this.hasPermissions = pHasPermissions;
    }

    public ResourceKey<CreativeModeTab> getTabKey() { return tabKey; }
    public boolean hasPermissions() { return hasPermissions; }

    @Override
    public void m_246326_(ItemLike pItem) { entries.add(new ItemStack(pItem)); }

    /** Plain: what the listeners added, in order. */
    public List<ItemStack> getEntries() { return entries; }
}
