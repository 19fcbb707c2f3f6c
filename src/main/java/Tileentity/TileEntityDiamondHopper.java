/*
 * Implements a 26-slot hopper tile that sorts items by slot group. Each group index from 0 to 8
 * names a set of slots in slotGroups, and every transfer path keeps that index: group i here feeds
 * group i of a neighbouring diamond hopper, slot i of a golden hopper or column i of a chest. Each
 * server tick lowers a cooldown, and when it expires updateHopper first tries to fill containers
 * from liquid above; only if that fails does it push items toward the faced neighbour and pull
 * from the inventory or drops above. The static put, insert and pull helpers serve all these paths
 * and delay the receiving hopper's cooldown, while slots 21 to 25 act as markers that choose which
 * groups feed calcRedstoneSignal.
 */
package Tileentity;

import Blocks.BlockDiamondHopper;
import Blocks.BlockGoldenHopper;

import Items.ItemSlotBlocker;
import Items.ItemsInit;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.BlockChest;
import net.minecraft.block.BlockLiquid;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.init.PotionTypes;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.ISidedInventory;
import net.minecraft.inventory.InventoryLargeChest;
import net.minecraft.inventory.ItemStackHelper;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.potion.PotionType;
import net.minecraft.potion.PotionUtils;
import net.minecraft.tileentity.IHopper;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.tileentity.TileEntityChest;
import net.minecraft.tileentity.TileEntityHopper;
import net.minecraft.tileentity.TileEntityLockableLoot;
import net.minecraft.util.EntitySelectors;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.ITickable;
import net.minecraft.util.NonNullList;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.World;
import net.minecraftforge.common.brewing.BrewingRecipeRegistry;
import net.minecraftforge.common.capabilities.Capability;

public class TileEntityDiamondHopper extends TileEntityLockableLoot implements IHopper, ITickable, ISidedInventory
{
    /**
     * Extra reach, in blocks, added on each horizontal side and on top of the drop-catching box
     * built in getCaptureItems.
     */
    private static final double radiusCatchDrops = 2.0D;	//2 blocks around
	private static final int[] slotsFarmingInventory = new int[] {14, 15, 16, 17};
	/**
	 * Group 0, the slots that caught drops land in, since putDropInInventoryAllSlots always
	 * inserts with group index 0.
	 */
	private static final int[] slotsDropsInventory = new int[] {0, 1, 2, 3}; 
	private static final int[] slotsBinInventory = new int[] {8, 9, 10, 11}; 
	private static final int[] slotsIngredientsInventory = new int[] {4, 5, 6, 7}; 
	private static final int[] slotsPotionInventory = new int[] {12, 13, 14, 15}; 
	private static final int[] slotPassSingle0 = new int[] {16};
	private static final int[] slotPassSingle1 = new int[] {17};
	private static final int[] slotPassSingle2 = new int[] {18};
	private static final int[] slotPassSingle3 = new int[] {19};
	private static final int[] slotPassSingle4 = new int[] {20};
	/**
	 * Pass slots in the order that the group indices 4, 1, 3, 5, 7 of groupRegularHopper resolve
	 * to; fillBucketsOrBottles scans containers in this same order.
	 */
	private static final int[] slotsPassInventory = new int[] {18, 16, 17, 19, 20};	//order for regular hopper!
	/**
	 * Marker slots: a non-empty stack in slot 21 + i makes calcRedstoneSignal count the slots of
	 * slotRedstoneGroups[i]. These slots lie outside the 0 to 20 range that the sided checks
	 * allow.
	 */
	private static final int[] slotsRedstoneSignal = new int[] {21, 22, 23, 24, 25};
	/**
	 * Group indices, not slot numbers, tried in this order when pulling from a TileEntityHopper or
	 * TileEntityStoneHopper above. Pulled items land in slot 18 first and move on to 16, 17, 19
	 * and 20 only when earlier slots cannot take them.
	 */
	private static final int[] groupRegularHopper = new int[] {4, 1, 3, 5, 7};	//order for regular hopper!
	
	//slot groups, indexed by the group index used for transfers
	public static final int[][] slotGroups = new int[][] {slotsDropsInventory, slotPassSingle0, slotsIngredientsInventory, slotPassSingle1, slotPassSingle2, slotPassSingle3, slotsBinInventory, slotPassSingle4, slotsPotionInventory};

	/**
	 * Indexed in parallel with slotsRedstoneSignal: marker 21 selects drops, 22 ingredients, 23
	 * bin, 24 potions and 25 pass slots.
	 */
	private static final int[][] slotRedstoneGroups = new int[][] {slotsDropsInventory, slotsIngredientsInventory, slotsBinInventory, slotsPotionInventory, slotsPassInventory};
    // Holds the items currently in the diamond hoppers
	
    private NonNullList<ItemStack> inventory = NonNullList.<ItemStack>func_191197_a(26, ItemStack.field_190927_a);
    private String customName;
    /**
     * Counts down once per tick in func_73660_a; a transfer sets it to 8, and a value of 0 or less
     * lets updateHopper act.
     */
    private int transferCooldown = -1;

    /**
     * Only stored to and restored from the compound by the methods here.
     */
    private boolean farmingBlockedFlag = false;

