// Stands in for Minecraft 1.12.2 (not the game): a facing property.
package net.minecraft.block.properties;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;
import net.minecraft.util.EnumFacing;

public class PropertyDirection extends PropertyHelper<EnumFacing> {
    protected PropertyDirection(String name, List<EnumFacing> values) {
        super(name, values);
    }

    public static PropertyDirection func_177714_a(String name) {
        return func_177712_a(name, f -> true);
    }

    // Only the facings the filter lets through.
    public static PropertyDirection func_177712_a(String name, Predicate<EnumFacing> filter) {
        List<EnumFacing> values = new ArrayList<EnumFacing>();
        for (EnumFacing f : EnumFacing.field_82609_l) if (filter.test(f)) values.add(f);
        return new PropertyDirection(name, values);
    }
}
