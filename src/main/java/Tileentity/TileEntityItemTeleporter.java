/*
 * A one-slot block entity, ticked on the server, that moves items out of hoppers pointed at it.
 * Each tick it counts down a cooldown and looks up the inventory one block below a stored
 * destination position. When the cooldown has run out it scans all six neighbours. A diamond
 * hopper facing in sends items to the diamond hopper under the destination teleporter, gated by
 * height and by a booster in slot 0. A golden hopper facing in launches items to the first
 * inventory up to eight blocks beyond. The destination is saved to NBT, synced to clients, and
 * exposed as three integer fields.
 */
package Tileentity;

import Blocks.BlockDiamondHopper;
import Blocks.BlockGoldenHopper;

import Gui.ContainerItemTeleporter;

import Items.ItemBooster;
import Items.ItemSlotBlocker;

import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.BlockChest;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.ISidedInventory;
import net.minecraft.inventory.ItemStackHelper;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.play.server.SPacketUpdateTileEntity;
import net.minecraft.tileentity.IHopper;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.tileentity.TileEntityChest;
import net.minecraft.tileentity.TileEntityLockableLoot;
import net.minecraft.util.EntitySelectors;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.ITickable;
import net.minecraft.util.NonNullList;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.World;

public class TileEntityItemTeleporter extends TileEntityLockableLoot implements IHopper, ITickable, ISidedInventory
{
    /**
     * Single slot; slot 0 holds the booster that teleportItemOut reads and damages.
     */
    private NonNullList<ItemStack> inventory = NonNullList.<ItemStack>func_191197_a(1, ItemStack.field_190927_a);
    /**
     * Upper bound of the golden hopper launch loop, which starts at distance 2.
     */
    private final int maxlaunch = 8; // Maximum launch distance in blocks
    /**
     * Recomputed on every server tick from the destination coordinates; null when no inventory
     * sits below the destination.
     */
    private IInventory destinationInventory = null; // Inventory below the destination teleporter
    /**
     * Destination teleporter position, written through the field setter as ids 0, 1 and 2 and
     * persisted in NBT.
     */
    private int destinationPosX;
    private int destinationPosY;
    private int destinationPosZ;
    private String customName;
    /**
     * Starting below zero means the first server tick already passes the cooldown check and runs a
     * transfer scan.
     */
    private int transferCooldown = -1;


    public void func_145839_a(NBTTagCompound compound)
    {
        super.func_145839_a(compound);
        // The list is rebuilt at the current slot count, which is always 1 because the inventory
        // list is created with one slot.
        this.inventory = NonNullList.<ItemStack>func_191197_a(this.func_70302_i_(), ItemStack.field_190927_a);
        ItemStackHelper.func_191283_b(compound, this.inventory);

        if (compound.func_150297_b("CustomName", 8))
        {
            this.customName = compound.func_74779_i("CustomName");
        }

        // Absent integer keys read as 0, so an old or fresh tag gives cooldown 0 and destination
        // 0,0,0.
        this.transferCooldown = compound.func_74762_e("TransferCooldown");
        this.destinationPosX = compound.func_74762_e("DestPosX");
        this.destinationPosY = compound.func_74762_e("DestPosY");
        this.destinationPosZ = compound.func_74762_e("DestPosZ");
    }

    public NBTTagCompound func_189515_b(NBTTagCompound compound)
    {
        super.func_189515_b(compound);
        ItemStackHelper.func_191282_a(compound, this.inventory);
        compound.func_74768_a("TransferCooldown", this.transferCooldown);
        compound.func_74768_a("DestPosX", this.destinationPosX);
        compound.func_74768_a("DestPosY", this.destinationPosY);
        compound.func_74768_a("DestPosZ", this.destinationPosZ);

        // A null or empty name is not written, so reading back leaves customName unset.
        if (this.func_145818_k_())
        {
            compound.func_74778_a("CustomName", this.customName);
        }

        return compound;
    }

    public int getMaxLaunch(){
        return maxlaunch;
    }

    public int func_70302_i_()
    {
        return this.inventory.size();
    }

    public ItemStack func_70298_a(int index, int count)
    {
        return ItemStackHelper.func_188382_a(this.inventory, index, count);
    }

    /**
     * The same stack object is stored, so trimming its count after the set still limits the stored
     * stack to one item.
     */
    public void func_70299_a(int index, ItemStack stack)
    {
        this.func_190576_q().set(index, stack);
        // Stack limit is 1, so for example a 5-item booster stack placed here is cut down to 1.
        if (stack.func_190916_E() > this.func_70297_j_()){
            stack.func_190920_e(this.func_70297_j_());
        }

    }

    public int func_70297_j_()
    {
        return 1;
    }

