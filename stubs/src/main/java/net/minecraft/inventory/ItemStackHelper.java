// Stands in for Minecraft 1.12.2 (not the game): helpers for lists of stacks.
package net.minecraft.inventory;

import java.util.List;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.util.NonNullList;

public class ItemStackHelper {
    public static ItemStack func_188382_a(List<ItemStack> stacks, int index, int count) {
        boolean ok = index >= 0 && index < stacks.size() && !stacks.get(index).func_190926_b() && count > 0;
        return ok ? stacks.get(index).func_77979_a(count) : ItemStack.field_190927_a;
    }

    public static ItemStack func_188383_a(List<ItemStack> stacks, int index) {
        return index >= 0 && index < stacks.size() ? stacks.set(index, ItemStack.field_190927_a) : ItemStack.field_190927_a;
    }

    // "Items": one compound per non-empty slot, with its slot number in "Slot".
    public static NBTTagCompound func_191282_a(NBTTagCompound nbt, NonNullList<ItemStack> stacks) {
        NBTTagList list = new NBTTagList();
        for (int i = 0; i < stacks.size(); i++) {
            if (stacks.get(i).func_190926_b()) continue;
            NBTTagCompound entry = new NBTTagCompound();
            entry.func_74774_a("Slot", (byte) i);
            list.func_74742_a(stacks.get(i).func_77955_b(entry));
        }
        nbt.func_74782_a("Items", list);
        return nbt;
    }

    public static void func_191283_b(NBTTagCompound nbt, NonNullList<ItemStack> stacks) {
        NBTTagList list = nbt.func_150295_c("Items", 10);
        for (int i = 0; i < list.func_74745_c(); i++) {
            NBTTagCompound entry = list.func_150305_b(i);
            int slot = entry.func_74771_c("Slot") & 255;
            if (slot < stacks.size()) stacks.set(slot, new ItemStack(entry));
        }
    }
}
