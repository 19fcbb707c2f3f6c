/*
 * A container slot whose limit scales with the stack's func_77976_d value: 15 for an empty stack,
 * otherwise 15 * that value / 64 in integer division, so 64 gives 15, 16 gives 3 and 1 gives 0.
 */
package Inventory;

import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;

public class SlotStoneHopper extends Slot {
        
    public SlotStoneHopper(IInventory inventoryIn, int index, int xPosition, int yPosition) {
	super(inventoryIn, index, xPosition, yPosition); 
    }
		
    public int func_178170_b(ItemStack stack) {
	if (stack.func_190926_b()) {
	    return 15;
	} else {
	    return 15 * stack.func_77976_d() / 64;
	}
    }
}
