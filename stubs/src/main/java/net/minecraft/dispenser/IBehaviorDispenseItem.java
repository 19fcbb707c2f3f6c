// Stands in for Minecraft 1.12.2 (not the game): what a dispenser does with a stack.
package net.minecraft.dispenser;

import net.minecraft.item.ItemStack;

public interface IBehaviorDispenseItem {
    // Returns what is left of the stack.
    ItemStack func_82482_a(IBlockSource source, ItemStack stack);
}