    /**
     * The list is rebuilt at the current size before reading, so slots missing from the compound
     * come back empty instead of keeping old stacks. Stacks are read only when the inherited
     * func_184283_b check returns false.
     */
    public void func_145839_a(NBTTagCompound compound)
    {	        	
        super.func_145839_a(compound);
        this.inventory = NonNullList.<ItemStack>func_191197_a(this.func_70302_i_(), ItemStack.field_190927_a);

        if (!this.func_184283_b(compound))
        {
            ItemStackHelper.func_191283_b(compound, this.inventory);
        }

        if (compound.func_150297_b("CustomName", 8))
        {
            this.customName = compound.func_74779_i("CustomName");
        }

        this.transferCooldown = compound.func_74762_e("TransferCooldown");
        farmingBlockedFlag = compound.func_74767_n("FarmingBlockedFlag");
    }

    /**
     * Mirrors func_145839_a: stacks are written unless func_184282_c returns true, followed by the
     * cooldown and the flag. CustomName is written only when non-empty, so an unnamed hopper
     * stores no such key.
     */
    public NBTTagCompound func_189515_b(NBTTagCompound compound)
    {
        super.func_189515_b(compound);

        if (!this.func_184282_c(compound))
        {
            ItemStackHelper.func_191282_a(compound, this.inventory);
        }

        compound.func_74768_a("TransferCooldown", this.transferCooldown);
        compound.func_74757_a("FarmingBlockedFlag", farmingBlockedFlag);
        
        if (this.func_145818_k_())
        {
            compound.func_74778_a("CustomName", this.customName);
        }

        return compound;
    }

    /**
     * Returns the static table itself, which all instances share; changing an entry would change
     * the routing of every diamond hopper.
     */
    public int[][] getSlotGroup() {
    	return slotGroups;
    }
    
    public int func_70302_i_()
    {
        return this.inventory.size();
    }

    
    /**
     * Removes up to count items from a slot; transferItemsOut and pullItemFromSlot call it with 1
     * so that items move one at a time.
     */
    public ItemStack func_70298_a(int index, int count)
    {
        this.func_184281_d(null);
        return ItemStackHelper.func_188382_a(this.func_190576_q(), index, count);
    }

    /**
     * The stack is stored first and then clamped to 64, so the clamp acts on the stack object now
     * held in the slot.
     */
    public void func_70299_a(int index, ItemStack stack)
    {
        this.func_184281_d(null);
        this.func_190576_q().set(index, stack);

        if (stack.func_190916_E() > this.func_70297_j_())
        {
            stack.func_190920_e(this.func_70297_j_());
        }
    }

    public String func_70005_c_()
    {	
        return this.func_145818_k_() ? this.customName : "container.diamond_hopper";
    }

    public boolean func_145818_k_()
    {
        return this.customName != null && !this.customName.isEmpty();
    }

    public void func_190575_a(String customNameIn)
    {
        this.customName = customNameIn;
    }

    public int func_70297_j_()
    {
        return 64;
    }

    public boolean func_70300_a(EntityPlayer player)
    {
        // Usable only while the world still holds this exact tile at its position and the player
        // is within squared distance 64, that is 8 blocks, of the block centre.
        return this.field_145850_b.func_175625_s(this.field_174879_c) != this ? false : player.func_70092_e(this.field_174879_c.func_177958_n() + 0.5D, this.field_174879_c.func_177956_o() + 0.5D, this.field_174879_c.func_177952_p() + 0.5D) <= 64.0D;
    }

    public void func_174889_b(EntityPlayer player)
    {
    }

    public void func_174886_c(EntityPlayer player)
    {
    }

    /**
     * Every item is valid in every slot here; the per-face rules live in func_180462_a.
     */
    public boolean func_94041_b(int index, ItemStack stack)
    {
        return true;
    }

    public int func_174887_a_(int id)
    {
        return 0;
    }

    public void func_174885_b(int id, int value)
    {
    }

    public int func_174890_g()
    {
        return 0;
    }

    public void func_174888_l()
    {
    }

    public Container func_174876_a(InventoryPlayer playerInventory, EntityPlayer playerIn)
    {
        return null;
    }

    public String func_174875_k()
    {
        return null;
    }

	/**
	 * The slots a neighbour sees depend on the tile on that side. A TileEntityHopper below sees
	 * only the pass slots 16 to 20, and any other tile below sees slots 0 to 20. On other sides a
	 * TileEntityHopper sees the pass slots in slotsPassInventory order, a TileEntityStoneHopper
	 * sees only slot 18, and anything else sees a fixed list of twelve slots. Slots 21 to 25 are
	 * never offered.
	 */
	@Override
	public int[] func_180463_a(EnumFacing side) {
		TileEntity target = this.field_145850_b.func_175625_s(this.field_174879_c.func_177972_a(side));
			
		if (side == EnumFacing.DOWN)
		{
			if(target instanceof TileEntityHopper) {
				//only output from the Pass Only slots
				return new int[] {16, 17, 18, 19 ,20};
			}
			else {
				return new int[] {0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19, 20};
			}
		}
		else
		{		
			if(target instanceof TileEntityHopper) {
				//order in slotsPassInventory array for regular hopper target!
				return new int[] {18, 16, 17, 19 ,20};
			}
			else if (target instanceof TileEntityStoneHopper) {
				return new int[] {18};
			}
			return new int[] {0, 1, 2, 3, 6, 7, 8, 9, 14, 15, 16, 17};
		}
	}

	/**
	 * Slot blocker items are refused on every slot, and any item is refused on the marker slots
	 * above 20, regardless of face.
	 */
	@Override
	public boolean func_180462_a(int index, ItemStack itemStackIn, EnumFacing direction)
	{
		if(itemStackIn.func_77973_b() != ItemsInit.slotBlocker && index <= 20) {
			return true;
		}
		return false;
	}

