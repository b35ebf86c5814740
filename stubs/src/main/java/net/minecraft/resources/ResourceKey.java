// Stand-in of Minecraft 1.20.1's net.minecraft.resources.ResourceKey (SRG names), for running Minelta outside the game.
package net.minecraft.resources;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.core.Registry;

public class ResourceKey<T> {
    private static final Map<String, ResourceKey<?>> VALUES = new ConcurrentHashMap<>();
    private final ResourceLocation registryName;
    private final ResourceLocation location;

    private ResourceKey(ResourceLocation pRegistryName, ResourceLocation pLocation) {
        this.registryName = pRegistryName;
        this.location = pLocation;
    }

    public static <T> ResourceKey<T> m_135785_(ResourceKey<? extends Registry<T>> pRegistryKey, ResourceLocation pLocation) {
        return intern(pRegistryKey.location, pLocation);
    }

    public static <T> ResourceKey<Registry<T>> m_135788_(ResourceLocation pRegistryName) {
        return intern(new ResourceLocation("root"), pRegistryName);
    }

    @SuppressWarnings("unchecked")
    private static <T> ResourceKey<T> intern(ResourceLocation pRegistryName, ResourceLocation pLocation) {
        return (ResourceKey<T>) VALUES.computeIfAbsent(pRegistryName + " / " + pLocation, k -> new ResourceKey<>(pRegistryName, pLocation));
    }

    public ResourceLocation m_135782_() { return location; }
    @Override public String toString() { return "ResourceKey[" + registryName + " / " + location + "]"; }
}
