/*
 * A plain marker item that the auto workbench leaves out of recipes and rejects in its slot
 * checks.
 */
package Items;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;

public class ItemSlotBlocker extends Item {

    public ItemSlotBlocker() {
	this.func_77655_b("itemSlotBlocker");
	this.func_77637_a(CreativeTabs.field_78026_f);
    }
}
