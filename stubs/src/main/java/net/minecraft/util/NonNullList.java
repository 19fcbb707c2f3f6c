// Stands in for Minecraft 1.12.2 (not the game): a list that holds no nulls.
package net.minecraft.util;

import java.util.AbstractList;
import java.util.Arrays;
import java.util.List;

public class NonNullList<E> extends AbstractList<E> {
    private final List<E> list;
    private final E fill;

    protected NonNullList(List<E> list, E fill) {
        this.list = list;
        this.fill = fill;
    }

    // Fixed size, every element starts as fill.
    @SuppressWarnings("unchecked")
    public static <E> NonNullList<E> func_191197_a(int size, E fill) {
        Object[] items = new Object[size];
        Arrays.fill(items, fill);
        return new NonNullList<E>(Arrays.asList((E[]) items), fill);
    }

    public E get(int index) {
        return list.get(index);
    }

    public E set(int index, E element) {
        if (element == null) throw new NullPointerException();
        return list.set(index, element);
    }

    public int size() {
        return list.size();
    }

    // A fixed-size list keeps its size and goes back to the fill value.
    public void clear() {
        for (int i = 0; i < size(); i++) list.set(i, fill);
    }
}
