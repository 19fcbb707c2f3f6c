// Stands in for Minecraft 1.12.2 (not the game): the furnace's slots and side rules (it smelts nothing here).
package net.minecraft.tileentity;

import net.minecraft.init.Items;
import net.minecraft.inventory.ISidedInventory;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;

public class TileEntityFurnace extends TileEntityBasicInventory implements ISidedInventory {
    public TileEntityFurnace() {
        super(3, "container.furnace");
    }

    // Slot 0 input, 1 fuel, 2 result.
    public int[] func_180463_a(EnumFacing side) {
        return side == EnumFacing.DOWN ? new int[] {2, 1} : side == EnumFacing.UP ? new int[] {0} : new int[] {1};
    }

    public boolean func_94041_b(int index, ItemStack stack) {
        if (index == 2) return false;
        if (index != 1) return true;
        Item item = stack.func_77973_b();
        return item == Items.field_151044_h || item == Items.field_151055_y || item == Items.field_151129_at || item == Items.field_151133_ar;
    }

    public boolean func_180462_a(int index, ItemStack stack, EnumFacing side) {
        return func_94041_b(index, stack);
    }

    // Only an emptied bucket leaves the fuel slot from below.
    public boolean func_180461_b(int index, ItemStack stack, EnumFacing side) {
        Item item = stack.func_77973_b();
        return side != EnumFacing.DOWN || index != 1 || item == Items.field_151131_as || item == Items.field_151133_ar;
    }
}
