// Stands in for Minecraft 1.12.2 (not the game): the brewing stand's slots and side rules (it brews nothing here).
package net.minecraft.tileentity;

import net.minecraft.init.Items;
import net.minecraft.inventory.ISidedInventory;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraftforge.common.brewing.BrewingRecipeRegistry;

public class TileEntityBrewingStand extends TileEntityBasicInventory implements ISidedInventory {
    public TileEntityBrewingStand() {
        super(5, "container.brewing");
    }

    // Slots 0-2 bottles, 3 ingredient, 4 blaze powder.
    public int[] func_180463_a(EnumFacing side) {
        return side == EnumFacing.UP ? new int[] {3} : side == EnumFacing.DOWN ? new int[] {0, 1, 2, 3} : new int[] {0, 1, 2, 4};
    }

    public boolean func_94041_b(int index, ItemStack stack) {
        Item item = stack.func_77973_b();
        if (index == 3) return BrewingRecipeRegistry.isValidIngredient(stack);
        if (index == 4) return item == Items.field_151065_br;
        // The game checks BrewingRecipeRegistry.isValidInput here instead, and that accepts more
        // items than these two.
        return (item == Items.field_151068_bn || item == Items.field_151069_bo) && func_70301_a(index).func_190926_b();
    }

    public boolean func_180462_a(int index, ItemStack stack, EnumFacing side) {
        return func_94041_b(index, stack);
    }

    public boolean func_180461_b(int index, ItemStack stack, EnumFacing side) {
        return index != 3 || stack.func_77973_b() == Items.field_151069_bo;
    }
}
