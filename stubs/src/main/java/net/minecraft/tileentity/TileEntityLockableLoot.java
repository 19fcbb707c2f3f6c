// Stands in for Minecraft 1.12.2 (not the game): an inventory tile over a list of stacks (no loot tables here).
package net.minecraft.tileentity;

import java.util.Collections;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.ItemStackHelper;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.NonNullList;

public abstract class TileEntityLockableLoot extends TileEntityLockable {
    protected String customName;

    protected abstract NonNullList<ItemStack> func_190576_q();

    /**
     * Empty in this stub; the game fills the slots from a set loot table here.
     */
    public void func_184281_d(EntityPlayer player) {
    }

    /**
     * The game returns true after reading a LootTable tag; this stub never does.
     */
    protected boolean func_184283_b(NBTTagCompound compound) {
        return false;
    }

    protected boolean func_184282_c(NBTTagCompound compound) {
        return false;
    }

    public boolean func_145818_k_() {
        return customName != null && !customName.isEmpty();
    }

    public void func_190575_a(String name) {
        customName = name;
    }

    public ItemStack func_70301_a(int index) {
        func_184281_d(null);
        return func_190576_q().get(index);
    }

    public ItemStack func_70298_a(int index, int count) {
        func_184281_d(null);
        ItemStack stack = ItemStackHelper.func_188382_a(func_190576_q(), index, count);
        if (!stack.func_190926_b()) func_70296_d();
        return stack;
    }

    public ItemStack func_70304_b(int index) {
        func_184281_d(null);
        return ItemStackHelper.func_188383_a(func_190576_q(), index);
    }

    public void func_70299_a(int index, ItemStack stack) {
        func_184281_d(null);
        func_190576_q().set(index, stack);
        if (stack.func_190916_E() > func_70297_j_()) stack.func_190920_e(func_70297_j_());
        func_70296_d();
    }

    public void func_174888_l() {
        func_184281_d(null);
        Collections.fill(func_190576_q(), ItemStack.field_190927_a);
    }
}
