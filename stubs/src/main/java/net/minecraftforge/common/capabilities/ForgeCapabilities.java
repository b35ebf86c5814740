// Stand-in of Forge 47's net.minecraftforge.common.capabilities.ForgeCapabilities, for running Minelta outside the game.
package net.minecraftforge.common.capabilities;

import net.minecraftforge.items.IItemHandler;

public final class ForgeCapabilities {
    public static final Capability<IItemHandler> ITEM_HANDLER = new Capability<>(IItemHandler.class.getName());

    private ForgeCapabilities() {}
}
