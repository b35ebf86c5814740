// Stand-in of Forge 47's net.minecraftforge.registries.RegistryObject, for running Minelta outside the game.
package net.minecraftforge.registries;

import java.util.Objects;
import java.util.function.Supplier;

import net.minecraft.resources.ResourceLocation;
import org.jetbrains.annotations.Nullable;

public final class RegistryObject<T> implements Supplier<T> {
    private final ResourceLocation name;
    private final IForgeRegistry<?> registry;
    @Nullable private T value;

    private RegistryObject(ResourceLocation pName, IForgeRegistry<?> pRegistry) {
        this.name = pName;
        this.registry = pRegistry;
    }

    /** An object bound to whatever the registry holds under the name (looked up when first present). */
    public static <T, U extends T> RegistryObject<U> create(ResourceLocation pName, IForgeRegistry<T> pRegistry) {
        return new RegistryObject<>(pName, pRegistry);
    }

    @SuppressWarnings("unchecked")
    void updateReference() {
        this.value = (T) registry.getValue(name);
    }

    @Override
    public T get() {
        if (value == null) updateReference();
        return Objects.requireNonNull(value, () -> "Registry Object not present: " + name);
    }

    public ResourceLocation getId() {
        return name;
    }

    @Override
    public String toString() {
        return "RegistryObject[" + name + "]";
    }
}
