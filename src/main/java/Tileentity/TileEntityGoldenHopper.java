/*
 * Runs a ten-slot hopper block entity that moves items on the server. Each tick counts
 * transferCooldown down, and once it reaches zero updateHopper runs: transferItemsOut pushes into
 * the block the facing metadata points at, and captureDroppedItems pulls from the inventory above
 * or from item entities lying on top. Slots 0 to 8 hold cargo and slot 9 is a mode slot. A
 * redstone item there stops pulling, and an ItemSlotBlocker there makes pulled items spread over
 * the least-filled slots at random. Slot choice goes through the index helpers, and items move one
 * at a time through pullItemFromSlot, putStackInInventorySlots and insertStack. Every successful
 * move puts the shared cooldown back to 8 ticks, and neighbouring hoppers reach only the slots
 * func_180463_a offers for their side.
 */
package Tileentity;

import Blocks.BlockGoldenHopper;

import Gui.ContainerGoldenHopper;

import Items.ItemSlotBlocker;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.BlockChest;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.ISidedInventory;
import net.minecraft.inventory.InventoryLargeChest;
import net.minecraft.inventory.ItemStackHelper;
import net.minecraft.item.ItemRedstone;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.potion.PotionHelper;
import net.minecraft.tileentity.IHopper;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.tileentity.TileEntityBrewingStand;
import net.minecraft.tileentity.TileEntityChest;
import net.minecraft.tileentity.TileEntityFurnace;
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
import net.minecraftforge.common.capabilities.Capability;

public class TileEntityGoldenHopper extends TileEntityLockableLoot implements IHopper, ITickable, ISidedInventory
{
    /**
     * Indices 0 to 9, returned by getRegularSlots as this same shared array, so writing to the
     * returned array changes it for every instance.
     */
    private static final int[] slotsRegularInventory = new int[] {0, 1, 2, 3, 4, 5, 6, 7, 8, 9};
    private static final int[] slotMatrixBrewing = new int[] {0, 1, 2, 0, 1, 2, 3, 3, 4};
    /**
     * Ten slots: indices 0 to 8 carry items and index 9 is the mode slot, which automation can
     * neither fill nor empty (see func_94041_b and func_180461_b).
     */
    private NonNullList<ItemStack> inventory = NonNullList.<ItemStack>func_191197_a(10, ItemStack.field_190927_a);
    private String customName;
    /**
     * Ticks left before the next transfer attempt. It starts at -1, so the first server tick
     * already allows a transfer; any value at or below 0 lets func_73660_a run updateHopper, and 8
     * is set after each successful move.
     */
    private int transferCooldown = -1;

    public void func_145839_a(NBTTagCompound compound)
    {
        super.func_145839_a(compound);
        // The list is rebuilt at the current size before reading, so slots missing from the tag
        // end up empty instead of keeping old stacks.
        this.inventory = NonNullList.<ItemStack>func_191197_a(this.func_70302_i_(), ItemStack.field_190927_a);

        // Slots are read from the tag only when the base-class check func_184283_b returns false.
        if (!this.func_184283_b(compound))
        {
            ItemStackHelper.func_191283_b(compound, this.inventory);
        }

        if (compound.func_150297_b("CustomName", 8))
        {
            this.customName = compound.func_74779_i("CustomName");
        }

        // A missing TransferCooldown key reads as 0, which lets the first tick after loading
        // transfer at once.
        this.transferCooldown = compound.func_74762_e("TransferCooldown");
    }

    /**
     * Writes a tile entity to NBT.
     */
    public NBTTagCompound func_189515_b(NBTTagCompound compound)
    {
        super.func_189515_b(compound);

        // Slots are written only when the base-class check func_184282_c returns false, mirroring
        // the read side.
        if (!this.func_184282_c(compound))
        {
            ItemStackHelper.func_191282_a(compound, this.inventory);
        }

        // The cooldown is saved so that a reloaded hopper resumes its wait.
        compound.func_74768_a("TransferCooldown", this.transferCooldown);

        // An empty or null name is not written, so it reads back as unnamed.
        if (this.func_145818_k_())
        {
            compound.func_74778_a("CustomName", this.customName);
        }

        return compound;
    }

    /**
     * Returns the number of slots in the inventory.
     */
    public int func_70302_i_()
    {
        // Always 10 here, the size of the list built in the field and again in func_145839_a.
        return this.inventory.size();
    }
    
    public int[] getRegularSlots()
    {
    	return slotsRegularInventory;
    }

    /**
     * Removes up to a specified number of items from an inventory slot and returns them in a new stack.
     */
    public ItemStack func_70298_a(int index, int count)
    {
        // The base-class hook func_184281_d runs with no player before any slot is touched, as in
        // every slot accessor of this class.
        this.func_184281_d(null);
        // ItemStackHelper splits up to count items off the slot; transferItemsOut and
        // pullItemFromSlot ask for 1.
        return ItemStackHelper.func_188382_a(this.func_190576_q(), index, count);
    }

    /**
     * Sets the given item stack to the specified slot in the inventory (can be crafting or armor sections).
     */
    public void func_70299_a(int index, ItemStack stack)
    {
        this.func_184281_d(null);
        this.func_190576_q().set(index, stack);

        // The stack is stored first and then trimmed in place to 64, so a caller passing an
        // oversized stack sees its own object shortened.
        if (stack.func_190916_E() > this.func_70297_j_())
        {
            stack.func_190920_e(this.func_70297_j_());
        }
    }

    /**
     * Gets the name of this command sender (usually username, but possibly "Rcon")
     */
    public String func_70005_c_()
    {
        // Falls back to the fixed translation key when no non-empty custom name is set.
        return this.func_145818_k_() ? this.customName : "extendeditemtransport:container.golden_hopper";
    }

    /**
     * Returns true if this thing is named
     */
    public boolean func_145818_k_()
    {
        return this.customName != null && !this.customName.isEmpty();
    }

    public void func_190575_a(String customNameIn)
    {
        this.customName = customNameIn;
    }

    /**
     * Returns the maximum stack size for a inventory slot. Seems to always be 64, possibly will be extended. *Isn't
     * this more of a set than a get?*
     */
    public int func_70297_j_()
    {
        return 64;
    }

