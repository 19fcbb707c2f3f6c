// Stands in for Minecraft 1.12.2 (not the game): a crafting recipe.
package net.minecraft.item.crafting;

import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;
import net.minecraft.world.World;

public interface IRecipe {
    boolean func_77569_a(InventoryCrafting inv, World world);

    ItemStack func_77572_b(InventoryCrafting inv);

    // What stays in each slot after crafting: the item's container item, if it has one and is not worn out.
    default NonNullList<ItemStack> func_179532_b(InventoryCrafting inv) {
        NonNullList<ItemStack> left = NonNullList.func_191197_a(inv.func_70302_i_(), ItemStack.field_190927_a);
        for (int i = 0; i < left.size(); i++) {
            ItemStack stack = inv.func_70301_a(i);
            Item item = stack.func_77973_b();
            if (item.hasContainerItem(stack)) {
                ItemStack kept = item.getContainerItem(stack);
                left.set(i, kept.func_77984_f() && kept.func_77952_i() > kept.func_77958_k() ? ItemStack.field_190927_a : kept);
            }
        }
        return left;
    }
}
