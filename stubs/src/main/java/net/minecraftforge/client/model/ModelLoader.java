// Stands in for Forge 1.12.2 (not Forge): where mods name the models of their items.
package net.minecraftforge.client.model;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.item.Item;

public class ModelLoader {
    private static final Map<Item, ModelResourceLocation> LOCATIONS = new HashMap<>();

    /** The stand-in keeps one model per item: the last one set. */
    public static void setCustomModelResourceLocation(Item item, int meta, ModelResourceLocation location) {
        LOCATIONS.put(item, location);
    }

    /** Stand-in: the model locations set so far, by item. */
    public static Map<Item, ModelResourceLocation> getModelLocations() {
        return LOCATIONS;
    }
}
