// Stands in for Minecraft 1.12.2 (not the game): the registered crafting recipes.
package net.minecraft.item.crafting;

import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;

public class CraftingManager {
    private static final Map<ResourceLocation, IRecipe> RECIPES = new LinkedHashMap<ResourceLocation, IRecipe>();

    public static void func_193372_a(ResourceLocation name, IRecipe recipe) {
        // A name used twice replaces the earlier recipe here, while the game throws
        // IllegalStateException for a duplicate name.
        RECIPES.put(name, recipe);
    }

    private static IRecipe find(InventoryCrafting inv, World world) {
        for (IRecipe recipe : RECIPES.values()) {
            if (recipe.func_77569_a(inv, world)) return recipe;
        }
        return null;
    }

    public static ItemStack func_82787_a(InventoryCrafting inv, World world) {
        IRecipe recipe = find(inv, world);
        return recipe == null ? ItemStack.field_190927_a : recipe.func_77572_b(inv);
    }

    // With no matching recipe every slot keeps its stack.
    public static NonNullList<ItemStack> func_180303_b(InventoryCrafting inv, World world) {
        IRecipe recipe = find(inv, world);
        if (recipe != null) return recipe.func_179532_b(inv);
        NonNullList<ItemStack> left = NonNullList.func_191197_a(inv.func_70302_i_(), ItemStack.field_190927_a);
        for (int i = 0; i < left.size(); i++) left.set(i, inv.func_70301_a(i));
        return left;
    }
}
