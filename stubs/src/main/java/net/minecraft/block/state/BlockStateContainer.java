// Stands in for Minecraft 1.12.2 (not the game): the properties of a block and its states.
package net.minecraft.block.state;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;

public class BlockStateContainer {
    private final Block block;
    // Each combination of values is made once, so equal states are the same object.
    private final Map<Map<IProperty<?>, Comparable<?>>, StateImplementation> states = new HashMap<>();
    private final StateImplementation base;

    /**
     * Property names and value counts go unchecked here, while Minecraft rejects a property with
     * fewer than two values.
     */
    public BlockStateContainer(Block block, IProperty<?>... properties) {
        this.block = block;
        Map<IProperty<?>, Comparable<?>> values = new HashMap<>();
        for (IProperty<?> p : properties) values.put(p, p.func_177700_c().iterator().next());
        this.base = get(values);
    }

    public IBlockState func_177621_b() {
        return base;
    }

    private StateImplementation get(Map<IProperty<?>, Comparable<?>> values) {
        // States are made lazily here, on first request, where Minecraft builds every combination
        // up front.
        return states.computeIfAbsent(values, StateImplementation::new);
    }

    public class StateImplementation implements IBlockState {
        private final Map<IProperty<?>, Comparable<?>> values;

        private StateImplementation(Map<IProperty<?>, Comparable<?>> values) {
            this.values = values;
        }

        public Block func_177230_c() {
            return block;
        }

        @SuppressWarnings("unchecked")
        public <T extends Comparable<T>> T func_177229_b(IProperty<T> property) {
            if (!values.containsKey(property)) throw new IllegalArgumentException("No property " + property.func_177701_a());
            return (T) values.get(property);
        }

        public <T extends Comparable<T>, V extends T> IBlockState func_177226_a(IProperty<T> property, V value) {
            if (!values.containsKey(property) || !property.func_177700_c().contains(value))
                throw new IllegalArgumentException("Cannot set " + property.func_177701_a() + " to " + value);
            Map<IProperty<?>, Comparable<?>> changed = new HashMap<>(values);
            changed.put(property, value);
            return get(changed);
        }

        public Material func_185904_a() {
            return block.func_149688_o(this);
        }
    }
}
