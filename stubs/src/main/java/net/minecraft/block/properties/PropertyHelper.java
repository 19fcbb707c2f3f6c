// Stands in for Minecraft 1.12.2 (not the game): a property with a name and a fixed list of values.
package net.minecraft.block.properties;

import java.util.Collection;
import java.util.Collections;

public abstract class PropertyHelper<T extends Comparable<T>> implements IProperty<T> {
    private final String name;
    private final Collection<T> values;

    protected PropertyHelper(String name, Collection<T> values) {
        this.name = name;
        this.values = Collections.unmodifiableCollection(values);
    }

    public String func_177701_a() {
        return name;
    }

    public Collection<T> func_177700_c() {
        return values;
    }
}
