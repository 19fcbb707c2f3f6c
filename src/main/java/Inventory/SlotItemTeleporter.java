/*
 * A container slot that takes only booster items, one at a time: the limit method returns 1 for
 * any stack, and the validity check accepts a stack only when its item is an ItemBooster.
 */
package Inventory;

import Items.ItemBooster;

import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;

public class SlotItemTeleporter extends Slot {
        
    public SlotItemTeleporter(IInventory inventoryIn, int index, int xPosition, int yPosition) {
	super(inventoryIn, index, xPosition, yPosition); 
    }
		
    public int func_178170_b(ItemStack stack) {
	return 1;
    }
		
    public boolean func_75214_a(ItemStack stack) {    	
	if ((stack.func_77973_b() instanceof ItemBooster)) {
	    return true;
	}
        return false;
    }
}
