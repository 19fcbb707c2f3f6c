// Stands in for Forge 1.12.2 (not Forge): the block and item registries.
package net.minecraftforge.fml.common.registry;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.IForgeRegistryEntry;

public class ForgeRegistries {
    /**
     * This registry starts empty, while Forge's already holds the game's blocks.
     */
    public static final IForgeRegistry<Block> BLOCKS = new Registry<>();
    /** Also makes each item known by name, and an item block known under its block. */
    public static final IForgeRegistry<Item> ITEMS = new Registry<Item>() {
        @Override
        public void register(Item item) {
            super.register(item);
            Item.field_150901_e.put(item.getRegistryName(), item);
            if (item instanceof ItemBlock) {
                Item.field_179220_a.put(((ItemBlock) item).func_179223_d(), item);
            }
        }
    };

    /** Stand-in: empties both registries and takes their items out of the item maps. */
    public static void clear() {
        for (Item item : ITEMS.getValuesCollection()) {
            Item.field_150901_e.remove(item.getRegistryName());
            Item.field_179220_a.values().remove(item);
        }
        ((Registry<?>) BLOCKS).entries.clear();
        ((Registry<?>) ITEMS).entries.clear();
    }

    static class Registry<V extends IForgeRegistryEntry<V>> implements IForgeRegistry<V> {
        final Map<ResourceLocation, V> entries = new LinkedHashMap<>();

        public void register(V value) {
            ResourceLocation name = value.getRegistryName();
            if (name == null) {
                throw new IllegalArgumentException("No registry name set for " + value);
            }
            if (entries.containsKey(name)) {
                throw new IllegalArgumentException("Registry name " + name + " is already taken");
            }
            entries.put(name, value);
        }

        public V getValue(ResourceLocation key) {
            // An unknown name gives null here, while Forge's block registry gives air.
            return entries.get(key);
        }

        public Collection<V> getValuesCollection() {
            return entries.values();
        }
    }
}
