/*
 * A block entity that crafts by itself from nine grid slots (0 to 8) into one output slot (9).
 * Each server tick lowers a cooldown. Once the cooldown has run out and the block reports itself
 * enabled, the grid is copied into an InventoryGoldenHopper and CraftingManager is asked for a
 * result. The result goes to slot 9 only if that slot is empty; then one item is taken from each
 * used ingredient slot, leftovers are put back or dropped, and a new 8-tick wait starts. Slot
 * blocker items fill grid positions that the recipe leaves empty. Only slot 9 can be pulled out
 * downward, while neighbouring hoppers are steered to the least filled grid slot.
 */
package Tileentity;

import Blocks.BlockAutoWorkbench;

import Inventory.InventoryGoldenHopper;

import Items.ItemSlotBlocker;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.ISidedInventory;
import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.inventory.ItemStackHelper;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.CraftingManager;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.tileentity.TileEntityHopper;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.ITickable;
import net.minecraft.util.NonNullList;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.World;

public class TileEntityAutoWorkbench extends TileEntity implements ITickable, ISidedInventory {
	
    /**
     * Slot i of the grid feeds matrix position i, and slot 9 holds the result; getMinStackSize
     * depends on the size being 10, because it stops one slot short of the end.
     */
    private NonNullList<ItemStack> inventory = NonNullList.func_191197_a(10, ItemStack.field_190927_a);

    private String customName;
    /**
     * Falls by one each server tick; while it is above zero no crafting happens, and it is saved
     * with the block.
     */
    private int transferCooldown = -1;
    private int inventoryEnum = 0;

    @Override
    public void func_145839_a(NBTTagCompound compound) {
        super.func_145839_a(compound);
        // Starts from a fresh list of the current size before the saved stacks are read in, so
        // slots missing from the data stay empty.
        this.inventory = NonNullList.func_191197_a(this.func_70302_i_(), ItemStack.field_190927_a);
        
        // Tag type 8 is a string tag, so a CustomName stored as another type is ignored.
        if (compound.func_150297_b("CustomName", 8)) {
            this.customName = compound.func_74779_i("CustomName");
        }
        
        this.transferCooldown = compound.func_74762_e("TransferCooldown");
        this.inventoryEnum = compound.func_74762_e("inventoryEnum");
        ItemStackHelper.func_191283_b(compound, this.inventory);
        compound.func_150295_c("Items", 10);
    }

    @Override
    public NBTTagCompound func_189515_b(NBTTagCompound compound) {
	super.func_189515_b(compound);
	ItemStackHelper.func_191282_a(compound, this.inventory);
        compound.func_74768_a("TransferCooldown", this.transferCooldown);
        compound.func_74768_a("inventoryEnum", this.inventoryEnum);

        // The name is written only when it is non-null and non-empty, the same test func_145839_a
        // relies on when reading it back.
        if (this.func_145818_k_()) {
            compound.func_74778_a("CustomName", this.customName);
        }
        return compound;
    }

    @Override
    public int func_70302_i_() {
        return this.inventory.size();
    }

    @Override
    public ItemStack func_70298_a(int index, int count) {
        return ItemStackHelper.func_188382_a(this.inventory, index, count);
    }
    
    @Override
    public void func_70299_a(int index, ItemStack stack) {
        this.getItems().set(index, stack);
        // Caps an oversized stack at 64 after storing it; the list holds that same object, so the
        // slot sees the cap too.
        if (stack.func_190916_E() > this.func_70297_j_()) {
            stack.func_190920_e(this.func_70297_j_());
        }
    }

    @Override
    public int func_70297_j_() {
        return 64;
    }

    @Override
    public boolean func_70300_a(EntityPlayer player) {
        // Usable only while this object is still the block entity at its position and the player
        // is within 8 blocks of the block's centre, 64 being that distance squared.
        return this.field_145850_b.func_175625_s(field_174879_c) != this ? false : player.func_70092_e(this.field_174879_c.func_177958_n() + 0.5D, this.field_174879_c.func_177956_o() + 0.5D, this.field_174879_c.func_177952_p() + 0.5D) <= 64.0D;
    }

    @Override
    public void func_174889_b(EntityPlayer player) {
    
    }

    @Override
    public void func_174886_c(EntityPlayer player) {
    
    }

