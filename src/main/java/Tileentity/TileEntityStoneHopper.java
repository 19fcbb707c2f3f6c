package Tileentity;

import Blocks.BlockStoneHopper;

import Gui.ContainerStoneHopper;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.ISidedInventory;
import net.minecraft.inventory.ItemStackHelper;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.IHopper;
import net.minecraft.tileentity.TileEntityLockableLoot;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.ITickable;
import net.minecraft.util.NonNullList;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/**
 * Small hopper: five slots of at most 15 items. While enabled, every 8 ticks it pushes one item into
 * the inventory it faces and pulls one item from the inventory above, or from a dropped item on it.
 * It is neither sided nor a TileEntityHopper, so the other hoppers treat it by their own rules.
 */
public class TileEntityStoneHopper extends TileEntityLockableLoot implements IHopper, ITickable {

    private NonNullList<ItemStack> inventory = NonNullList.<ItemStack>func_191197_a(5, ItemStack.field_190927_a);
    private int transferCooldown = -1;

    public void func_145839_a(NBTTagCompound compound) {
        super.func_145839_a(compound);
        this.inventory = NonNullList.<ItemStack>func_191197_a(this.func_70302_i_(), ItemStack.field_190927_a);
        if (!this.func_184283_b(compound)) {
            ItemStackHelper.func_191283_b(compound, this.inventory);
        }
        if (compound.func_150297_b("CustomName", 8)) {
            this.customName = compound.func_74779_i("CustomName");
        }
        this.transferCooldown = compound.func_74762_e("TransferCooldown");
    }

    public NBTTagCompound func_189515_b(NBTTagCompound compound) {
        super.func_189515_b(compound);
        if (!this.func_184282_c(compound)) {
            ItemStackHelper.func_191282_a(compound, this.inventory);
        }
        compound.func_74768_a("TransferCooldown", this.transferCooldown);
        if (this.func_145818_k_()) {
            compound.func_74778_a("CustomName", this.customName);
        }
        return compound;
    }

    public void func_73660_a() {
        if (this.field_145850_b != null && !this.field_145850_b.field_72995_K && --this.transferCooldown <= 0) {
            this.transferCooldown = 0;
            if (BlockStoneHopper.isEnabled(this.func_145832_p())) {
                // One push and one pull per round; a round that moved something waits 8 ticks.
                boolean flag = this.pushItem();
                flag = this.pullItem() || flag;
                if (flag) {
                    this.transferCooldown = 8;
                    this.func_70296_d();
                }
            }
        }
    }

    // Offers one item of the first non-empty slot to the faced inventory; it goes back when it does not fit.
    private boolean pushItem() {
        EnumFacing facing = BlockStoneHopper.getFacing(this.func_145832_p());
        IInventory dest = TileEntityGoldenHopper.getInventoryAtPosition(this.field_145850_b, this.func_96107_aA() + facing.func_82601_c(), this.func_96109_aB() + facing.func_96559_d(), this.func_96108_aC() + facing.func_82599_e());
        for (int i = 0; dest != null && i < this.func_70302_i_(); i++) {
            ItemStack stack = this.func_70301_a(i);
            if (!stack.func_190926_b()) {
                ItemStack copy = stack.func_77946_l();
                if (TileEntityGoldenHopper.putStackInInventoryAllSlots(this, dest, this.func_70298_a(i, 1), facing.func_176734_d()).func_190926_b()) {
                    dest.func_70296_d();
                    return true;
                }
                this.func_70299_a(i, copy);
                return false;
            }
        }
        return false;
    }

    // Takes one item from the inventory above (a sided one only from the slots it offers downwards), or else from a dropped item on top.
    private boolean pullItem() {
        IInventory source = TileEntityGoldenHopper.getHopperInventory(this);
        if (source != null) {
            int[] slots = source instanceof ISidedInventory ? ((ISidedInventory) source).func_180463_a(EnumFacing.DOWN) : null;
            for (int k = 0; k < (slots != null ? slots.length : source.func_70302_i_()); k++) {
                int i = slots != null ? slots[k] : k;
                ItemStack stack = source.func_70301_a(i);
                int index = this.slotWithRoom(stack);
                if (index >= 0 && (slots == null || ((ISidedInventory) source).func_180461_b(i, stack, EnumFacing.DOWN))) {
                    this.addOne(index, source.func_70298_a(i, 1));
                    source.func_70296_d();
                    return true;
                }
            }
            return false;
        }
        for (EntityItem entityitem : TileEntityGoldenHopper.getCaptureItems(this.field_145850_b, this.func_96107_aA(), this.func_96109_aB(), this.func_96108_aC())) {
            ItemStack stack = entityitem.func_92059_d();
            int index = this.slotWithRoom(stack);
            if (index >= 0) {
                this.addOne(index, stack.func_77979_a(1));
                if (stack.func_190926_b()) {
                    entityitem.func_70106_y();
                }
                return true;
            }
        }
        return false;
    }

    // First slot that is empty or holds the same item below min(15, the item's maximum); -1 for none or an empty stack.
    private int slotWithRoom(ItemStack stack) {
        for (int i = 0; !stack.func_190926_b() && i < this.func_70302_i_(); i++) {
            ItemStack slot = this.func_70301_a(i);
            if (slot.func_190926_b() || slot.func_77969_a(stack) && ItemStack.func_77970_a(slot, stack) && slot.func_190916_E() < Math.min(this.func_70297_j_(), slot.func_77976_d())) {
                return i;
            }
        }
        return -1;
    }

    private void addOne(int index, ItemStack one) {
        if (this.func_70301_a(index).func_190926_b()) {
            this.func_70299_a(index, one);
        } else {
            this.func_70301_a(index).func_190917_f(1);
        }
    }

    public int func_70302_i_() {
        return this.inventory.size();
    }

    public int func_70297_j_() {
        return 15;
    }

    public boolean func_191420_l() {
        for (ItemStack itemstack : this.inventory) {
            if (!itemstack.func_190926_b()) {
                return false;
            }
        }
        return true;
    }

    public String func_70005_c_() {
        return this.func_145818_k_() ? this.customName : "container.stone_hopper";
    }

    public boolean func_70300_a(EntityPlayer player) {
        // Usable while this is still the tile at its position and the player is within 8 blocks of its centre.
        return this.field_145850_b.func_175625_s(this.field_174879_c) != this ? false : player.func_70092_e(this.field_174879_c.func_177958_n() + 0.5D, this.field_174879_c.func_177956_o() + 0.5D, this.field_174879_c.func_177952_p() + 0.5D) <= 64.0D;
    }

    public void func_174889_b(EntityPlayer player) {
    }

    public void func_174886_c(EntityPlayer player) {
    }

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

    public double func_96107_aA() {
        return this.field_174879_c.func_177958_n() + 0.5D;
    }

    public double func_96109_aB() {
        return this.field_174879_c.func_177956_o() + 0.5D;
    }

    public double func_96108_aC() {
        return this.field_174879_c.func_177952_p() + 0.5D;
    }

    public Container func_174876_a(InventoryPlayer playerInventory, EntityPlayer playerIn) {
        this.func_184281_d(playerIn);
        return new ContainerStoneHopper(playerInventory, this, playerIn);
    }

    public String func_174875_k() {
        return "extendeditemtransport:stone_hopper";
    }

    // Kept while only the facing or enabled state changes.
    public boolean shouldRefresh(World world, BlockPos pos, IBlockState oldState, IBlockState newState) {
        return newState.func_177230_c() != oldState.func_177230_c();
    }

    protected NonNullList<ItemStack> func_190576_q() {
        return this.inventory;
    }
}