    public boolean func_70300_a(EntityPlayer player)
    {
        // Usable only while this object is still the block entity at its position and the player
        // is within 8 blocks of its centre (squared distance 64).
        return this.field_145850_b.func_175625_s(this.field_174879_c) != this ? false : player.func_70092_e(this.field_174879_c.func_177958_n() + 0.5D, this.field_174879_c.func_177956_o() + 0.5D, this.field_174879_c.func_177952_p() + 0.5D) <= 64.0D;
    }

    public void func_174889_b(EntityPlayer player)
    {
        //Nothing
    }

    public void func_174886_c(EntityPlayer player)
    {
        //Nothing
    }

    /**
     * Only boosters are valid for the slot; anything else is rejected whatever the index.
     */
    public boolean func_94041_b(int index, ItemStack stack)
    {
        if (stack.func_77973_b() instanceof ItemBooster) return true;
        return false;
    }

    /**
     * Field ids map 0 to X, 1 to Y and 2 to Z; any other id reads as 0.
     */
    public int func_174887_a_(int id)
    {
        switch (id)
        {
            case 0:
                return this.destinationPosX;
            case 1:
                return this.destinationPosY;
            case 2:
                return this.destinationPosZ;
            default:
                return 0;
        }
    }

    /**
     * Unknown ids are ignored, so only the three destination coordinates can be changed this way.
     */
    public void func_174885_b(int id, int value)
    {
        switch (id)
        {
            case 0:
                this.destinationPosX = value;
                break;
            case 1:
                this.destinationPosY = value;
                break;
            case 2:
                this.destinationPosZ = value;
        }
    }

    /**
     * Matches the three ids handled by the two field methods above.
     */
    public int func_174890_g()
    {
        return 3;
    }

    public void func_174888_l()
    {
        //Nothing
    }

    public String func_70005_c_()
    {
        // Without a non-empty custom name the translation key is returned.
        return this.func_145818_k_() ? this.customName : "container.item_teleporter";
    }

    public boolean func_145818_k_()
    {
        return this.customName != null && !this.customName.isEmpty();
    }

    public ITextComponent func_145748_c_()
    {
        return null;
    }

    /**
     * No slot is offered to any side, so sided automation cannot reach the booster slot.
     */
    public int[] func_180463_a(EnumFacing side)
    {
        return new int[] {};
    }


    public boolean func_180462_a(int index, ItemStack itemStackIn, EnumFacing direction)
    {
        return true;
    }

    public boolean func_180461_b(int index, ItemStack stack, EnumFacing direction)
    {
        return false;
    }


    public void func_73660_a()
    {
        // Runs only on the logical server; clients get state through the update packet.
        if (this.field_145850_b != null && !this.field_145850_b.field_72995_K)
         {
             // Looks one block below the destination position, where validTeleport expects a
             // diamond hopper.
             destinationInventory = getInventoryAtPosition(this.field_145850_b, this.destinationPosX, this.destinationPosY-1, this.destinationPosZ);
            // The decrement happens every tick. After a success sets 8, the scan runs again once
            // the count reaches 0, eight ticks later.
            this.transferCooldown--;

             // Resetting to 0 before the scan keeps the value from drifting further negative while
             // nothing transfers.
             if (!this.isOnTransferCooldown())
             {
                 this.setTransferCooldown(0);
                 this.updateItemTeleporter();
             }
        }
    }


    /**
     * All three checks must pass: a teleporter at the destination, a diamond hopper directly below
     * it, and a source diamond hopper whose facing is the reverse of facingToSource. For example,
     * a source found on the EAST side must face WEST, into this teleporter.
     */
    private boolean validTeleport(TileEntity sourceTile, EnumFacing facingToSource){
        BlockPos posVal = new BlockPos(destinationPosX, destinationPosY, destinationPosZ);
        if (field_145850_b.func_175625_s(posVal) instanceof TileEntityItemTeleporter){
            if (field_145850_b.func_175625_s(posVal.func_177972_a(EnumFacing.DOWN)) instanceof TileEntityDiamondHopper) {
                if (sourceTile instanceof TileEntityDiamondHopper) {
                    TileEntityDiamondHopper sourceDiamondTile = (TileEntityDiamondHopper) sourceTile;
                    EnumFacing enumfacing = BlockDiamondHopper.getFacing(sourceDiamondTile.func_145832_p());
                    if (enumfacing == facingToSource.func_176734_d()) {
                        return true;
                    }
                }
            }

        }
        return false;
    }