	/**
	 * Extraction is allowed from every slot below 21 on every face, so only the marker slots 21 to
	 * 25 keep their stacks.
	 */
	@Override
	public boolean func_180461_b(int index, ItemStack stack, EnumFacing direction)
	{
		//All slots are outputs from the inventory (including the pass only slots)
        if (index<21) {
            return true;
        }
        
        return false;
	}

	
    
    
    /**
     * Runs only when a world is present and its field_72995_K flag is false. The cooldown is
     * lowered before the check, so after a transfer sets it to 8 the next attempt comes eight
     * ticks later. Resetting it to 0 keeps it from drifting below zero while idle.
     */
    public void func_73660_a()
    {
        if (this.field_145850_b != null && !this.field_145850_b.field_72995_K)
        {
            this.transferCooldown--;

            if (!this.isOnTransferCooldown())
            {
                this.setTransferCooldown(0);
                this.updateHopper();
            }
        }
    }

    /**
     * Repeats the world and cooldown checks and also requires BlockDiamondHopper.isEnabled on the
     * value from func_145832_p. It returns true and restarts the 8-tick cooldown only when
     * something was filled, moved out or pulled in.
     */
    public boolean updateHopper()
    {
        if (this.field_145850_b != null && !this.field_145850_b.field_72995_K)
        {
            if (!this.isOnTransferCooldown() && BlockDiamondHopper.isEnabled(this.func_145832_p()))
            {
                // Filling containers takes priority: when a container was filled, nothing is
                // pushed or pulled on this update.
                boolean flag = this.fillBucketsOrBottles();

                if (!flag) {
                	// Push comes before pull, and both always run because each call sits on the
                	// left of the ||.
                	flag = this.transferItemsOut(getInventoryForHopperTransfer()) || flag;
                	flag = TileEntityDiamondHopper.captureDroppedItems(this) || flag;
                }
                
                if (flag)
                {
                    this.setTransferCooldown(8);
                    this.func_70296_d();
                    return true;
                }                
            }

            return false;
        }
        else
        {
            return false;
        }
    }

    /**
     * A slot counts as empty when it holds nothing or only a slot blocker.
     */
    private boolean areSlotGroupEmpty(int[] aindex) {
    	
		for (int index:aindex) {
			ItemStack stack = this.func_70301_a(index);
			if (!stack.func_190926_b() && !(stack.func_77973_b() instanceof ItemSlotBlocker)) {
				return false;
			}
		}
		return true;
    }
    
    /**
     * A slot counts as full when it holds a slot blocker or a stack at its own maximum size; one
     * empty slot makes the whole group not full.
     */
    private boolean areSlotGroupFull(int[] aindex) {
    	
    	for (int index:aindex) {
			ItemStack stack = this.func_70301_a(index);
			if ((stack.func_190926_b() || !(stack.func_77973_b() instanceof ItemSlotBlocker)) && (stack.func_190926_b() || stack.func_190916_E() != stack.func_77976_d())) {
				return false;
			}
			
		}
		return true;
    }
    
	/**
	 * Moves at most one item per group per call. For each group index i it finds the first
	 * non-empty slot whose single item fits into group i of the destination, as
	 * putStackInInventorySlots resolves it, and then skips the rest of that group. A null
	 * destination returns false with nothing moved.
	 */
	public boolean transferItemsOut(IInventory iinventoryDest)
    {     
		
        // The side handed to the destination is the opposite of this hopper's facing, i.e. the
        // destination face that touches this hopper.
        EnumFacing enumfacing = BlockDiamondHopper.getFacing(this.func_145832_p()).func_176734_d();
        
        if (iinventoryDest == null)
        {
            return false;
        }
        else
        {  
        	
        	boolean flag = false;
        	
        	for (int i = 0; i < slotGroups.length; i++) {
        		for(int j = 0; j < slotGroups[i].length; j++) {       			
            		
        			if(!func_70301_a(slotGroups[i][j]).func_190926_b())	{
        				
        				// The copy is taken before one item is removed, so the slot can be
        				// restored in full if the destination rejects the item.
        				ItemStack itemstack = func_70301_a(slotGroups[i][j]).func_77946_l();
                        ItemStack itemstack1 = putStackInInventorySlots(iinventoryDest, this.func_70298_a(slotGroups[i][j], 1), i , enumfacing);
                        
                        if (!itemstack1.func_190926_b() && itemstack1.func_190916_E() != 0) { //TODO: think what happens, when a remainder still in slot
                        	// On rejection the whole copied stack is put back, which undoes the
                        	// removal of one item.
                        	func_70299_a(slotGroups[i][j], itemstack);
                        }
                        else {
                        	flag = true;
                        	// Only leaves the inner slot loop; the outer loop carries on with the
                        	// next group.
                        	break;
                        }        
                        
                	}
        		}
        	}
        	
        	if(flag) {
        		iinventoryDest.func_70296_d();
        		return true;
        	}	
        	
    		return false;
           
        }
    }

