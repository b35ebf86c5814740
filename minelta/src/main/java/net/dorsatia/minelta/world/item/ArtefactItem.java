package net.dorsatia.minelta.world.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

import org.jetbrains.annotations.NotNull;

/**
 * An item with an artefact type and a level, both fixed at registration and shared by every stack
 * of it.
 */
public class ArtefactItem extends Item {
    private final ArtefactType type;
    private final int level;

    public ArtefactItem(ArtefactType pType, int pLevel, Properties pProperties) {
        super(pProperties);
        this.type = pType;
        this.level = pLevel;
    }

    // An artefact without levels
    public ArtefactItem(ArtefactType pType, Properties pProperties) {
        this(pType, 0, pProperties);
    }

    // Read by the "artefact_lvl" item property: the artefact's level, 0 for any other item
    public static int getLevel(@NotNull ItemStack pStack) {
        return pStack.m_41720_() instanceof ArtefactItem artefact ? artefact.level : 0;
    }
}
