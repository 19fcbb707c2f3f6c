// Stands in for Minecraft 1.12.2 (not the game): counts the items offered to recipes.
package net.minecraft.client.util;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public class RecipeItemHelper {
    public final Map<Item, Integer> counts = new HashMap<Item, Integer>();

    public void func_194112_a(ItemStack stack) {
        if (!stack.func_190926_b()) counts.merge(stack.func_77973_b(), stack.func_190916_E(), Integer::sum);
    }
}
