// Stand-in of Forge 47's net.minecraftforge.common.util.LazyOptional, for running Minelta outside the game.
package net.minecraftforge.common.util;

import java.util.Objects;
import java.util.Optional;
import java.util.function.Supplier;

import org.jetbrains.annotations.Nullable;

public class LazyOptional<T> {
    private static final LazyOptional<Void> EMPTY = new LazyOptional<>(null);
    @Nullable private final Supplier<? extends T> supplier;
    @Nullable private T resolved;
    private boolean isValid = true;

    private LazyOptional(@Nullable Supplier<? extends T> pSupplier) {
        this.supplier = pSupplier;
    }

    public static <T> LazyOptional<T> of(@Nullable Supplier<T> pSupplier) {
        return pSupplier == null ? empty() : new LazyOptional<>(pSupplier);
    }

    public static <T> LazyOptional<T> empty() {
        return EMPTY.cast();
    }

    @SuppressWarnings("unchecked")
    public <X> LazyOptional<X> cast() {
        return (LazyOptional<X>) this;
    }

    @Nullable
    private synchronized T getValue() {
        if (!isValid || supplier == null) return null;
        if (resolved == null) resolved = Objects.requireNonNull(supplier.get(), "Supplier should not return null value");
        return resolved;
    }

    public boolean isPresent() { return supplier != null && isValid; }
    public Optional<T> resolve() { return isPresent() ? Optional.of(getValue()) : Optional.empty(); }

    /**
     * Unlike Forge, no invalidation listeners exist or run here; only the valid flag is cleared.
     */
    public void invalidate() {
        if (isValid) isValid = false;
    }
}