    /**
     * Pulls into hopperDest from the inventory one block above. A diamond hopper there gives one
     * item from each group slot into the same group here, and a golden hopper gives slot k into
     * group k for each of its regular slots. A chest gives at most one item per group, and a
     * TileEntityHopper or TileEntityStoneHopper gives a single item and returns at once.
     */
    public static boolean captureDroppedItems(IHopper hopperDest)
    {
        IInventory inventorySource = getHopperInventory(hopperDest);

        if (inventorySource != null)
        {
            boolean flag = false;
            // Passed to the source's extraction check as the face being extracted from.
            EnumFacing enumfacing = EnumFacing.DOWN;

            if (inventorySource instanceof ISidedInventory)
            {
            	// A sided source that is neither a diamond nor a golden hopper gives nothing here.
            	if (inventorySource instanceof TileEntityDiamondHopper) {
            		for (int i = 0; i < slotGroups.length; i++) {
            			for (int j = 0; j < slotGroups[i].length; j++) {
            				if (pullItemFromSlot(hopperDest, inventorySource, slotGroups[i][j], i, enumfacing)) {
            					flag = true;
            				}
            			}
            		}
            	}
            	else if (inventorySource instanceof TileEntityGoldenHopper) {
            		TileEntityGoldenHopper tileSource = (TileEntityGoldenHopper)inventorySource;

            		for (int k = 0; k < tileSource.getRegularSlots().length; k++) {
            			if (pullItemFromSlot(hopperDest, inventorySource, k, k, enumfacing)) {
            				flag = true;
            			}
            		}
            	}
            }
            else if ((inventorySource instanceof TileEntityChest) || (inventorySource instanceof InventoryLargeChest))
            {
            	//each chest column feeds the slot group with the same index
            	for (int i = 0; i < slotGroups.length; i++) {
            		for (int j = 0; j < inventorySource.func_70302_i_(); j++) {
            			// Chest slot j belongs to column j % 9, and the column test comes first,
            			// so group i only draws from slots i, i+9, i+18 and so on. For example,
            			// group 2 tries slots 2, 11 and 20 in turn and stops after the first item
            			// moved.
            			if (i == j % 9 && pullItemFromSlot(hopperDest, inventorySource, j, i, enumfacing)) {
            				flag = true;
            				break;
            			}
            		}
            	}
            }
            else if ((inventorySource instanceof TileEntityHopper) || (inventorySource instanceof TileEntityStoneHopper))
            {
            	for (int i = 0; i < groupRegularHopper.length; i++) {
            		for (int j = 0; j < inventorySource.func_70302_i_(); j++) {
            			// Each group is tried against every source slot before the next group is
            			// tried, so slot 18 keeps filling as long as it has room.
            			if (pullItemFromSlot(hopperDest, inventorySource, j, groupRegularHopper[i], enumfacing)) {
            				return true;
            			}
            		}
            	}
            }

            if (flag)
            {
                return true;
            }
        }
        else
        {
            // Drops are caught only when nothing with an inventory sits above; an inventory above
            // that gives nothing still blocks catching.
            for (EntityItem entityitem : getCaptureItems(hopperDest.func_145831_w(), hopperDest.func_96107_aA(), hopperDest.func_96109_aB(), hopperDest.func_96108_aC()))
            {
                // Stops at the first drop whose whole stack fits; a drop that fits only in part is
                // shrunk, and the scan goes on.
                if (putDropInInventoryAllSlots(hopperDest, entityitem))
                {
                    return true;
                }
            }
        }

        return false;
    }
	
	/**
	 * For each pass slot in slotsPassInventory order, checkBucketAndFluid reports what its
	 * container would become with the block above. The first result that fits entirely into group
	 * 6 (bin slots 8 to 11) costs one item from that pass slot and ends the call with true.
	 */
	private boolean fillBucketsOrBottles() {
		BlockPos startPos = func_174877_v().func_177972_a(EnumFacing.UP); //position of top		
		
		for (int i = 0; i < slotsPassInventory.length; i++) {
			
			ItemStack filledBin = checkBucketAndFluid(func_70301_a(slotsPassInventory[i]), startPos);
			
			if(filledBin != null) {
				// Inserted with face UP; because func_180462_a ignores the face, only the slot
				// blocker rule applies.
				ItemStack itemstack1 = putStackInInventorySlots(this, filledBin, 6, EnumFacing.UP);

                if (itemstack1.func_190926_b() || itemstack1.func_190916_E() == 0) {
                	// Only one container is used per call, even when the pass slot holds several.
                	func_70298_a(slotsPassInventory[i], 1);
            		func_70296_d();
                	return true;
                }
			}
			
		}
		
		return false;
	}
    
    /**
     * Returns a new single filled item, or null when the stack is empty, is not a handled
     * container, or the block at pos has another material. For Items.field_151133_ar, while a
     * bin slot is empty, on
     * Material.field_151586_h or Material.field_151587_i, liquidPathfind must find a level-0
     * position within 15, which is then set to Blocks.field_150350_a with flag 11. For
     * Items.field_151069_bo on Material.field_151586_h the result is a water bottle, the potion item
     * with PotionTypes.field_185230_b, and the world is left unchanged.
     */
    private ItemStack checkBucketAndFluid(ItemStack bin, BlockPos pos) {
    	
    	if(!bin.func_190926_b()) {
    		
    		IBlockState blockState = field_145850_b.func_180495_p(pos);
	        Material material = blockState.func_185904_a();   
    		
	        if(bin.func_77973_b() == Items.field_151133_ar && hasEmptyBinSlot()) {
		        if(material == Material.field_151586_h) {
		        	BlockPos liquidPos;
		        	if((liquidPos = liquidPathfind(pos, Material.field_151586_h, 15)) != null) {
		        		field_145850_b.func_180501_a(liquidPos, Blocks.field_150350_a.func_176223_P(), 11);        	
		        		return new ItemStack(Items.field_151131_as);
		        	}
		        }
		        else if (material == Material.field_151587_i) {
		        	BlockPos liquidPos;
		        	if((liquidPos = liquidPathfind(pos, Material.field_151587_i, 15)) != null) {
		        		field_145850_b.func_180501_a(liquidPos, Blocks.field_150350_a.func_176223_P(), 11);
		        		return new ItemStack(Items.field_151129_at);
		        	}
		        }
	        } else if (bin.func_77973_b() == Items.field_151069_bo) {
	        	if(material == Material.field_151586_h) {
	        		return PotionUtils.func_185188_a(new ItemStack(Items.field_151068_bn), PotionTypes.field_185230_b);
	        	}
	        	//TODO: handle poison or longer water bottles
	        }
    	}

    	return null;
    }
    
