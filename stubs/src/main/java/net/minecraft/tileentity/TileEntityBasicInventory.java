// Stands in for Minecraft 1.12.2 (not the game): the stand-in's shared part of the game's plain inventory tiles.
package net.minecraft.tileentity;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.ItemStackHelper;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.NonNullList;

abstract class TileEntityBasicInventory extends TileEntityLockableLoot {
    private NonNullList<ItemStack> items;
    private final String name;

    TileEntityBasicInventory(int size, String name) {
        this.items = NonNullList.func_191197_a(size, ItemStack.field_190927_a);
        this.name = name;
    }

    protected NonNullList<ItemStack> func_190576_q() {
        return items;
    }

    public void func_145839_a(NBTTagCompound compound) {
        super.func_145839_a(compound);
        items = NonNullList.func_191197_a(items.size(), ItemStack.field_190927_a);
        // Items are always read here, while the game's chest and dispenser read no items when the
        // tag names a loot table.
        ItemStackHelper.func_191283_b(compound, items);
        if (compound.func_150297_b("CustomName", 8)) customName = compound.func_74779_i("CustomName");
    }

    public NBTTagCompound func_189515_b(NBTTagCompound compound) {
        super.func_189515_b(compound);
        ItemStackHelper.func_191282_a(compound, items);
        if (func_145818_k_()) compound.func_74778_a("CustomName", customName);
        return compound;
    }

    public int func_70302_i_() {
        return items.size();
    }

    public boolean func_191420_l() {
        for (ItemStack stack : items) if (!stack.func_190926_b()) return false;
        return true;
    }

    public String func_70005_c_() {
        return func_145818_k_() ? customName : name;
    }

    public int func_70297_j_() {
        return 64;
    }

    public boolean func_70300_a(EntityPlayer player) {
        return field_145850_b.func_175625_s(field_174879_c) == this && player.func_70092_e(field_174879_c.func_177958_n() + 0.5D, field_174879_c.func_177956_o() + 0.5D, field_174879_c.func_177952_p() + 0.5D) <= 64.0D;
    }

    public void func_174889_b(EntityPlayer player) {
    }

    public void func_174886_c(EntityPlayer player) {
    }

    public boolean func_94041_b(int index, ItemStack stack) {
        return true;
    }

    /**
     * This always gives 0 here, while the game's furnace and brewing stand keep their burn and
     * brew progress in these fields.
     */
    public int func_174887_a_(int id) {
        return 0;
    }

    public void func_174885_b(int id, int value) {
    }

    public int func_174890_g() {
        return 0;
    }

    // The game's own screens are not part of the stand-in.
    public Container func_174876_a(InventoryPlayer playerInventory, EntityPlayer player) {
        return null;
    }

    public String func_174875_k() {
        return null;
    }
}
