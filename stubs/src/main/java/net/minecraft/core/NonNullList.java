// Stand-in of Minecraft 1.20.1's net.minecraft.core.NonNullList (SRG names), for running Minelta outside the game.
package net.minecraft.core;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

public class NonNullList<E> extends AbstractList<E> {
    private final List<E> list;

    protected NonNullList(List<E> pList) {
        this.list = pList;
    }

    public static <E> NonNullList<E> m_122779_() { return new NonNullList<>(new ArrayList<>()); }

    @SuppressWarnings("unchecked")
    public static <E> NonNullList<E> m_122780_(int pSize, E pDefaultValue) {
        Object[] elements = new Object[pSize];
        Arrays.fill(elements, Objects.requireNonNull(pDefaultValue));
        return new NonNullList<>(Arrays.asList((E[]) elements));
    }

    @SafeVarargs
    public static <E> NonNullList<E> m_122783_(E pDefaultValue, E... pElements) {
        // pDefaultValue is ignored, and with no remove or clear override both throw
        // UnsupportedOperationException, where the game's list supports them.
        return new NonNullList<>(Arrays.asList(pElements));
    }

    @Override public E get(int pIndex) { return list.get(pIndex); }
    @Override public E set(int pIndex, E pValue) { return list.set(pIndex, Objects.requireNonNull(pValue)); }
    @Override public void add(int pIndex, E pValue) { list.add(pIndex, Objects.requireNonNull(pValue)); }
    @Override public int size() { return list.size(); }
}