    /**
     * A filled bucket stacks to one, so it fits into group 6 only when one of its slots is empty.
     */
    private boolean hasEmptyBinSlot() {
    	for (int index : slotsBinInventory) {
    		if (this.func_70301_a(index).func_190926_b()) {
    			return true;
    		}
    	}
    	return false;
    }
    
    /**
     * Averages the fill of every slot in the groups whose marker slot is occupied. Each stack adds
     * count / min(64, max stack size); the sum is divided by the number of counted slots, scaled
     * by 14 and floored, and 1 is added when any counted slot holds items, giving 0 to 15.
     * Example: with only slot 21 occupied and a single stack of 32 out of 64 among slots 0 to 3,
     * 0.5 / 4 = 0.125, floor(1.75) = 1, plus 1 = 2.
     */
    public int calcRedstoneSignal() {
    	
    	float signalStrength = 0.0f;
    	int slotSize = 0;
    	boolean notZero = false;
    	
		for(int i = 0; i < slotsRedstoneSignal.length; i++) {
			
			if(!func_70301_a(slotsRedstoneSignal[i]).func_190926_b()) {
			
				// slotSize counts every slot of a selected group, empty or not, so empty slots
				// lower the average.
				slotSize += slotRedstoneGroups[i].length;
				
				for(int j = 0; j < slotRedstoneGroups[i].length; j++) {
					
					ItemStack stack = func_70301_a(slotRedstoneGroups[i][j]);
					
					if(!stack.func_190926_b()) {
						signalStrength += (float) stack.func_190916_E() / Math.min(func_70297_j_(), stack.func_77976_d());
						notZero = true;
					}
				}
			}
		}
    	
		signalStrength = signalStrength / slotSize;
		
		return MathHelper.func_76141_d(signalStrength * 14.0f) + (notZero ? 1 : 0);		
    }
    
     
    /**
     * Walks brewing results breadth first, starting from a water bottle. Each
     * ingredient in slots 4 to 7 is applied to the list head through
     * BrewingRecipeRegistry.getOutput, and new results are appended. Any new result whose
     * PotionType matches a stack in potion slots 12 to 15 sets the signal to loopCount, the number
     * of entries processed so far. The last match found wins, and 0 means none matched.
     */
    public int compareForRedstoneSignal() {
    	
        int signalStrength = 0;
    	
    	List<ItemStack> possiblePotionList = new ArrayList<ItemStack>();        
        
        possiblePotionList.add(PotionUtils.func_185188_a(new ItemStack(Items.field_151068_bn), PotionTypes.field_185230_b));
        
        int loopCount = 0;
        
        do {
	        
	        loopCount++;
	        
	        for(int i = 0; i < slotsIngredientsInventory.length; i++) {        	
	        	
	        	ItemStack ingredient = func_70301_a(slotsIngredientsInventory[i]);
	        	
	        	if(!ingredient.func_190926_b()) {
		        	ItemStack potionTemp = BrewingRecipeRegistry.getOutput(possiblePotionList.get(0), ingredient);			
		
		        	if(!potionTemp.func_190926_b()) {
		        		if(!possiblePotionList.contains(potionTemp)) {
			        		
			        		possiblePotionList.add(potionTemp);
			        		
				        	for(int j = 0; j < slotsPotionInventory.length; j++) {
				        		
				        		ItemStack potionCompare = func_70301_a(slotsPotionInventory[j]);        		
				        		
				        		if(!potionCompare.func_190926_b()) {
				        			
				        			PotionType typePotionCompare = PotionUtils.func_185191_c(potionCompare);
				        			PotionType typePotionTemp = PotionUtils.func_185191_c(potionTemp);
				        			
				        			if(typePotionCompare == typePotionTemp) {
				        				signalStrength = loopCount;
				        				// Only ends the scan of the potion slots for this result;
				        				// the ingredient loop continues.
				        				break;
				        			}
				        		}        		
				        	}
				    	}
		        	}
	        	}
	        }
	        
	        // The head has now been tried with every ingredient, so it is dropped; the loop ends
	        // once no untried results remain.
	        possiblePotionList.remove(0);
        	
        } while (!possiblePotionList.isEmpty());
        
        return signalStrength;
    }
    
    
    