    /**
     * Do not make give this method the name canInteractWith because it clashes with Container
     */
    public boolean func_70300_a(EntityPlayer player)
    {
        // Usable only while this object is still the block entity at its position and the player
        // is within a squared distance of 64, that is 8 blocks, of the block centre.
        return this.field_145850_b.func_175625_s(this.field_174879_c) != this ? false : player.func_70092_e(this.field_174879_c.func_177958_n() + 0.5D, this.field_174879_c.func_177956_o() + 0.5D, this.field_174879_c.func_177952_p() + 0.5D) <= 64.0D;
    }

    public void func_174889_b(EntityPlayer player)
    {
    }

    public void func_174886_c(EntityPlayer player)
    {
    }

    /**
     * Returns true if automation is allowed to insert the given stack (ignoring stack size) into the given slot.
     */
    public boolean func_94041_b(int index, ItemStack stack)
    {
        // Nothing may go into mode slot 9 by this check, and ItemSlotBlocker items are refused in
        // every slot.
        return index != 9 && !(stack.func_77973_b() instanceof ItemSlotBlocker);
    }
    
    /**
     * Picks a target slot for spreading items. Starting from the slot
     * getInventoryMinStackSizeIndex returns, it gathers every slot in 0 to size-2 that is empty,
     * or that holds the matching item with that slot's count, and returns one at random together
     * with the candidate count. When flag is true slot 4 is skipped. Example: all nine slots hold
     * the item with counts 5, 3, 3, 4 and so on, so the minimum is 3 and the result is slot 1 or 2
     * with count 2.
     */
    private static int[] getRandomMinStackSizeIndex(IInventory inventoryDest, ItemStack stackSource, boolean flag) 
    {
		int[] minIn = new int[2];
		minIn[0] = getInventoryMinStackSizeIndex(inventoryDest, stackSource);
		ItemStack minInStack = inventoryDest.func_70301_a(minIn[0]);
		List<Integer> minList = new ArrayList<Integer>();
		
		for (int i = 0; i < inventoryDest.func_70302_i_() - 1; i++) 
		{
			if (!flag || i != 4) 
			{
				ItemStack stackDest = inventoryDest.func_70301_a(i);

				if (!stackDest.func_190926_b()) 
				{
					// When the minimum slot is empty, every empty slot and every slot holding the
					// matching item qualifies, whatever its count; an empty source matches any
					// item.
					if (stackSource.func_190926_b() || stackDest.func_77969_a(stackSource))
					{
						if (!minInStack.func_190926_b()) 
						{
							if (stackDest.func_190916_E() == minInStack.func_190916_E())
								minList.add(i);
						} else
							minList.add(i);
					}
				} else
					minList.add(i);
			}
		}
		
		// With no candidates the plain minimum index is returned and the count stays 0.
		if (minList.isEmpty())
			return minIn;
		
		// A new Random is created on every call.
		minIn[0] = minList.get(new Random().nextInt(minList.size()));
		minIn[1] = minList.size();
		
		return minIn;
	}

    
	/**
	 * Returns the first slot in 0 to size-2 that is empty or holds an ItemSlotBlocker. Failing
	 * that, it returns the matching slot with the lowest count below 64, where any slot matches
	 * when the source is empty or a blocker. It defaults to 0 when nothing qualifies, and the last
	 * slot, the mode slot of this hopper, is never examined.
	 */
	private static int getInventoryMinStackSizeIndex(IInventory inventoryDest, ItemStack stackSource) 
	{
		int min = 64;
		int index = 0;
		
		for (int i = 0; i < inventoryDest.func_70302_i_() -1; i++)
		{
			ItemStack stackDest = inventoryDest.func_70301_a(i);
			
			if (stackDest.func_190926_b() || stackDest.func_77973_b() instanceof ItemSlotBlocker)
				return i;
			
			if (stackSource.func_190926_b() || stackSource.func_77973_b() instanceof ItemSlotBlocker || stackDest.func_77969_a(stackSource)) 
			{
				if (stackDest.func_190916_E() < min) 
				{
					min = stackDest.func_190916_E();
					index = i;
				}
			}
		}
		
		return index;
	}
	
	/**
	 * Finds the source slot with the fullest stack that still has room in the destination.
	 * Fullness is the count scaled to the source's slot limit, count * limit / item maximum: 12
	 * ender pearls (maximum 16) score 12 * 64 / 16 = 48 and beat 40 cobblestone. It returns 0 when
	 * no slot qualifies, so callers then read slot 0's count as their threshold. Source slot i
	 * must also exist in the destination.
	 */
	private int getInventoryMaxStackSizeIndex(IInventory inventorySource, IInventory inventoryDest)
	{
		int max = 0;
		int index = 0;
		int j = inventorySource.func_70302_i_();
		
		if (inventorySource instanceof TileEntityGoldenHopper) 
		{
			// Mode slot 9 of a golden hopper is never treated as a source.
			j--;
		}
		for (int i = 0; i < j; i++)
		{
			ItemStack stackSource = inventorySource.func_70301_a(i);
			
			if (!stackSource.func_190926_b() && !(stackSource.func_77973_b() instanceof ItemSlotBlocker))
			{
				int stackSize = stackSource.func_190916_E() * inventorySource.func_70297_j_() / stackSource.func_77976_d();
				
				if (stackSize > max && i < inventoryDest.func_70302_i_())
				{
					if (!(inventoryDest instanceof TileEntityChest) && !(inventoryDest instanceof InventoryLargeChest))
					{
						// A vanilla hopper destination has room if any of its slots is empty or
						// holds the same item below its limit.
						if (inventoryDest instanceof TileEntityHopper) 
						{
							for (int l = 0; l < inventoryDest.func_70302_i_(); l++)
							{
								ItemStack stackDest = inventoryDest.func_70301_a(l);
								
								if (!stackDest.func_190926_b())
								{
									if (stackDest.func_190916_E() < Math.min(stackDest.func_77976_d(), inventoryDest.func_70297_j_()) && stackSource.func_77969_a(stackDest))
									{
										max = stackSize;
										index = i;
									} 
								} else
								{
									max = stackSize;
									index = i;
								}
							}
						} else 
						{
							// Any other non-chest destination is checked only at the same slot
							// number i.
							ItemStack stackDest = inventoryDest.func_70301_a(i);
							
							if (!stackDest.func_190926_b())
							{
								if (stackDest.func_190916_E() < Math.min(stackDest.func_77976_d(), inventoryDest.func_70297_j_()) && stackSource.func_77969_a(stackDest))
								{
									max = stackSize;
									index = i;
								} 
							} else
							{
								max = stackSize;
								index = i;
							}
						}
						
					} else 
					{
						// Chests are checked down column i: slots i, i+9, i+18 and so on, the same
						// column putStackInInventorySlots fills.
						for (int k = 0; k < inventoryDest.func_70302_i_(); k += 9)
						{
							ItemStack stackDest = inventoryDest.func_70301_a(i + k);
							
							if (!stackDest.func_190926_b() && !(stackDest.func_77973_b() instanceof ItemSlotBlocker))
							{
								if (stackDest.func_190916_E() < Math.min(stackDest.func_77976_d(), inventoryDest.func_70297_j_()) && stackSource.func_77969_a(stackDest))
								{
									max = stackSize;
									index = i;
								} 
							} else
							{
								max = stackSize;
								index = i;
							}
						}
					}
				}
			}
		}
		
		return index;
	}

	
	private int getInventoryMinStackSize(IInventory inventoryDest, ItemStack stackSource)
	{
		ItemStack stackDest = inventoryDest.func_70301_a(getInventoryMinStackSizeIndex(inventoryDest, null));
		
		if (stackDest.func_190926_b())
			return 0;
		
		return stackDest.func_190916_E();
	}
    /**
     * Like the old updateEntity(), except more generic.
     */
    public void func_73660_a()
    {
        // Only the server side runs transfers.
        if (this.field_145850_b != null && !this.field_145850_b.field_72995_K)
        {
        	// The cooldown counts down every tick. Once it is no longer positive it is pinned at 0
        	// before the attempt so it does not keep drifting negative, and a successful move
        	// inside updateHopper raises it to 8.
        	this.transferCooldown--;
        	
            if (!this.isOnTransferCooldown())
            {
                this.setTransferCooldown(0);
                this.updateHopper();
            }
        }
    }