    @Override
    public boolean func_94041_b(int index, ItemStack stack) {
	// Refuses anything aimed at output slot 9 and any slot blocker item; every other item may go
	// into any grid slot. Hopper insertion goes through this same check.
	if(index != 9 && !(stack.func_77973_b() instanceof ItemSlotBlocker)) {
	    return true;
	} else {
	    return false;
	}
    }

    @Override
    public int func_174887_a_(int id) {
        return 0;
    }

    @Override
    public void func_174885_b(int id, int value) {

    }
    
    @Override
    public int func_174890_g() {
        return 0;
    }

    @Override
    public String func_70005_c_() {
	return this.func_145818_k_() ? this.customName : "container.auto_workbench";
    }
	    
    @Override
    public boolean func_145818_k_() {
	return this.customName != null && !this.customName.isEmpty();
    }

    @Override
    public ITextComponent func_145748_c_() {
        return null;
    }
    
    @Override
    public int[] func_180463_a(EnumFacing side) {
	// Seen from below, only the output slot exists, which is where a hopper underneath pulls from.
	if(side == EnumFacing.DOWN) {
	    return new int[]{9};
	} else {
	    TileEntity tile = this.field_145850_b.func_175625_s(this.field_174879_c.func_177972_a(side));
	    // A neighbouring hopper gets one target slot at a time so that items spread over the grid.
	    // Example: with counts 4, 2, 7 and 3 in the other slots, the minimum is 2 and slot 1 is
	    // chosen; if a slot is empty, the minimum is 0 and the first empty slot is chosen.
	    if (tile instanceof TileEntityHopper) {
    		int minStackSize = getMinStackSize(this);
    		for(int i = 0; i < 9; i++) {
    		    ItemStack stack = this.func_70301_a(i);
    		    if (stack.func_190926_b()) {
    			return new int[]{i};
    		    }
    
    		    if ((stack.func_190916_E() <= minStackSize) && (!(stack.func_77973_b() instanceof ItemSlotBlocker))) {
    			return new int[]{i};
    		    }
    		}
	    }
	}
	// Any other neighbour sees the whole grid, and so does a hopper when all nine slots hold slot
	// blockers.
	return new int[]{0, 1, 2, 3, 4, 5, 6, 7, 8};
    }

    @Override
    public boolean func_180462_a(int index, ItemStack itemStackIn, EnumFacing direction) {
        return this.func_94041_b(index, itemStackIn);
    }

    @Override
    public boolean func_180461_b(int index, ItemStack stack, EnumFacing direction) {
	// Only slot 9 can be pulled out, and only through the bottom face.
	if(direction == EnumFacing.DOWN && index == 9) {
	    return true;
	} else {
	    return false;
	}
    }

    @Override
    public void func_73660_a() {      
	if (this.field_145850_b != null && !this.field_145850_b.field_72995_K) {
	    // Decrementing before the check means that, after a craft attempt sets the counter to 8,
	    // the next attempt comes on the eighth tick.
	    --this.transferCooldown;
            
	    // While the block is disabled, the counter keeps falling below zero, so crafting resumes
	    // on the first tick it is enabled again.
	    if (!this.isOnTransferCooldown() && BlockAutoWorkbench.isEnabled(this.func_145832_p())) {
		this.setTransferCooldown(0);
		this.updateCrafting();
	    }
        }
    }
    
    /**
     * Makes one craft attempt and starts the 8-tick wait whether or not anything was crafted;
     * func_73660_a ignores the returned false.
     */
    public boolean updateCrafting() {
	    this.craftingHandler(this);
	    this.setTransferCooldown(8);
	    this.func_70296_d();
	    return false;
    }
    
    private int getMaxStackSize(IInventory inventoryIn) {
	int max = 0;
        for (int i = 0;i < inventoryIn.func_70302_i_(); i++) {
            ItemStack stack = inventoryIn.func_70301_a(i);
            if ((!stack.func_190926_b()) && (stack.func_190916_E() > max)) {
        	max = stack.func_190916_E();
            }
        }
        return max;
    }
    
    /**
     * Scans the nine grid slots, stopping before the output slot. Any empty grid slot makes the
     * answer 0; otherwise the answer is the smallest count among non-blocker stacks, or 64 when
     * every grid slot holds a blocker.
     */
    private int getMinStackSize(IInventory inventoryIn) {
	int min = this.func_70297_j_();
	for (int i = 0; i < inventoryIn.func_70302_i_() - 1; i++) {
	    ItemStack stack = inventoryIn.func_70301_a(i);
	    if (stack.func_190926_b()) {
		return 0;
	    }
	    if ((!stack.func_190926_b()) && (!(stack.func_77973_b() instanceof ItemSlotBlocker)) && (stack.func_190916_E() < min)) {
		min = stack.func_190916_E();
	    }
	}
	return min;
    }
    