    /**
     * Works in two phases. First it climbs from startPos while the block above has material
     * liquidType, at most maxDist steps. Then it runs a first-in first-out search from that top
     * position over all 26 neighbours and returns the first position of material liquidType whose
     * BlockLiquid.field_176367_b value is 0, or null. A maxDist below 1 returns null at once.
     */
    private BlockPos liquidPathfind(BlockPos startPos, Material liquidType, int maxDist) {
    	
    	if(maxDist < 1) return null;
    	
    	BlockPos topPos = startPos;
    	
    	IBlockState blockState = field_145850_b.func_180495_p(startPos);
        Material material = blockState.func_185904_a(); 
        
    	for(int i = 0; i < maxDist; i++) {
	        
	        blockState = field_145850_b.func_180495_p(topPos.func_177972_a(EnumFacing.UP));
	        material = blockState.func_185904_a(); 
	        
	        if(material != liquidType) {
	        	break;
	        }
	        else {
	        	topPos = topPos.func_177972_a(EnumFacing.UP);
	        }
    	}    	
    	
    	List<BlockPos> posList = new ArrayList<BlockPos>();
    	List<BlockPos> closedList = new ArrayList<BlockPos>();
    	
    	posList.add(topPos);
    	
    	Block actBlock;
    	
    	int delta_x, delta_y, delta_z;
    	
    	boolean flagBreak = false;
    	
    	do {
    		
    		BlockPos actPos = posList.remove(0);  	
    		
    		closedList.add(actPos);
    		
    		actBlock = field_145850_b.func_180495_p(actPos).func_177230_c();
    		
    		blockState = field_145850_b.func_180495_p(actPos);
	        material = blockState.func_185904_a();
	        
    		// Thanks to the short-circuit &&, the property is read only after the material test
    		// succeeds.
    		if((material == liquidType) && blockState.func_177229_b(BlockLiquid.field_176367_b) == 0) {
    			return actPos;
    		}
    		
    		// y runs from 1 down to -1, so neighbours above are queued before those beside and
    		// below.
    		for (int y = 1; y >= -1; y--) {
        		for(int x = -1; x <= 1; x++) {
            		for(int z = -1; z <= 1; z++) {
            			
            			delta_y = actPos.func_177956_o() + y - startPos.func_177956_o();
            			delta_x = actPos.func_177958_n() + x - startPos.func_177958_n();
            			delta_z = actPos.func_177952_p() + z - startPos.func_177952_p();
            			
            			// Keeps the search inside a box relative to startPos: 0 to maxDist - 1
            			// blocks up and under maxDist blocks away on x and z. With maxDist 15 that
            			// is 15 layers of 29 by 29 columns, and nothing below startPos is visited.
            			if((delta_y < maxDist) && (delta_y >= 0) && (Math.abs(delta_x) < maxDist) && (Math.abs(delta_z) < maxDist)) {
            				
	        				BlockPos adjacentPos = actPos.func_177982_a(x, y, z);          				
	        				      				            				
	        				// The search spreads only to neighbours for which Block.func_149680_a
	        				// returns true for the current and neighbouring blocks.
	        				if(Block.func_149680_a(actBlock, field_145850_b.func_180495_p(adjacentPos).func_177230_c())) { 	//TODO: Check condition: Liquid has to have same properties! (means: matterial strength ect.)
	        					// closedList and posList keep each position from being queued
	        					// twice.
	        					if(!closedList.contains(adjacentPos)) {
	        						if(!posList.contains(adjacentPos)) {
	        							posList.add(adjacentPos);
	        						}	        						
	        					}
	        				}
	        			}
            		}
            	}
        	}

    		
    	} while (!posList.isEmpty());
    	
    	return null;
    }
    
    /**
     * Moves one item from sourceIndex of inventoryIn into group destIndex of hopper. The item is
     * removed first, and if it does not fit completely, the copy taken beforehand restores the
     * source slot. An empty slot, or one the sided check forbids, returns false with nothing
     * touched.
     */
    private static boolean pullItemFromSlot(IHopper hopper, IInventory inventoryIn, int sourceIndex, int destIndex, EnumFacing direction)
    {
        ItemStack itemstack = inventoryIn.func_70301_a(sourceIndex);

        if (!itemstack.func_190926_b() && canExtractItemFromSlot(inventoryIn, itemstack, sourceIndex, direction))
        {
            ItemStack itemstack1 = itemstack.func_77946_l();
            ItemStack itemstack2 = putStackInInventorySlots(hopper, inventoryIn.func_70298_a(sourceIndex, 1), destIndex, null);

            if (itemstack2.func_190926_b() || itemstack2.func_190916_E() == 0)
            {
                inventoryIn.func_70296_d();
                return true;
            }

            inventoryIn.func_70299_a(sourceIndex, itemstack1);
        }

        return false;
    }

    /**
     * Inserts the entity's whole stack into group 0 of hopperDest. The entity gets func_70106_y
     * only when everything fit; otherwise func_92058_a gives it the remainder, so a drop of 10
     * facing 4 free spaces stays in the world holding 6. A null entity returns false.
     */
    public static boolean putDropInInventoryAllSlots(IInventory hopperDest, EntityItem itemIn)
    {
    	
        boolean flag = false;

        if (itemIn == null)
        {
            return false;
        }
        else
        {
            ItemStack itemstack = itemIn.func_92059_d().func_77946_l();
            ItemStack itemstack1 = putStackInInventorySlots(hopperDest, itemstack, 0, null);

            if (itemstack1.func_190926_b())
            {
            	flag = true;
            	itemIn.func_70106_y();
            }
            else
            {
                itemIn.func_92058_a(itemstack1);
            }

            return flag;
        }
    }

