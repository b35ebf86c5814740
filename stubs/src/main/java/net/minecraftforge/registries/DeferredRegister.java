// Stand-in of Forge 47's net.minecraftforge.registries.DeferredRegister, for running Minelta outside the game.
package net.minecraftforge.registries;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.eventbus.api.IEventBus;

public class DeferredRegister<T> {
    private final ResourceKey<? extends Registry<T>> registryKey;
    private final String modid;
    private final Map<RegistryObject<T>, Supplier<? extends T>> entries = new LinkedHashMap<>();
    private boolean seenRegisterEvent;

    private DeferredRegister(ResourceKey<? extends Registry<T>> pRegistryKey, String pModid) {
        this.registryKey = pRegistryKey;
        this.modid = pModid;
    }

    public static <B> DeferredRegister<B> create(IForgeRegistry<B> pRegistry, String pModid) {
        return new DeferredRegister<>(pRegistry.getRegistryKey(), pModid);
    }

    public static <B> DeferredRegister<B> create(ResourceKey<? extends Registry<B>> pKey, String pModid) {
        return new DeferredRegister<>(pKey, pModid);
    }

    @SuppressWarnings("unchecked")
    public <I extends T> RegistryObject<I> register(String pName, Supplier<? extends I> pSupplier) {
        if (seenRegisterEvent)
            throw new IllegalStateException("Cannot register new entries to DeferredRegister after RegisterEvent has been fired.");
        // Forge first rejects a null name or supplier with requireNonNull; here a null supplier is
        // stored and fails only when the register event calls it.
        RegistryObject<I> ret = RegistryObject.create(new ResourceLocation(modid, pName), ForgeRegistries.byKey(registryKey));
        if (entries.putIfAbsent((RegistryObject<T>) ret, pSupplier) != null)
            throw new IllegalArgumentException("Duplicate registration " + pName);
        return ret;
    }

    public void register(IEventBus pBus) {
        pBus.addListener(this::addEntries);
    }

    private void addEntries(RegisterEvent pEvent) {
        if (!pEvent.getRegistryKey().equals(registryKey)) return;
        seenRegisterEvent = true;
        IForgeRegistry<T> registry = ForgeRegistries.byKey(registryKey);
        entries.forEach((object, supplier) -> {
            registry.register(object.getId(), supplier.get());
            object.updateReference();
        });
    }
}
