// Stands in for Minecraft 1.12.2 (not the game): common entity filters.
package net.minecraft.util;

import java.util.function.Predicate;
import net.minecraft.entity.Entity;
import net.minecraft.inventory.IInventory;

public class EntitySelectors {
    public static final Predicate<Entity> field_94557_a = e -> e.func_70089_S();
    public static final Predicate<Entity> field_96566_b = e -> e instanceof IInventory && e.func_70089_S();
}