    public boolean updateItemTeleporter() {
        if (this.field_145850_b != null && !this.field_145850_b.field_72995_K) {
            boolean flag = false;
            // Covers all six directions, so hoppers above and below are found too.
            for (EnumFacing facing : EnumFacing.field_82609_l) {
                IInventory adjacentInventory = getInventoryForHopperTransfer(facing); // Check if there is an Inventory in every side, intended it that also the top is seen as side
                if (adjacentInventory != null) {
                    if (destinationInventory != null && adjacentInventory instanceof TileEntity && validTeleport((TileEntity) adjacentInventory, facing)) {
                        // A hopper below is skipped only as a teleport source; the golden hopper
                        // check after this block still runs for it.
                        if (facing != EnumFacing.DOWN) { // Hoppers below are not used as source
                            // The call comes before the existing flag in the OR so every
                            // qualifying neighbour gets its transfer attempted.
                            flag = teleportItemOut(adjacentInventory) || flag;
                        }
                    }
                    // A golden hopper counts only when its facing points back into this
                    // teleporter.
                    if (adjacentInventory instanceof TileEntityGoldenHopper){
                        EnumFacing facingAdj = BlockGoldenHopper.getFacing(((TileEntityGoldenHopper)adjacentInventory).func_145832_p());
                        if (facingAdj == facing.func_176734_d()){
                            // Launch to the first inventory in the row within range
                            for(int i=2; i<=maxlaunch; i++) {
                                // The search runs away from the golden hopper through this
                                // teleporter. A hopper on the west facing east probes 2 to 8
                                // blocks east, skipping the block right next to the teleporter.
                                BlockPos pos = this.field_174879_c.func_177967_a(facing.func_176734_d(), i);
                                IInventory launchDestInventory = getInventoryAtPosition(this.field_145850_b, pos);
                                if (launchDestInventory != null) {
                                    TileEntityGoldenHopper tileGoldenHopperSource = (TileEntityGoldenHopper)adjacentInventory;
                                    flag = tileGoldenHopperSource.transferItemsOut(launchDestInventory) || flag;
                                    // Stops at the first inventory found even when nothing could
                                    // be moved into it, so farther inventories in the row are
                                    // never tried.
                                    break;
                                }
                            }
                        }
                    }
                }
            }
            // Any successful transfer this scan starts an 8-tick cooldown and marks the block
            // entity changed for saving.
            if (flag) {
                this.setTransferCooldown(8);
                this.func_70296_d(); // Marks dirty
                return true;
            }
        }
        return false;
    }


    /**
     * If a booster is present in slot 0, items may also be teleported upwards;
     * the booster takes damage by the height difference.
     * @return true if an item was transferred
     */
    private boolean teleportItemOut(IInventory sourceInventory) {
        // Both ends must be diamond hoppers; any other pairing returns false without moving
        // anything.
        if (sourceInventory instanceof TileEntityDiamondHopper && this.destinationInventory instanceof TileEntityDiamondHopper) {

            TileEntityDiamondHopper tileDiamondHopperSource = (TileEntityDiamondHopper)sourceInventory;

            // The heights are the block Y plus 0.5, cast to int. With a source at Y=64 and a
            // destination at Y=70, heightDiff is 6.
            int heightSource = (int)tileDiamondHopperSource.func_96109_aB();
            int heightDest = (int)((IHopper)this.destinationInventory).func_96109_aB();
            int heightDiff = heightDest-heightSource;

            ItemStack stackBoost = this.func_70301_a(0);
            // An empty slot or a non-booster item counts as no booster.
            if (stackBoost.func_190926_b() || !(stackBoost.func_77973_b() instanceof ItemBooster)) {
                // Without a booster, items can only be sent to the same height or lower
                if (heightDiff > 0){
                    return false;
                }
                return tileDiamondHopperSource.transferItemsOut(this.destinationInventory);
            }

            // A booster is present here

            int boostStackDamage = stackBoost.func_77952_i();

            // With a booster, the transfer is attempted whatever the height. No damage is added
            // when the destination is level or lower.
            boolean flag = tileDiamondHopperSource.transferItemsOut(this.destinationInventory);
            if (flag) {  // The booster is only damaged if the item was transferred
                if (heightDiff > 0) {
                    // Damage rises by the height climbed. From damage 10 with max damage 64, a
                    // 6-block climb sets 16. If the sum reaches the max, the booster is removed
                    // instead.
                    if (boostStackDamage+heightDiff < stackBoost.func_77958_k()) {
                        stackBoost.func_77964_b(boostStackDamage+heightDiff); // Damage the booster by the height difference
                    } else {
                        this.func_70304_b(0);  // Booster used up, remove it
                    }
                }
            }
            return flag;

        }

        return false;
    }




