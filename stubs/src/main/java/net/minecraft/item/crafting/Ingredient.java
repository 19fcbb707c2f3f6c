// Stands in for Minecraft 1.12.2 (not the game): what a recipe cell accepts.
package net.minecraft.item.crafting;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public class Ingredient {
    // Accepts only an empty cell.
    public static final Ingredient field_193370_a = new Ingredient(null);

    private final Item item;

    private Ingredient(Item item) {
        this.item = item;
    }

    public static Ingredient func_193367_a(Item item) {
        return new Ingredient(item);
    }

    public boolean apply(ItemStack stack) {
        return item == null ? stack.func_190926_b() : !stack.func_190926_b() && stack.func_77973_b() == item;
    }
}
