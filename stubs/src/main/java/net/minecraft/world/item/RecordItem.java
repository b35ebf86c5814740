// Stand-in of Minecraft 1.20.1's net.minecraft.world.item.RecordItem (SRG names, Forge's supplier constructor; no jukebox), for running Minelta outside the game.
package net.minecraft.world.item;

import java.util.List;
import java.util.function.Supplier;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.level.Level;
import org.jetbrains.annotations.Nullable;

/**
 * Stores none of the constructor's comparator value, sound or length, unlike Minecraft's
 * RecordItem.
 */
public class RecordItem extends Item {
    public RecordItem(int pComparatorValue, Supplier<SoundEvent> pSoundSupplier, Properties pProperties, int pLengthInTicks) {
        super(pProperties);
    }

    public MutableComponent m_43050_() {
        return Component.m_237115_(m_41466_() + ".desc");
    }

    @Override
    public void m_7373_(ItemStack pStack, @Nullable Level pLevel, List<Component> pTooltip, TooltipFlag pFlag) {
        pTooltip.add(m_43050_().m_130940_(ChatFormatting.GRAY));
    }
}