    public boolean updateHopper()
    {
        if (this.field_145850_b != null && !this.field_145850_b.field_72995_K)
        {
            // BlockGoldenHopper.isEnabled is given the block metadata, so a disabled hopper
            // neither pushes nor pulls.
            if (!this.isOnTransferCooldown() && BlockGoldenHopper.isEnabled(this.func_145832_p()))
            {
                boolean flag = false;

                // Pushing is skipped when only nothing or blockers remain, and pulling is skipped
                // when every cargo slot is full. Pulling runs even after a successful push, and
                // either success counts.
                if (!this.func_191420_l())
                {
                    flag = this.transferItemsOut(this.getInventoryForHopperTransfer());
                }

                if (!this.isFull())
                {
                    flag = captureDroppedItems(this) || flag;
                }

                if (flag)
                {
                    // Eight ticks pass between successful rounds; a round that moves nothing
                    // leaves the cooldown at 0, so the next tick tries again.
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
     * Checks all ten slots, slot 9 included, and treats ItemSlotBlocker stacks as empty.
     */
    public boolean func_191420_l()
    {
        for (ItemStack itemstack : this.inventory)
        {
            if (!itemstack.func_190926_b() && !(itemstack.func_77973_b() instanceof ItemSlotBlocker))
            {
                return false;
            }
        }

        return true;
    }

    /**
     * Looks only at cargo slots 0 to 8. A blocker counts as full, while an empty slot or a stack
     * below its item's maximum makes the hopper not full.
     */
    private boolean isFull()
    {
        for (int i = 0; i < this.func_70302_i_() - 1; ++i)
        {
            ItemStack itemstack = this.func_70301_a(i);
            
            if ((itemstack.func_190926_b() || !(itemstack.func_77973_b() instanceof ItemSlotBlocker)))
            	if (itemstack.func_190926_b() || itemstack.func_190916_E() != itemstack.func_77976_d())
            		return false;
        }

        return true;
    }

    /**
     * Pushes into the inventory in front, through the side opposite the facing. It takes the
     * threshold as the raw count of the slot getInventoryMaxStackSizeIndex picks, then offers one
     * item from every cargo slot whose scaled count reaches it, so several slots can each give one
     * item in a single call. Example: slots of 20, 20 and 10 cobblestone give threshold 20, so the
     * first two send one item each and the third waits.
     */
    public boolean transferItemsOut(IInventory iinventoryDest)
    {
        EnumFacing enumfacing = BlockGoldenHopper.getFacing(this.func_145832_p()).func_176734_d();

        if (iinventoryDest == null)
            return false;

        if (this.isInventoryFull(iinventoryDest, enumfacing))
        {
            return false;
        }
        else
        {
            boolean flag = false;
            boolean flag1 = false;
            int maxStackIndex = getInventoryMaxStackSizeIndex(this, iinventoryDest);
            int maxStackSize = 0;
            
            if (!this.func_70301_a(maxStackIndex).func_190926_b())
            	maxStackSize = this.func_70301_a(maxStackIndex).func_190916_E();
            
            for (int i = 0; i < this.func_70302_i_() - 1; ++i)
            {
            	flag1 = false;
            	ItemStack stackSource = this.func_70301_a(i);
            	
                if (!stackSource.func_190926_b() && (stackSource.func_190916_E() * this.func_70297_j_() / stackSource.func_77976_d() >= maxStackSize && !(stackSource.func_77973_b() instanceof ItemSlotBlocker)))
                {
                    // A copy is kept so the slot can be restored if the destination refuses the
                    // single item taken out below.
                    ItemStack itemstack = stackSource.func_77946_l();
                    ItemStack itemstack1;
                    
                    // Hoppers take the item in any slot; other destinations get it at the slot
                    // that putStackInInventorySlots derives from source slot i.
                    if (iinventoryDest instanceof TileEntityHopper || iinventoryDest instanceof TileEntityStoneHopper) 
                    {
                    	itemstack1 = putStackInInventoryAllSlots(this, iinventoryDest, this.func_70298_a(i, 1), enumfacing);
                    } else
                    	itemstack1 = putStackInInventorySlots(this, iinventoryDest, this.func_70298_a(i, 1), i, enumfacing);

                    if (itemstack1.func_190926_b())
                    {
                    	flag = true;
                    	flag1 = true;
                    }

                    // Puts back the full original stack, undoing the one-item removal.
                    if (!flag1)
                    	this.func_70299_a(i, itemstack);
                }
            }

            if (flag)
            {
                // The destination is marked dirty once, after the whole loop.
                iinventoryDest.func_70296_d();
                return true;
            }
            else
            {
                return false;
            }
        }
    }

    /**
     * Full means every slot reachable from the side, or every slot of an unsided inventory, holds
     * a stack at its item's maximum. A side that offers no slots therefore counts as full.
     */
    private boolean isInventoryFull(IInventory inventoryIn, EnumFacing side)
    {
        if (inventoryIn instanceof ISidedInventory)
        {
            ISidedInventory isidedinventory = (ISidedInventory)inventoryIn;
            int[] aint = isidedinventory.func_180463_a(side);

            for (int k : aint)
            {
                ItemStack itemstack1 = isidedinventory.func_70301_a(k);

                if (itemstack1.func_190926_b() || itemstack1.func_190916_E() != itemstack1.func_77976_d())
                {
                    return false;
                }
            }
        }
        else
        {
            int i = inventoryIn.func_70302_i_();

            for (int j = 0; j < i; ++j)
            {
                ItemStack itemstack = inventoryIn.func_70301_a(j);

                if (itemstack.func_190926_b() || itemstack.func_190916_E() != itemstack.func_77976_d())
                {
                    return false;
                }
            }
        }

        return true;
    }

    /**
     * Empty means no reachable slot holds anything; a side offering no slots counts as empty.
     */
    private static boolean isInventoryEmpty(IInventory inventoryIn, EnumFacing side)
    {
        if (inventoryIn instanceof ISidedInventory)
        {
            ISidedInventory isidedinventory = (ISidedInventory)inventoryIn;
            int[] aint = isidedinventory.func_180463_a(side);

            for (int i = 0; i < aint.length; ++i)
            {
                if (!isidedinventory.func_70301_a(aint[i]).func_190926_b())
                {
                    return false;
                }
            }
        }
        else
        {
            int j = inventoryIn.func_70302_i_();

            if (inventoryIn instanceof TileEntityGoldenHopper) 
            {
            	j--;
            }
            
            for (int k = 0; k < j; ++k)
            {
                if (!inventoryIn.func_70301_a(k).func_190926_b())
                {
                    return false;
                }
            }
        }

        return true;
    }

    /**
     * Pulls items into hopperDest from the inventory directly above, or from item entities lying
     * on top when there is no inventory. hopperDest is cast to TileEntityGoldenHopper below, so it
     * must be one. The receiving hopper slot depends on the source type, as described at each
     * branch.
     */
    public static boolean captureDroppedItems(IHopper hopperDest)
    {
    	ItemStack checkMode = hopperDest.func_70301_a(9);
    	
    	// A redstone item in mode slot 9 turns off all pulling, item pickup included.
    	if (checkMode != null && checkMode.func_77973_b() instanceof ItemRedstone)
    		return false;
    	
        IInventory iinventorySource = getHopperInventory(hopperDest);

        if (iinventorySource != null)
        {
            EnumFacing enumfacing = EnumFacing.DOWN;

            if (isInventoryEmpty(iinventorySource, enumfacing))
            {
                return false;
            }
            else
            {
            	boolean flag = false;
            	// Threshold for the generic branches: the raw count of the source's fullest slot
            	// that still has room in this hopper.
            	int maxStackIndex = ((TileEntityGoldenHopper) hopperDest).getInventoryMaxStackSizeIndex(iinventorySource, hopperDest);
                int maxStackSize = 0;
                
                if (!iinventorySource.func_70301_a(maxStackIndex).func_190926_b())
                {
                	maxStackSize = iinventorySource.func_70301_a(maxStackIndex).func_190916_E();
                }
    			
    			int j = iinventorySource.func_70302_i_();
                
                if (iinventorySource instanceof ISidedInventory)
                {
                    ISidedInventory isidedinventory = (ISidedInventory)iinventorySource;
                    int[] aint = isidedinventory.func_180463_a(enumfacing);

                    // For a TileEntityAutoWorkbench, the stack in its slot 9 goes to a
                    // least-filled hopper slot first; its side slots are still scanned afterwards.
                    if (iinventorySource instanceof TileEntityAutoWorkbench) 
                    {
                    	ItemStack craftedStack = iinventorySource.func_70301_a(9);
                    	int[] minStackSizeIndex = getRandomMinStackSizeIndex(hopperDest, craftedStack, false);
                    	
                    	if (pullItemFromSlot(hopperDest, iinventorySource, 9, minStackSizeIndex[0], enumfacing))
                    		flag = true;
                    }
                    
                    // Each slot group i of a diamond hopper feeds hopper slot i modulo 9, and the
                    // first slot in a group that gives an item ends that group.
                    if (iinventorySource instanceof TileEntityDiamondHopper)
                    {
                    	TileEntityDiamondHopper tile = (TileEntityDiamondHopper)isidedinventory;
                    	
						for (int i = 0; i < tile.slotGroups.length; i++) 
						{
							for (int slot = 0; slot < tile.slotGroups[i].length; slot++) 
							{
								if (pullItemFromSlot(hopperDest, iinventorySource, tile.slotGroups[i][slot], i, enumfacing)) 
								{
									flag = true;
									break;
								}
							}
						}
					} else 
					{
						for (int i = 0; i < aint.length; ++i)
						{
							ItemStack stackSource = iinventorySource.func_70301_a(aint[i]);
							
							if (!stackSource.func_190926_b())
							{
								int[] minStackSizeIndex = new int[2];
								
								minStackSizeIndex[0] = aint[i];
		                        // Furnace output slot 2 spreads over the least-filled hopper slots
		                        // other than 4. Anything else reachable from below goes to slot 4,
		                        // which putStackInInventorySlots later sends into the furnace's
		                        // fuel slot.
		                        if (iinventorySource instanceof TileEntityFurnace) 
		                        {
		                        	if (aint[i] == 2) 
		                        		minStackSizeIndex = getRandomMinStackSizeIndex(hopperDest, stackSource, true); 
		                        	else
		                        		minStackSizeIndex[0] = 4;
		                        	
		                        	if (pullItemFromSlot(hopperDest, iinventorySource, aint[i], minStackSizeIndex[0], enumfacing))
		                        		flag = true;
		                        } else if (iinventorySource instanceof TileEntityBrewingStand) 
		                        { 
		                            // Only bottle slots 0 to 2 are pulled, and only when
		                            // PotionHelper.func_185208_a returns false for the bottle and
		                            // the ingredient in slot 3. Bottle b goes to the first empty
		                            // hopper slot among 3b to 3b+2, so bottle 1 tries slots 3, 4
		                            // and 5; if all three are taken it falls back to slot b.
		                            if (aint[i] < 3)
		                            {
		                                if (!PotionHelper.func_185208_a(stackSource, iinventorySource.func_70301_a(3)))
		                                {
		                                	for (int m = 0; m < 3; m++) 
		                                	{
		                                		if (hopperDest.func_70301_a(aint[i] * 3 + m).func_190926_b()) 
		                                		{
		                                			minStackSizeIndex[0] = aint[i] * 3 + m;
		                                			break;
		                                		}
		                                	}
		                                	
		                                    if (pullItemFromSlot(hopperDest, iinventorySource, aint[i], minStackSizeIndex[0], enumfacing))
		                                    {
		                                    	flag = true;
		                                    }
		                                }
		                            }
		                        } else 
		                        {
		                        	// Other sided sources: normally, a reachable slot whose scaled
		                        	// count reaches the threshold gives one item into the hopper
		                        	// slot with the same number modulo 9. With an ItemSlotBlocker
		                        	// in slot 9, each item goes to a random least-filled slot
		                        	// instead, and the call ends as soon as one item has moved.
		                        	boolean flag2 = false;
		                        	
									if (!checkMode.func_190926_b() && checkMode.func_77973_b() instanceof ItemSlotBlocker) 
									{
										flag2 = true;
									}
		                        	
									if (!flag2) 
									{
										if (stackSource.func_190916_E() * iinventorySource.func_70297_j_() / stackSource.func_77976_d() >= maxStackSize) 
										{
											if (pullItemFromSlot(hopperDest, iinventorySource, aint[i], minStackSizeIndex[0], enumfacing))
												flag = true;
										}
									} else 
									{
										int[] minStackSizeIndex1 = getRandomMinStackSizeIndex(hopperDest, iinventorySource.func_70301_a(aint[i]), false);
										
										if (pullItemFromSlot(hopperDest, iinventorySource, aint[i], minStackSizeIndex1[0], enumfacing))
										{
											flag = true;
											return false;
										}
									}
		                        }
							}
						}
					}
                } else
                {
                	// Chest sources: normally, hopper slot k takes from the first chest slot in
                	// column k (l % 9 == k) that gives an item, so chest slot 20 feeds hopper slot
                	// 2. In blocker mode, each of up to nine passes moves one item to a random
                	// least-filled slot. The passes stop early once the chosen slot was the only
                	// candidate.
                	if (iinventorySource instanceof TileEntityChest || iinventorySource instanceof InventoryLargeChest) 
                	{
                		boolean flag1 = false;
                		boolean flag2 = false;
                		
    					if (!checkMode.func_190926_b() && checkMode.func_77973_b() instanceof ItemSlotBlocker) 
    					{
    						flag1 = true;
    					}
    					
    					for (int k = 0; k < hopperDest.func_70302_i_() - 1; k++) 
    					{
    						for (int l = 0; l < iinventorySource.func_70302_i_(); l++) 
    						{
    							if (!flag1) 
    							{
									if (k == l % 9) 
									{
										if (pullItemFromSlot(hopperDest, iinventorySource, l, l % 9, enumfacing)) 
										{
											flag = true;
											break;
										}
									}
    							} else 
    							{
									int[] minStackSizeIndex = getRandomMinStackSizeIndex(hopperDest, iinventorySource.func_70301_a(l), false);
									
									if (pullItemFromSlot(hopperDest, iinventorySource, l, minStackSizeIndex[0], enumfacing))
									{
										flag = true;
										
										if (minStackSizeIndex[1] < 2) 
										{
											flag2 = true; 
										}
										break;
									}
								}
    						}
    						
    						if (flag2)
    						{
								break;
							}
    					}
					} else if (iinventorySource instanceof TileEntityHopper || iinventorySource instanceof TileEntityStoneHopper) 
					{
						boolean flag1 = false;
						for (int k = 0; k < hopperDest.func_70302_i_() - 1; k++) 
						{
    						for (int l = 0; l < iinventorySource.func_70302_i_(); l++) 
    						{
    							int indexDirect = ((TileEntityGoldenHopper)hopperDest).checkRegularHopperSlotBlocker(iinventorySource, hopperDest.func_70302_i_() - 1);
    							
    							if (indexDirect >= 0) 
    							{
									if (pullItemFromSlot(hopperDest, iinventorySource, l, indexDirect, enumfacing))
									{
										flag = true;
										flag1 = true;
										break;
									}
								}
    							
								int[] minStackSizeIndex = getRandomMinStackSizeIndex(hopperDest, iinventorySource.func_70301_a(l), false);
								
								if (pullItemFromSlot(hopperDest, iinventorySource, l, minStackSizeIndex[0], enumfacing))
								{
									flag = true;
									break;
								}
							}
    						
    						if (flag1)
    						{
								break;
							}
    					}
					} else 
					{
			        	// Any other unsided source: each slot whose raw count reaches the
			        	// threshold gives one item into hopper slot l modulo 9.
			        	for (int l = 0; l < j; ++l)
			            {
			                if (!iinventorySource.func_70301_a(l).func_190926_b() && iinventorySource.func_70301_a(l).func_190916_E() >= maxStackSize)
			                {
			                    if (pullItemFromSlot(hopperDest, iinventorySource, l, l, enumfacing))
			                    {
			                        flag = true;
			                    }
			                }
			            }
					}
                    
                	if (flag)
                	{
                		return true;
                	}
                }
            }
        } else
        {
            // With no inventory above, item entities in the getCaptureItems box are taken one at a
            // time. The first entity taken completely ends the call; an entity that only partly
            // fits keeps the remainder, and the loop moves on.
            for (EntityItem entityitem : getCaptureItems(hopperDest.func_145831_w(), hopperDest.func_96107_aA(), hopperDest.func_96109_aB(), hopperDest.func_96108_aC()))
            {
                if (putDropInInventoryAllSlots(null, hopperDest, entityitem))
                {
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * Moves exactly one item from sourceIndex into hopper slot destIndex modulo 9. The insert uses
     * a null side, so putStackInInventorySlots takes its unsided path and touches only that one
     * slot. If the hopper refuses, the saved copy is put back into the source slot.
     */
    private static boolean pullItemFromSlot(IHopper hopper, IInventory inventoryIn, int sourceIndex, int destIndex, EnumFacing direction)
    {
        ItemStack itemstack = inventoryIn.func_70301_a(sourceIndex);

        if (!itemstack.func_190926_b() && sourceIndex >= 0 && destIndex >= 0 && !(itemstack.func_77973_b() instanceof ItemSlotBlocker) && canExtractItemFromSlot(inventoryIn, itemstack, sourceIndex, direction))
        {
            ItemStack itemstack1 = itemstack.func_77946_l();
            ItemStack itemstack2 = putStackInInventorySlots(inventoryIn, hopper, inventoryIn.func_70298_a(sourceIndex, 1), destIndex % 9, null);

            if (itemstack2.func_190926_b())
            {
                inventoryIn.func_70296_d();
                return true;
            }

            inventoryIn.func_70299_a(sourceIndex, itemstack1);
        }

        return false;
    }

    /**
     * Offers the entity's whole stack to one random least-filled slot. The entity is removed when
     * all of it fits; otherwise its stack is replaced by the remainder.
     */
    public static boolean putDropInInventoryAllSlots(IInventory inventorySource, IInventory hopperDest, EntityItem itemIn)
    {
        boolean flag = false;

        if (itemIn == null)
        {
            return false;
        }
        else
        {
            int[] minStackSizeIndex = getRandomMinStackSizeIndex(hopperDest, itemIn.func_92059_d(), false);
            ItemStack itemstack = itemIn.func_92059_d().func_77946_l();
            ItemStack itemstack1 = putStackInInventorySlots(inventorySource, hopperDest, itemstack, minStackSizeIndex[0], null);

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
     * Walks every slot reachable from side, or every slot when side is null or the target is
     * unsided, until the stack is used up. It returns the remainder, which is empty when
     * everything fitted.
     */
    public static ItemStack putStackInInventoryAllSlots(IInventory inventorySource, IInventory inventoryIn, ItemStack stack, EnumFacing side)
    {
        if (inventoryIn instanceof ISidedInventory && side != null)
        {
            ISidedInventory isidedinventory = (ISidedInventory)inventoryIn;
            int[] aint = isidedinventory.func_180463_a(side);

            for (int k = 0; k < aint.length && !stack.func_190926_b() && stack.func_190916_E() > 0; ++k)
            {
                stack = insertStack(inventorySource, inventoryIn, stack, aint[k], side);
            }
        }
        else
        {
            int i = inventoryIn.func_70302_i_();

            for (int j = 0; j < i && !stack.func_190926_b() && stack.func_190916_E() > 0; ++j)
            {
                stack = insertStack(inventorySource, inventoryIn, stack, j, side);
            }
        }

        return stack;
    }

    /**
     * Inserts into one slot derived from index, with a rule per destination type, and returns
     * whatever did not fit. Sided targets with a side: a diamond hopper uses slot group index, and
     * a furnace takes index 4 into slot 1 from NORTH and anything else into slot 0 from UP. A
     * brewing stand takes 0/3, 1/4 and 2/5 into slots 0 to 2, 6/7 into slot 3 and other values
     * into slot 4. Any other sided target uses the index-th slot it offers for that side.
     */
    public static ItemStack putStackInInventorySlots(IInventory inventorySource, IInventory inventoryDest, ItemStack stack, int index, EnumFacing side)
    {
        if (inventoryDest instanceof ISidedInventory && side != null)
        {
            ISidedInventory isidedinventory = (ISidedInventory)inventoryDest;
            
            if (inventoryDest instanceof TileEntityDiamondHopper) 
            {
            	TileEntityDiamondHopper tileDest = (TileEntityDiamondHopper) inventoryDest;
            	int i = 0;
				
            	for (; i < tileDest.getSlotGroup()[index].length && !stack.func_190926_b() && stack.func_190916_E() > 0; i++)
            	{
            		stack = insertStack(inventorySource, inventoryDest, stack, tileDest.getSlotGroup()[index][i], side);
            	}
			} else if (inventoryDest instanceof TileEntityFurnace)
			{
				if (index == 4) 
				{
					stack = insertStack(inventorySource, inventoryDest, stack, 1, EnumFacing.NORTH);
				} else 
				{
					stack = insertStack(inventorySource, inventoryDest, stack, 0, EnumFacing.UP);
				}
			} else if (inventoryDest instanceof TileEntityBrewingStand) 
			{
				if (index == 0 || index == 3) {
					stack = insertStack(inventorySource, inventoryDest, stack, 0, side);
				} else if (index == 1 || index == 4) {
					stack = insertStack(inventorySource, inventoryDest, stack, 1, side);
				} else if (index == 2 || index == 5) {
					stack = insertStack(inventorySource, inventoryDest, stack, 2, side);
				} else if (index == 6 || index == 7) {
					stack = insertStack(inventorySource, inventoryDest, stack, 3, side);
				} else 
					stack = insertStack(inventorySource, inventoryDest, stack, 4, side);
			} else 
			{
				int[] aint = isidedinventory.func_180463_a(side);
				
				if (!stack.func_190926_b() && stack.func_190916_E() > 0 && index < aint.length)
				{
					stack = insertStack(inventorySource, inventoryDest, stack, aint[index], side);
				}
			}
        }
        else
        {
            int i = inventoryDest.func_70302_i_();
            
            // Chests use column index and stop at the first row whose slot is empty or holds the
            // same item below its maximum, even if insertStack then refuses that slot.
            if (inventoryDest instanceof TileEntityChest || inventoryDest instanceof InventoryLargeChest) 
            {
				for (int j = 0; j < inventoryDest.func_70302_i_(); j += 9)
				{
					ItemStack stackChest = inventoryDest.func_70301_a(j + index);
					
					if (stackChest.func_190926_b() || (stackChest.func_190916_E() != stackChest.func_77976_d() && stackChest.func_77969_a(stack))) 
					{
						stack = insertStack(inventorySource, inventoryDest, stack, j + index, side);
						break;
					}
				}
			} else 
			{
				// Other unsided targets use slot index directly, and only when it exists.
				if (!stack.func_190926_b() && stack.func_190916_E() > 0 && index < i)
				{
					stack = insertStack(inventorySource, inventoryDest, stack, index, side);
				}
			}
        }

        return stack;
    }

    private static boolean canInsertItemInSlot(IInventory inventoryIn, ItemStack stack, int index, EnumFacing side)
    {
        // Golden hopper slots 9 and above never accept inserts; this is checked before the usual
        // validity and side checks.
        if (index >= 9 && inventoryIn instanceof TileEntityGoldenHopper) 
        {
        	return false;
        }
        
    	if (!inventoryIn.func_94041_b(index, stack))
        {
            return false;
        }
        else
        {
            return !(inventoryIn instanceof ISidedInventory) || ((ISidedInventory)inventoryIn).func_180462_a(index, stack, side);
        }
    }

    private static boolean canExtractItemFromSlot(IInventory inventoryIn, ItemStack stack, int index, EnumFacing side)
    {
    	// Mode slot 9 of a golden hopper is never extracted from. For other inventories only the
    	// side check applies, and unsided ones always allow extraction.
    	if (index == 9 && inventoryIn instanceof TileEntityGoldenHopper)
    		return false;
    	
    	
    	return !(inventoryIn instanceof ISidedInventory) || ((ISidedInventory)inventoryIn).func_180461_b(index, stack, side);
    }

    /**
     * Places stack into slot index and returns what is left. An empty slot takes the whole stack
     * object; a matching slot takes as many items as fit below the item's maximum. Example: with
     * 50 in the slot, 20 offered and a maximum of 64, 14 move and 6 are returned.
     */
    private static ItemStack insertStack(IInventory inventorySource, IInventory inventoryDest, ItemStack stack, int index, EnumFacing side)
    {
    	ItemStack itemstack = inventoryDest.func_70301_a(index);
        
        if (canInsertItemInSlot(inventoryDest, stack, index, side))
        {
            boolean flag = false;
            inventoryDest.func_191420_l();

            if (itemstack.func_190926_b())
            {
                inventoryDest.func_70299_a(index, stack);
                stack = ItemStack.field_190927_a;
                flag = true;
            }
            else if (canCombine(itemstack, stack))
            {
                int i = stack.func_77976_d() - itemstack.func_190916_E();
                int j = Math.min(stack.func_190916_E(), i);
                stack.func_190918_g(j);
                itemstack.func_190917_f(j);
                flag = j > 0;
            }

            if (flag)
            {
            	if (inventoryDest instanceof TileEntityGoldenHopper)
            	{
            		TileEntityGoldenHopper tileentityhopper = (TileEntityGoldenHopper)inventoryDest;

                    // Only a hopper that is about to transfer (cooldown at 1 or below) is put on
                    // an 8-tick wait, so it holds a freshly received item briefly before pushing
                    // it on, and an ongoing wait is not extended.
                    if (tileentityhopper.mayTransfer())
                    {
                        tileentityhopper.setTransferCooldown(8);
                    }
            		inventoryDest.func_70296_d();
            	} 
                if (inventoryDest instanceof TileEntityHopper)
                {
                    TileEntityHopper tileentityhopper = (TileEntityHopper)inventoryDest;

                    if (tileentityhopper.func_174914_o())
                    {
                        tileentityhopper.func_145896_c(8);
                    }

                    inventoryDest.func_70296_d();
                }

                inventoryDest.func_70296_d();
            }
        }

        return stack;
    }

    private IInventory getInventoryForHopperTransfer()
    {
        // Target is this position offset one step along the facing stored in the metadata.
        EnumFacing enumfacing = BlockGoldenHopper.getFacing(this.func_145832_p());
        return getInventoryAtPosition(this.func_145831_w(), this.func_96107_aA() + enumfacing.func_82601_c(), this.func_96109_aB() + enumfacing.func_96559_d(), this.func_96108_aC() + enumfacing.func_82599_e());
    }

    public static IInventory getHopperInventory(IHopper hopper)
    {
        // Source is the block whose centre lies one above this hopper's centre.
        return getInventoryAtPosition(hopper.func_145831_w(), hopper.func_96107_aA(), hopper.func_96109_aB() + 1.0D, hopper.func_96108_aC());
    }

    public static List<EntityItem> getCaptureItems(World worldIn, double x, double y, double z)
    {
        // The box is one block wide around the hopper centre and reaches from the hopper's middle
        // to one block above its top face.
        return worldIn.<EntityItem>func_175647_a(EntityItem.class, new AxisAlignedBB(x - 0.5D, y, z - 0.5D, x + 0.5D, y + 1.5D, z + 0.5D), EntitySelectors.field_94557_a);
    }

    /**
     * Prefers a block entity inventory at the floored position. A chest is replaced by what
     * BlockChest.func_180676_d returns, which is how InventoryLargeChest reaches the chest
     * branches. With no block inventory, a random entity passing the EntitySelectors filter inside
     * a one-block box is used; the result is null when neither exists.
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
                object = list.get(worldIn.field_73012_v.nextInt(list.size()));
            }
        }

        return (IInventory)object;
    }

    private static boolean canCombine(ItemStack stack1, ItemStack stack2)
    {
        // Same item, same metadata, the first stack not over its maximum, and equal tags according
        // to ItemStack.func_77970_a.
        return stack1.func_77973_b() != stack2.func_77973_b() ? false : (stack1.func_77960_j() != stack2.func_77960_j() ? false : (stack1.func_190916_E() > stack1.func_77976_d() ? false : ItemStack.func_77970_a(stack1, stack2)));
    }

    public double func_96107_aA()
    {
        // Block centre coordinates; they drive the neighbour lookups and the entity search boxes.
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

    public void setTransferCooldown(int ticks)
    {
        this.transferCooldown = ticks;
    }

    public boolean isOnTransferCooldown()
    {
        return this.transferCooldown > 0;
    }

    public boolean mayTransfer()
    {
        // True at 1 or below, which is the window in which insertStack restarts this hopper's
        // cooldown.
        return this.transferCooldown <= 1;
    }

    public String func_174875_k()
    {
        return "extendedHopper:golden_hopper";
    }

    public Container func_174876_a(InventoryPlayer playerInventory, EntityPlayer playerIn)
    {
        // The loot hook runs with the opening player before ContainerGoldenHopper is built.
        this.func_184281_d(playerIn);
        return new ContainerGoldenHopper(playerInventory, this, playerIn);
    }

    /**
     * Get the value of the field with the given id. The range of valid ids may vary.
     */
    public int func_174887_a_(int id)
    {
        // No synced fields, consistent with func_174890_g reporting 0.
        return 0;
    }

    /**
     * Set the field with the given id to the given value. The range of valid ids and values may vary.
     */
    public void func_174885_b(int id, int value)
    {
    }

    public int func_174890_g()
    {
        return 0;
    }

	/**
	 * True when both stacks are non-empty and share an item, ignoring count, metadata and tags.
	 */
	private boolean checkItemEqual(ItemStack stack1, ItemStack stack2) 
	{
		if (!stack1.func_190926_b() && !stack2.func_190926_b()) 
		{
			if (stack1.func_77973_b() == stack2.func_77973_b()) 
			{
				return true;
			}
		}
		
		return false;
	}
	
	/**
	 * Sums i + 1 over every slot of the given hopper holding an ItemSlotBlocker and returns the
	 * sum minus one. It returns -1 when there is no blocker or the result is not below destSize.
	 * One blocker in slot 2 gives 2; blockers in slots 1 and 3 give 2 + 4 - 1 = 5.
	 */
	private int checkRegularHopperSlotBlocker(IInventory inventoryHopper, int destSize)
	{
		int index = 0;
		boolean flag = false;
		
		for (int i = 0; i < inventoryHopper.func_70302_i_(); i++) 
		{
			ItemStack stack = inventoryHopper.func_70301_a(i);
			
			if (!stack.func_190926_b() && stack.func_77973_b() instanceof ItemSlotBlocker) 
			{
				index = index + i + 1;
				flag = true;
			}
		}
		
		if (flag && index - 1 < destSize)
			return index - 1;
		else
			return -1;
	}
	
	/**
	 * Works only when this hopper is full. It finds the first non-stackable item in slots 0 to 7
	 * that has a later copy in slots up to 8, and returns whichever of the pair has the lower
	 * damage value, the first one on a tie. Example: damage 30 in slot 1 and 10 in slot 5 gives 5.
	 * Otherwise it returns -1.
	 */
	private int checkNonStackableItemIndex(IInventory inventoryIn)
	{
		if (this.isFull()) 
		{
			for (int i = 0; i < this.func_70302_i_() - 2; i++) 
			{
				ItemStack stack1 = inventoryIn.func_70301_a(i);
				
				if (!stack1.func_77985_e()) 
				{
					for (int j = i + 1; j < this.func_70302_i_() - 1; j++) 
					{
						ItemStack stack2 = inventoryIn.func_70301_a(j);
						
						if (this.checkItemEqual(stack1, stack2)) 
						{
							if (stack1.func_77952_i() > stack2.func_77952_i()) {
								return j;
							} else 
								return i;
						}
					}
				}
			}
		}
		
		return -1;
	}
    /**
     * Returns an array containing the indices of the slots that can be accessed by automation on the given side of this
     * block.
     */
    public int[] func_180463_a(EnumFacing side)
    {
        // The neighbouring block entity on the queried side decides which slots are offered.
        TileEntity tile = this.field_145850_b.func_175625_s(this.field_174879_c.func_177972_a(side));
        
        if ((tile instanceof TileEntityHopper)) 
        {
        	// A vanilla hopper below that pulls from this one: if it holds any ItemSlotBlocker,
        	// only a duplicate non-stackable slot from checkNonStackableItemIndex is offered, or
        	// nothing. Otherwise only the first slot whose stack is at its item's maximum or at 64
        	// is offered, so partial stacks stay here.
        	if (side == EnumFacing.DOWN) 
        	{
        		TileEntityHopper tileHopper = (TileEntityHopper) tile;
        		
        		for (int k = 0; k < tileHopper.func_70302_i_(); k++) 
        		{
        			ItemStack stackHopper = tileHopper.func_70301_a(k);
        			
        			if (!stackHopper.func_190926_b() && stackHopper.func_77973_b() instanceof ItemSlotBlocker) 
        			{
        				int nonStackableIndex = checkNonStackableItemIndex(this);
        				
        				if (nonStackableIndex >= 0)
        					return new int[] {nonStackableIndex};
        				return new int[] {};
        			}
        		}
				
        		for (int i = 0; i < this.func_70302_i_() - 1; i++) 
        		{
        			ItemStack stack = this.func_70301_a(i);
        			if (!stack.func_190926_b() && (stack.func_190916_E() == stack.func_77976_d() || stack.func_190916_E() == this.func_70297_j_())) 
        			{
        				return new int[] {i};
        			} 
        		}
        		return new int[] {};
			} else 
			{
				// A vanilla hopper on another side that pushes in: its blockers choose a fixed
				// slot. Otherwise a random least-filled slot for the item in its slot 0 is
				// offered; getRandomMinStackSizeIndex never returns a negative index, so the loop
				// always returns on its first pass.
				TileEntityHopper tileHopper = (TileEntityHopper) tile;
				int indexDirect = checkRegularHopperSlotBlocker(tileHopper, this.func_70302_i_() - 1);
				
				if (indexDirect >= 0) 
				{
					return new int[] {indexDirect};
				}
				
        		for (int i = 0; i < tileHopper.func_70302_i_(); i++) 
        		{
        			int[] minStackSizeIndex = getRandomMinStackSizeIndex(this, tileHopper.func_70301_a(i), false);
					
					if (minStackSizeIndex[0] >= 0) 
					{
						return new int[] {minStackSizeIndex[0]};
					}
        		}
        		
        		return new int[] {};
			}
		} else if (tile instanceof TileEntityStoneHopper) 
		{
			// A TileEntityStoneHopper neighbour reaches only slot 4.
			return new int[] {4};
		}
        
    	// Any other neighbour sees cargo slots 0 to 8, never mode slot 9.
    	return new int[] {0, 1, 2, 3, 4, 5, 6, 7, 8};
    }

 

    /**
     * Returns true if the specified ItemStack can be inserted into the slot at the given direction
     */
    public boolean func_180462_a(int index, ItemStack itemStackIn, EnumFacing direction)
    {
        // The side is ignored; func_94041_b alone decides.
        return this.func_94041_b(index, itemStackIn);
    }

    /**
     * Returns true if the specified ItemStack can be extracted from the given slot at the given side
     */
    public boolean func_180461_b(int index, ItemStack stack, EnumFacing direction)
    {
    	// Automation can pull neither slot 9 nor a blocker in any slot.
    	if (index != 9 && !(stack.func_77973_b() instanceof ItemSlotBlocker))
    		return true;
    	return false;
    }

    @SuppressWarnings("deprecation")
	public boolean hasCapability(Capability<?> capability, EnumFacing facing)
    {
        // No capability is reported for any capability or facing.
        return false;
    }

    protected NonNullList<ItemStack> func_190576_q()
    {
        // The base class and ItemStackHelper work on this same list object.
        return this.inventory;
    }

    public boolean shouldRefresh(World world, BlockPos pos, IBlockState oldState, IBlockState newState)
    {
        // The block entity survives state changes of the same block, such as facing or enabled
        // metadata, and is replaced only when the block itself changes.
        return newState.func_177230_c() != oldState.func_177230_c();
    }
}
