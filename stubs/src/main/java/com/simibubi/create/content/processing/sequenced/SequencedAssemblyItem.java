// Stand-in of Create's com.simibubi.create.content.processing.sequenced.SequencedAssemblyItem, for running Minelta outside the game.
package com.simibubi.create.content.processing.sequenced;

import net.minecraft.world.item.Item;

public class SequencedAssemblyItem extends Item {
    public SequencedAssemblyItem(Properties pProperties) {
        super(pProperties.m_41487_(1));
    }
}
