// Stands in for Forge (not the game): brewing recipes given as game data.
package net.minecraftforge.common.brewing;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.item.ItemStack;

public class BrewingRecipeRegistry {
    // Each entry: input, ingredient, output.
    private static final List<ItemStack[]> RECIPES = new ArrayList<ItemStack[]>();

    public static boolean addRecipe(ItemStack input, ItemStack ingredient, ItemStack output) {
        if (input.func_190926_b() || ingredient.func_190926_b() || output.func_190926_b()) return false;
        return RECIPES.add(new ItemStack[] {input, ingredient, output});
    }

    // The input must be a single item with the recipe's item, metadata and tag.
    public static ItemStack getOutput(ItemStack input, ItemStack ingredient) {
        if (input.func_190926_b() || input.func_190916_E() != 1) return ItemStack.field_190927_a;
        for (ItemStack[] r : RECIPES) {
            if (r[0].func_77969_a(input) && ItemStack.func_77970_a(r[0], input) && r[1].func_77969_a(ingredient)) return r[2].func_77946_l();
        }
        return ItemStack.field_190927_a;
    }

    public static boolean isValidIngredient(ItemStack stack) {
        for (ItemStack[] r : RECIPES) {
            if (r[1].func_77969_a(stack)) return true;
        }
        return false;
    }
}