    /**
     * Resolves index by destination type and returns what did not fit. A diamond hopper fills the
     * slots of slotGroups[index] in order, a golden hopper uses slot index only, and any other
     * sided inventory receives nothing. A chest uses one slot of column index, a vanilla or stone
     * hopper any slot in order, and anything else slot index if it exists.
     */
    public static ItemStack putStackInInventorySlots(IInventory inventoryDest, ItemStack stack, int index, EnumFacing side)
    {    	
        if (inventoryDest instanceof ISidedInventory)
        {
            
        	if (inventoryDest instanceof TileEntityDiamondHopper) {
	        	for (int i = 0; (i < slotGroups[index].length) && (!stack.func_190926_b()) && (stack.func_190916_E()>0); i++) {
	            	stack = insertStack(inventoryDest, stack, slotGroups[index][i], side);
	        	}
        	}
        	else if (inventoryDest instanceof TileEntityGoldenHopper) {
	        	stack = insertStack(inventoryDest, stack, index, side);
        	}
        }
        else
        {
        	if ((inventoryDest instanceof TileEntityChest) || (inventoryDest instanceof InventoryLargeChest)) {
        		for (int j = 0; j < inventoryDest.func_70302_i_(); j = j + 9) {
        			// index is a group index from 0 to 8 and chest sizes are multiples of nine, so
        			// j + index stays inside the chest.
        			ItemStack stackChest = inventoryDest.func_70301_a(j + index);
        			
        			// && binds tighter than ||, so an empty slot is always taken, and a non-empty
        			// one only when it is below its maximum and matches the stack.
        			if(stackChest.func_190926_b() || (stackChest.func_190916_E() != stackChest.func_77976_d()) && stackChest.func_77969_a(stack)) {
	            		stack = insertStack(inventoryDest, stack, j + index, side);
	            		// Returns after the first suitable slot even when it could not take
	            		// everything; the rest of the column is not tried.
	            		return stack;
        			}
        		}
        		return stack;
        	} else if ((inventoryDest instanceof TileEntityHopper) || (inventoryDest instanceof TileEntityStoneHopper)) {
        		for (int j = 0; (j < inventoryDest.func_70302_i_()) && (!stack.func_190926_b()) && (stack.func_190916_E()>0); j++) {
	            	stack = insertStack(inventoryDest, stack, j, side);
        		}
        	}
        	else {
	            if (!stack.func_190926_b() && stack.func_190916_E() > 0 && index < inventoryDest.func_70302_i_())
	            {              
	            	stack = insertStack(inventoryDest, stack, index, side);
	            }
        	}
        }

        return stack;
    }   

    /**
     * Non-sided inventories allow extraction from every slot.
     */
    private static boolean canExtractItemFromSlot(IInventory inventoryIn, ItemStack stack, int index, EnumFacing side)
    {
        return !(inventoryIn instanceof ISidedInventory) || ((ISidedInventory)inventoryIn).func_180461_b(index, stack, side);
    }
    
    /**
     * Puts as much of stack as allowed into one slot and returns the rest. An empty slot takes up
     * to min(max stack size, inventory limit), and a matching stack is topped up: 60 present and
     * 10 offered with limit 64 moves 4 and returns 6. When anything moved, a receiving diamond or
     * golden hopper that passes mayTransfer, or a TileEntityHopper whose func_174914_o is true,
     * gets cooldown 8, so it waits before passing the item on.
     */
    private static ItemStack insertStack(IInventory inventoryIn, ItemStack stack, int index, EnumFacing side)
    {
        ItemStack itemstack = inventoryIn.func_70301_a(index);

        if (canInsertItemInSlot(inventoryIn, stack, index, side))
        {
            boolean flag = false;

            if (itemstack.func_190926_b())
            {
                int max = Math.min(stack.func_77976_d(), inventoryIn.func_70297_j_());
                if (max >= stack.func_190916_E())
                {
                	inventoryIn.func_70299_a(index, stack);
                    stack = ItemStack.field_190927_a;
                }
                else
                {
                	// The slot receives a max-sized part, and the remainder stays in stack for the
                	// caller.
                	inventoryIn.func_70299_a(index, stack.func_77979_a(max));
                }
                
                flag = true;
            }
            else if (canCombine(itemstack, stack))
            {
                int max = Math.min(stack.func_77976_d(), inventoryIn.func_70297_j_());

                // An existing stack already at or above max takes nothing, and flag stays false.
                if (max > itemstack.func_190916_E())
                {
                    int i = max - itemstack.func_190916_E();
                    int j = Math.min(stack.func_190916_E(), i);
                    stack.func_190918_g(j);
                    itemstack.func_190917_f(j);
                    flag = j > 0;
                }
            }

            if (flag)
            {
                if (inventoryIn instanceof TileEntityDiamondHopper)
                {
                    TileEntityDiamondHopper tileentityhopper = (TileEntityDiamondHopper)inventoryIn;

                    if (tileentityhopper.mayTransfer())
                    {
                        tileentityhopper.setTransferCooldown(8);
                    }

                    inventoryIn.func_70296_d();
                }
                
                if (inventoryIn instanceof TileEntityGoldenHopper)
                {
                    TileEntityGoldenHopper tileentityhopper = (TileEntityGoldenHopper)inventoryIn;

                    if (tileentityhopper.mayTransfer())
                    {
                        tileentityhopper.setTransferCooldown(8);
                    }

                    inventoryIn.func_70296_d();
                }
                
                if (inventoryIn instanceof TileEntityHopper)
                {
                    TileEntityHopper tileentityhopper = (TileEntityHopper)inventoryIn;

                    if (tileentityhopper.func_174914_o())
                    {
                        tileentityhopper.func_145896_c(8);
                    }

                    inventoryIn.func_70296_d();
                }

                inventoryIn.func_70296_d();
            }
        }

        return stack;
    }

    /**
     * func_94041_b must allow the stack, and for sided inventories func_180462_a with the given
     * side must allow it as well.
     */
    private static boolean canInsertItemInSlot(IInventory inventoryIn, ItemStack stack, int index, EnumFacing side)
    {    	
        return !inventoryIn.func_94041_b(index, stack) ? false : !(inventoryIn instanceof ISidedInventory) || ((ISidedInventory)inventoryIn).func_180462_a(index, stack, side);
    }