    private IInventory getInventoryForHopperTransfer(EnumFacing face)
    {
        // Probes the centre of the neighbouring block: this block's centre plus the unit offset of
        // the face.
        return getInventoryAtPosition(this.func_145831_w(), this.func_96107_aA() + face.func_82601_c(), this.func_96109_aB() + face.func_96559_d(), this.func_96108_aC() + face.func_82599_e());
    }


    public static IInventory getInventoryAtPosition(World worldIn, double x, double y, double z)
    {
        IInventory iinventory = null;
        // Coordinates are floored to the block that contains the point.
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
                iinventory = (IInventory)tileentity;

                // The chest block's own lookup replaces a lone chest, so a double chest is reached
                // as one combined inventory.
                if (iinventory instanceof TileEntityChest && block instanceof BlockChest)
                {
                    iinventory = ((BlockChest)block).func_180676_d(worldIn, blockpos);
                }
            }
        }

        if (iinventory == null)
        {
            // With no block inventory, entities that have an inventory in a one-block box around
            // the point are searched. One is picked at random, and the selector makes the cast
            // hold.
            List<Entity> list = worldIn.func_175674_a(null, new AxisAlignedBB(x - 0.5D, y - 0.5D, z - 0.5D, x + 0.5D, y + 0.5D, z + 0.5D), EntitySelectors.field_96566_b);

            if (!list.isEmpty())
            {
                iinventory = (IInventory)list.get(worldIn.field_73012_v.nextInt(list.size()));
            }
        }

        return iinventory;
    }
    /**
     * Block-only lookup used for launch targets; unlike the overload above it never falls back to
     * entities.
     */
    public static IInventory getInventoryAtPosition(World worldIn, BlockPos blockpos)
    {
        IInventory iinventory = null;
        Block block = worldIn.func_180495_p(blockpos).func_177230_c();

        if (block.func_149716_u())
        {
            TileEntity tileentity = worldIn.func_175625_s(blockpos);

            if (tileentity instanceof IInventory)
            {
                iinventory = (IInventory)tileentity;

                if (iinventory instanceof TileEntityChest && block instanceof BlockChest)
                {
                    iinventory = ((BlockChest)block).func_180676_d(worldIn, blockpos);
                }
            }
        }

        return iinventory;
    }


    /**
     * Reset the transfer cooldown to the given number of ticks.
     */
    public void setTransferCooldown(int ticks)
    {
        this.transferCooldown = ticks;
    }

    /**
     * Returns whether the hopper is in its cooldown period.
     */
    public boolean isOnTransferCooldown()
    {
        // Cooldown 0 or below means a scan may run on this tick.
        return this.transferCooldown > 0;
    }

    public boolean mayTransfer() {
        // True while one tick or less of cooldown remains, which is looser than
        // isOnTransferCooldown.
        return transferCooldown <= 1;
    }


    public double func_96107_aA()
    {
        // Block-centre coordinates; teleportItemOut truncates the Y one back to an int for its
        // height difference.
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
     * Updates the TileEntity to the clients
     *
     * @return packet
     */
    public SPacketUpdateTileEntity func_189518_D_()
    {
        // The packet carries the full saved tag, including slot contents and destination, so
        // clients mirror the server.
        NBTTagCompound tagCompound = new NBTTagCompound();
        func_189515_b(tagCompound);
        return new SPacketUpdateTileEntity(field_174879_c, 1, tagCompound);
    }

    /** Handles Update 
     * Packet from Server to Client */
    @Override
    public void onDataPacket(NetworkManager net, SPacketUpdateTileEntity packet)
    {
        // The client applies the packet through the same NBT reader used for loading from disk.
        func_145839_a(packet.func_148857_g()); // Read from packet
    }

    /**
     * Returns true if the inventory is empty; slot blockers are ignored.
     */
    public boolean func_191420_l()
    {
        for (ItemStack itemstack : this.inventory)
        {
            // Slot blockers are treated like empty slots, so an inventory holding only blockers
            // reports empty.
            if (!itemstack.func_190926_b() && !(itemstack.func_77973_b() instanceof ItemSlotBlocker))
            {
                return false;
            }
        }

        return true;
    }

    public Container func_174876_a(InventoryPlayer playerInventory, EntityPlayer playerIn)
    {
        return new ContainerItemTeleporter(playerInventory, this, playerIn);
    }

    public String func_174875_k()
    {
        return null;
    }


    public boolean shouldRefresh(World world, BlockPos pos, IBlockState oldState, IBlockState newState)
    {
        // The block entity is replaced only when the block itself changes; state changes of the
        // same block keep its inventory and destination.
        return (newState.func_177230_c() != oldState.func_177230_c());
    }


    protected NonNullList<ItemStack> func_190576_q()
    {
        // Backs both setInventorySlotContents and the inherited inventory handling, so they share
        // the same list.
        return this.inventory;
    }


}
