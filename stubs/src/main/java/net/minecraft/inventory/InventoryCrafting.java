// Stands in for Minecraft 1.12.2 (not the game): a crafting grid; slot = x + y * width.
package net.minecraft.inventory;

import net.minecraft.client.util.RecipeItemHelper;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TextComponentTranslation;

public class InventoryCrafting implements IInventory {
    private final NonNullList<ItemStack> stacks;
    private final int width, height;

    /**
     * The container is ignored: unlike the game, setting or taking from a slot never calls back to
     * it to recheck the crafting result.
     */
    public InventoryCrafting(Container eventHandler, int width, int height) {
        this.stacks = NonNullList.func_191197_a(width * height, ItemStack.field_190927_a);
        this.width = width;
        this.height = height;
    }

    public int func_70302_i_() {
        return stacks.size();
    }

    public boolean func_191420_l() {
        for (ItemStack stack : stacks) {
            if (!stack.func_190926_b()) return false;
        }
        return true;
    }

    public ItemStack func_70301_a(int index) {
        return index >= func_70302_i_() ? ItemStack.field_190927_a : stacks.get(index);
    }

    public ItemStack func_70463_b(int x, int y) {
        return x >= 0 && x < width && y >= 0 && y < height ? func_70301_a(x + y * width) : ItemStack.field_190927_a;
    }

    public String func_70005_c_() {
        return "container.crafting";
    }

    public boolean func_145818_k_() {
        return false;
    }

    public ITextComponent func_145748_c_() {
        return new TextComponentTranslation(func_70005_c_());
    }

    public ItemStack func_70304_b(int index) {
        return ItemStackHelper.func_188383_a(stacks, index);
    }

    public ItemStack func_70298_a(int index, int count) {
        return ItemStackHelper.func_188382_a(stacks, index, count);
    }

    public void func_70299_a(int index, ItemStack stack) {
        stacks.set(index, stack);
    }

    public int func_70297_j_() {
        return 64;
    }

    public void func_70296_d() {
    }

    public boolean func_70300_a(EntityPlayer player) {
        return true;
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

    public void func_174888_l() {
        stacks.clear();
    }

    public int func_174923_h() {
        return height;
    }

    public int func_174922_i() {
        return width;
    }

    public void func_194018_a(RecipeItemHelper helper) {
        for (ItemStack stack : stacks) helper.func_194112_a(stack);
    }
}