    /**
     * Requires the same item, the same func_77960_j value, a first stack not above its maximum,
     * and equality by ItemStack.func_77970_a.
     */
    private static boolean canCombine(ItemStack stack1, ItemStack stack2)
    {
        return stack1.func_77973_b() != stack2.func_77973_b() ? false : (stack1.func_77960_j() != stack2.func_77960_j() ? false : (stack1.func_190916_E() > stack1.func_77976_d() ? false : ItemStack.func_77970_a(stack1, stack2)));
    }

    /**
     * Gives the neighbour this hopper faces: the block centre moved one step along the facing read
     * through BlockGoldenHopper.getFacing.
     */
    private IInventory getInventoryForHopperTransfer()
    {
        EnumFacing enumfacing = BlockGoldenHopper.getFacing(this.func_145832_p());
        return getInventoryAtPosition(this.func_145831_w(), this.func_96107_aA() + enumfacing.func_82601_c(), this.func_96109_aB() + enumfacing.func_96559_d(), this.func_96108_aC() + enumfacing.func_82599_e());
    }

    /**
     * Gives the inventory one block above the hopper's centre.
     */
    public static IInventory getHopperInventory(IHopper hopper)
    {
        return getInventoryAtPosition(hopper.func_145831_w(), hopper.func_96107_aA(), hopper.func_96109_aB() + 1.0D, hopper.func_96108_aC());
    }

    /**
     * The box runs from half a block above the centre up to 3.5 blocks above it, and 2.5 blocks to
     * each side horizontally. A hopper at 10, 64, 10 has centre 10.5, 64.5, 10.5, so it scans x 8
     * to 13, y 65 to 68 and z 8 to 13 for entities that pass EntitySelectors.field_94557_a.
     */
    public static List<EntityItem> getCaptureItems(World worldIn, double x, double y, double z)
    {
        return worldIn.func_175647_a(EntityItem.class, new AxisAlignedBB(x - 0.5D - radiusCatchDrops, y + 0.5D, z - 0.5D - radiusCatchDrops, x + 0.5D + radiusCatchDrops, y + 1.5D + radiusCatchDrops, z + 0.5D + radiusCatchDrops), EntitySelectors.field_94557_a);
    }

    /**
     * First looks for a block whose tile is an IInventory; a chest's tile is replaced by what
     * BlockChest.func_180676_d returns for that position. Only if none is found does it take an
     * entity from a one-block box around the point that matches EntitySelectors.field_96566_b.
     * Returns null when neither exists.
     */
    public static IInventory getInventoryAtPosition(World worldIn, double x, double y, double z)
    {
        Object object = null;
        int i = MathHelper.func_76128_c(x);
        int j = MathHelper.func_76128_c(y);
        int k = MathHelper.func_76128_c(z);
        BlockPos blockpos = new BlockPos(i, j, k);
        Block block = worldIn.func_180495_p(blockpos).func_177230_c();

        if (block.func_149716_u())
        {
            TileEntity tileentity = worldIn.func_175625_s(blockpos);

            if (tileentity instanceof IInventory)
            {
                object = tileentity;

                if (object instanceof TileEntityChest && block instanceof BlockChest)
                {
                    object = ((BlockChest)block).func_180676_d(worldIn, blockpos);
                }
            }
        }

        if (object == null)
        {
            List<Entity> list = worldIn.func_175674_a(null, new AxisAlignedBB(x - 0.5D, y - 0.5D, z - 0.5D, x + 0.5D, y + 0.5D, z + 0.5D), EntitySelectors.field_96566_b);

            if (!list.isEmpty())
            {
                // Uses the world's random generator, so with several matching entities the choice
                // can differ from call to call.
                object = list.get(worldIn.field_73012_v.nextInt(list.size()));
            }
        }

        return (IInventory)object;
    }

    public void setTransferCooldown(int ticks)
    {
        this.transferCooldown = ticks;
    }

    public boolean isOnTransferCooldown()
    {
        return this.transferCooldown > 0;
    }

    /**
     * insertStack resets the cooldown to 8 only when this holds, so a hopper already waiting
     * longer than 1 tick keeps its own remaining time.
     */
    public boolean mayTransfer()
    {
        return this.transferCooldown <= 1;
    }

    /**
     * Gives the block centre on this axis; func_96109_aB and func_96108_aC do the same for the
     * other axes, and the position lookups above start from these centres.
     */
    public double func_96107_aA()
    {
        return this.field_174879_c.func_177958_n() + 0.5D;
    }

    public double func_96109_aB()
    {
        return this.field_174879_c.func_177956_o() + 0.5D;
    }

    public double func_96108_aC()
    {
        return this.field_174879_c.func_177952_p() + 0.5D;
    }
    
    /**
     * Reports no capability on any face.
     */
    public boolean hasCapability(Capability<?> capability, EnumFacing facing) {
    	return false;
    }
    
    /**
     * The tile is replaced only when the block itself changes, so state changes of the same block
     * keep this tile and its inventory.
     */
    @Override
    public boolean shouldRefresh(World world, BlockPos pos, IBlockState oldState, IBlockState newState) {
      return newState.func_177230_c() != oldState.func_177230_c();
    }
    
    /**
     * Slot blockers do not count as contents, so a hopper holding only blockers reports empty.
     */
    public boolean func_191420_l() {
       for(ItemStack itemstack : this.inventory) {
          if (!itemstack.func_190926_b() && !(itemstack.func_77973_b() instanceof ItemSlotBlocker)) {
             return false;
          }
       }

       return true;
    }
    
    /**
     * Returns the live list, so changes made through it go straight into this hopper's slots.
     */
    protected NonNullList<ItemStack> func_190576_q()
    {
        return this.inventory;
    }
}
