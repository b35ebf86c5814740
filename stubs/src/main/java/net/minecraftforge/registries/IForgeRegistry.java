// Stand-in of Forge 47's net.minecraftforge.registries.IForgeRegistry, for running Minelta outside the game.
package net.minecraftforge.registries;

import java.util.Collection;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import org.jetbrains.annotations.Nullable;

/**
 * This interface has far fewer methods than Forge's, for example no containsValue or getEntries.
 */
public interface IForgeRegistry<V> extends Iterable<V> {
    ResourceKey<Registry<V>> getRegistryKey();

    void register(ResourceLocation pKey, V pValue);

    boolean containsKey(ResourceLocation pKey);

    @Nullable V getValue(ResourceLocation pKey);

    @Nullable ResourceLocation getKey(V pValue);

    Collection<V> getValues();
}
