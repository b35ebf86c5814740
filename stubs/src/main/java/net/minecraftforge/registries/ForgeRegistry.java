// Stand-in of Forge 47's net.minecraftforge.registries.ForgeRegistry (name <-> value maps in registration order), for running Minelta outside the game.
package net.minecraftforge.registries;

import java.util.Collection;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import org.jetbrains.annotations.Nullable;

public class ForgeRegistry<V> implements IForgeRegistry<V> {
    private final ResourceKey<Registry<V>> key;
    private final Map<ResourceLocation, V> byName = new LinkedHashMap<>();
    private final Map<V, ResourceLocation> byValue = new IdentityHashMap<>();

    public ForgeRegistry(ResourceKey<Registry<V>> pKey) {
        this.key = pKey;
    }

    /**
     * Forge's registry refuses additions once it is locked and gives each entry a numeric id; this
     * stub has no lock and no ids.
     */
    @Override
    public synchronized void register(ResourceLocation pKey, V pValue) {
        V old = byName.get(pKey);
        // The same object under the same name returns silently here, where Forge's registry logs a
        // warning.
        if (old == pValue) return;
        if (old != null) throw new IllegalArgumentException("The name " + pKey + " has been registered twice, for " + old + " and " + pValue + ".");
        if (byValue.containsKey(pValue)) throw new IllegalArgumentException("The object " + pValue + " has been registered twice for the same name " + byValue.get(pValue) + " and " + pKey + ".");
        byName.put(pKey, pValue);
        byValue.put(pValue, pKey);
        if (pValue instanceof BlockItem item) item.m_6192_(Item.BY_BLOCK, item);
    }

    @Override public ResourceKey<Registry<V>> getRegistryKey() { return key; }
    @Override public boolean containsKey(ResourceLocation pKey) { return byName.containsKey(pKey); }
    /**
     * An unknown name gives null here; Forge's registry gives its default value instead, such as
     * air for items.
     */
    @Override @Nullable public V getValue(ResourceLocation pKey) { return byName.get(pKey); }
    @Override @Nullable public ResourceLocation getKey(V pValue) { return byValue.get(pValue); }
    @Override public Collection<V> getValues() { return Collections.unmodifiableCollection(byName.values()); }
    @Override public Iterator<V> iterator() { return getValues().iterator(); }

    @Override
    public String toString() {
        return "Registry[" + key.m_135782_() + "]";
    }
}
