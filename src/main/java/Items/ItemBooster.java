/*
 * A damageable item that stays in the crafting grid as its own container item, its damage rising
 * by one with each use.
 */
package Items;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public class ItemBooster extends Item {
    
    public ItemBooster() {
	this.func_77637_a(CreativeTabs.field_78026_f);
	this.func_77656_e(5000);
    }

    @Override
    public boolean hasContainerItem(ItemStack stack) {
	return true;
    }

    @Override
    public ItemStack getContainerItem(ItemStack itemStack) {
	// Changes and returns the passed stack itself rather than a new one, which is why the
	// workbench copies container items.
	itemStack.func_77964_b(itemStack.func_77952_i()+1);  
	return itemStack;
    }
}
