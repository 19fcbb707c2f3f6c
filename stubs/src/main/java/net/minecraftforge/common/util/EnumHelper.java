// Stands in for Forge (not the game): makes new values of the game's kinds.
package net.minecraftforge.common.util;

import net.minecraft.item.Item;

public class EnumHelper {
    public static Item.ToolMaterial addToolMaterial(String name, int harvestLevel, int maxUses, float efficiency, float damage, int enchantability) {
        return new Item.ToolMaterial();
    }
}
