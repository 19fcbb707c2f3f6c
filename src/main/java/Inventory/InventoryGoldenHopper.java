/*
 * A fixed-size grid of item stacks that the auto workbench fills and passes to CraftingManager as
 * a crafting matrix. All slots live in one flat list of width * height entries. A (row, column)
 * lookup maps to the flat index row + column * width. The index lookup returns
 * ItemStack.field_190927_a past the end instead of failing. Nothing here limits which item goes
 * into which slot, and every name lookup gives the translation key container.crafting.
 */
package Inventory;

import net.minecraft.client.util.RecipeItemHelper;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.inventory.ItemStackHelper;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.util.text.TextComponentTranslation;

public class InventoryGoldenHopper extends InventoryCrafting implements IInventory {
    /**
     * Backing store for every slot, sized width * height once at construction.
     */
    private final NonNullList<ItemStack> stackList;
    private final int inventoryWidth;
    private final int inventoryHeight;

    public InventoryGoldenHopper(int width, int height) {
	super(null, height, height);
	// For the 3 x 3 grid the workbench builds, this gives 9 slots, indexes 0 to 8, each starting
	// as ItemStack.field_190927_a.
	this.stackList = NonNullList.func_191197_a(width * height, ItemStack.field_190927_a);
	this.inventoryWidth = width;
	this.inventoryHeight = height;
    }

    public int func_70302_i_() {
	return this.stackList.size();
    }

    public ItemStack func_70301_a(int index) {
	// Indexes at or past the size fall back to ItemStack.field_190927_a instead of reaching the
	// list.
	return index >= this.func_70302_i_() ? ItemStack.field_190927_a : this.stackList.get(index);
    }
    
    public ItemStack func_70463_b(int row, int column) {
	// Row selects a position within a line of width slots and column selects the line, so in a 3 x
	// 3 grid row 2, column 1 reads index 2 + 1 * 3 = 5.
	return row >= 0 && row < this.inventoryWidth && column >= 0 && column <= this.inventoryHeight ? this.func_70301_a(row + column * this.inventoryWidth) : ItemStack.field_190927_a;
    }
    
    public String func_70005_c_() {
	return "container.crafting";
    }

    public boolean func_145818_k_() {
	return false;
    }

    public ITextComponent func_145748_c_() {
	// func_145818_k_ always returns false here, so this always builds the translation component.
	return this.func_145818_k_() ? new TextComponentString(this.func_70005_c_()) : new TextComponentTranslation(this.func_70005_c_(), new Object[0]);
    }

    public ItemStack func_70304_b(int index) {
	return ItemStackHelper.func_188383_a(this.stackList, index);
    }

    public ItemStack func_70298_a(int index, int count) {
	return ItemStackHelper.func_188382_a(this.stackList, index, count);
    }
    
    public void func_70299_a(int index, ItemStack stack) {
	// Stores the given stack object as it is, with no size cap and no slot check.
	this.stackList.set(index, stack);
    }
    
    public int func_70297_j_() {
	return 64;
    }

    public void func_70296_d() {
    }
    
    public boolean func_70300_a(EntityPlayer player) {
        return true;
    }
    
    public void func_174889_b(EntityPlayer player) {}
    
    public void func_174886_c(EntityPlayer player) {}

    public boolean func_94041_b(int index, ItemStack stack) {
	return true;
    }

    public int func_174887_a_(int id) {
	return 0;
    }

    public void func_174885_b(int id, int value) {
    }
    
    public int func_174890_g() {
	return 0;
    }

    public void func_174888_l() {
	this.stackList.clear();
    }
    
    public int func_174923_h() {
	return this.inventoryHeight;
    }

    public int func_174922_i() {
	return this.inventoryWidth;
    }
    
    public void func_194018_a(RecipeItemHelper helper) {
	// Hands every slot's stack to the helper in index order, empty ones included.
	for (ItemStack itemstack : this.stackList) {
	    helper.func_194112_a(itemstack);
	}
    }
}
