// Stands in for Minecraft 1.12.2 (not the game): a recipe with a fixed pattern.
package net.minecraft.item.crafting;

import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;
import net.minecraft.world.World;

public class ShapedRecipes implements IRecipe {
    private final int width, height;
    private final NonNullList<Ingredient> pattern;
    private final ItemStack result;

    /**
     * The group is dropped here, while Minecraft keeps it for the recipe's group getter.
     */
    public ShapedRecipes(String group, int width, int height, NonNullList<Ingredient> pattern, ItemStack result) {
        this.width = width;
        this.height = height;
        this.pattern = pattern;
        this.result = result;
    }

    // The pattern, or its mirror image, may sit anywhere in the grid; all other cells must be empty.
    public boolean func_77569_a(InventoryCrafting inv, World world) {
        for (int ox = 0; ox <= inv.func_174922_i() - width; ox++) {
            for (int oy = 0; oy <= inv.func_174923_h() - height; oy++) {
                if (matchesAt(inv, ox, oy, false) || matchesAt(inv, ox, oy, true)) return true;
            }
        }
        return false;
    }

    private boolean matchesAt(InventoryCrafting inv, int ox, int oy, boolean mirror) {
        for (int x = 0; x < inv.func_174922_i(); x++) {
            for (int y = 0; y < inv.func_174923_h(); y++) {
                int px = x - ox, py = y - oy;
                Ingredient cell = Ingredient.field_193370_a;
                if (px >= 0 && py >= 0 && px < width && py < height) cell = pattern.get((mirror ? width - 1 - px : px) + py * width);
                if (!cell.apply(inv.func_70463_b(x, y))) return false;
            }
        }
        return true;
    }

    public ItemStack func_77572_b(InventoryCrafting inv) {
        return result.func_77946_l();
    }
}