    /**
     * The matrix receives the grid's own stack objects, not copies, and a blocker leaves its
     * position at ItemStack.field_190927_a, so the recipe sees a gap there.
     */
    private boolean craftingHandler(IInventory inventoryIn){
	InventoryCrafting craftMatrix = new InventoryGoldenHopper(3, 3);
	
	for(int i = 0; i < 9; i++) {
	    ItemStack stack = inventoryIn.func_70301_a(i);
    	    // A single empty grid slot ends the attempt, so a recipe with gaps needs blockers in
    	    // those slots.
    	    if (stack.func_190926_b()) {
    		return false;
    	    }

    	    if (!(stack.func_77973_b() instanceof ItemSlotBlocker)) {
    		craftMatrix.func_70299_a(i, stack);
    	    }
	}
	
	ItemStack craftResultStack = CraftingManager.func_82787_a(craftMatrix, this.field_145850_b);
	// With slot 9 still occupied, nothing is taken from the grid and the next attempt, 8 ticks
	// later, tries again.
	if((!craftResultStack.func_190926_b()) && (this.func_70301_a(9).func_190926_b())) {
	    // Leftovers are computed before any ingredient is taken, while the matrix still sees the
	    // full stacks.
	    NonNullList<ItemStack> itemstacksCrafting = CraftingManager.func_180303_b(craftMatrix, this.field_145850_b);
	    this.func_70299_a(9, craftResultStack);
            
	    for (int i = 0; i < itemstacksCrafting.size(); i++) {
		ItemStack singleItemstackCrafting = inventoryIn.func_70301_a(i);
		// A copy, because a container item may be the ingredient's own stack, as the booster's is.
		ItemStack craftRemainderStack = itemstacksCrafting.get(i).func_77946_l();
                    
		if ((!singleItemstackCrafting.func_190926_b()) && (!(singleItemstackCrafting.func_77973_b() instanceof ItemSlotBlocker))) {
		    // Each used ingredient loses one item.
		    inventoryIn.func_70298_a(i, 1);
		}
		// The remaining item from the recipe goes back into its slot once that is empty, or else
		// drops on top of the workbench.
		if (!craftRemainderStack.func_190926_b()) {
		    if (inventoryIn.func_70301_a(i).func_190926_b()) {
			inventoryIn.func_70299_a(i, craftRemainderStack);
		    } else {
			this.field_145850_b.func_72838_d(new EntityItem(this.field_145850_b, this.field_174879_c.func_177958_n() + 0.5D, this.field_174879_c.func_177956_o() + 1.0D, this.field_174879_c.func_177952_p() + 0.5D, craftRemainderStack));
		    }
		}
	    }
	}
	return false;
    }
    
    public void setTransferCooldown(int ticks) {
        this.transferCooldown = ticks;
    }

    /**
     * Zero and negative values both allow crafting.
     */
    public boolean isOnTransferCooldown() {
        return this.transferCooldown > 0;
    }

    public boolean mayTransfer() {
        return this.transferCooldown <= 1;
    }
    
    /**
     * Keeps the block entity when only the block state changes, as when the enabled state changes,
     * and replaces it only when a different block takes the position.
     */
    public boolean shouldRefresh(World world, BlockPos pos, IBlockState oldState, IBlockState newState) {
	return newState.func_177230_c() != oldState.func_177230_c();
    }

    /**
     * Counts as empty only when all ten slots, the output included, are empty.
     */
    public boolean func_191420_l() {
	for(ItemStack itemstack : this.inventory) {
	    if (!itemstack.func_190926_b()) {
		return false;
	    }
    	}
    	return true;
    }
    
    public ItemStack func_70301_a(int index) {
        // Has no bounds check, so an index outside 0 to 9 throws from the list.
        return this.inventory.get(index);
    }
    
    public ItemStack func_70304_b(int index) {
        return ItemStackHelper.func_188383_a(this.inventory, index);
    }
    
    protected NonNullList<ItemStack> getItems() {
        return this.inventory;
    }

    @Override
    public void func_174888_l() {
	this.inventory.clear();
    }
}
