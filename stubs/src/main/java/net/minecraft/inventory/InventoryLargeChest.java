// Stands in for Minecraft 1.12.2 (not the game): two chests seen as one inventory.
package net.minecraft.inventory;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.util.text.TextComponentTranslation;

public class InventoryLargeChest implements IInventory {
    private final String name;
    private final IInventory first, second;

    /**
     * Unlike the game, a null half is not replaced by the other and no lock is shared between
     * them, as this class is not lockable.
     */
    public InventoryLargeChest(String name, IInventory first, IInventory second) {
        this.name = name;
        this.first = first;
        this.second = second;
    }

    public int func_70302_i_() {
        return first.func_70302_i_() + second.func_70302_i_();
    }

    public boolean func_191420_l() {
        return first.func_191420_l() && second.func_191420_l();
    }

    // Indices past the first chest go to the second.
    private IInventory part(int index) {
        return index < first.func_70302_i_() ? first : second;
    }

    private int local(int index) {
        return index < first.func_70302_i_() ? index : index - first.func_70302_i_();
    }

    public ItemStack func_70301_a(int index) {
        return part(index).func_70301_a(local(index));
    }

    public ItemStack func_70298_a(int index, int count) {
        return part(index).func_70298_a(local(index), count);
    }

    public ItemStack func_70304_b(int index) {
        return part(index).func_70304_b(local(index));
    }

    public void func_70299_a(int index, ItemStack stack) {
        part(index).func_70299_a(local(index), stack);
    }

    public int func_70297_j_() {
        return first.func_70297_j_();
    }

    public void func_70296_d() {
        first.func_70296_d();
        second.func_70296_d();
    }

    public boolean func_70300_a(EntityPlayer player) {
        return first.func_70300_a(player) && second.func_70300_a(player);
    }

    public void func_174889_b(EntityPlayer player) {
        first.func_174889_b(player);
        second.func_174889_b(player);
    }

    public void func_174886_c(EntityPlayer player) {
        first.func_174886_c(player);
        second.func_174886_c(player);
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

    public void func_174888_l() {
        first.func_174888_l();
        second.func_174888_l();
    }

    public String func_70005_c_() {
        return first.func_145818_k_() ? first.func_70005_c_() : second.func_145818_k_() ? second.func_70005_c_() : name;
    }

    public boolean func_145818_k_() {
        return first.func_145818_k_() || second.func_145818_k_();
    }

    public ITextComponent func_145748_c_() {
        return func_145818_k_() ? new TextComponentString(func_70005_c_()) : new TextComponentTranslation(func_70005_c_());
    }
}
