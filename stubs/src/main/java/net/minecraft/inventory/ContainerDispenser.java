// Stands in for Minecraft 1.12.2 (not the game): the dispenser's 3x3 container.
package net.minecraft.inventory;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

public class ContainerDispenser extends Container {
    private final IInventory dispenser;

    public ContainerDispenser(IInventory playerInventory, IInventory dispenser) {
        this.dispenser = dispenser;
        for (int y = 0; y < 3; y++) {
            for (int x = 0; x < 3; x++) {
                func_75146_a(new Slot(dispenser, x + y * 3, 62 + x * 18, 17 + y * 18));
            }
        }
        for (int y = 0; y < 3; y++) {
            for (int x = 0; x < 9; x++) {
                func_75146_a(new Slot(playerInventory, x + y * 9 + 9, 8 + x * 18, 84 + y * 18));
            }
        }
        for (int x = 0; x < 9; x++) {
            func_75146_a(new Slot(playerInventory, x, 8 + x * 18, 142));
        }
    }

    public boolean func_75145_c(EntityPlayer player) {
        return dispenser.func_70300_a(player);
    }

    /** Shift-click: dispenser slots go to the player's inventory, the player's to the dispenser. */
    public ItemStack func_82846_b(EntityPlayer player, int index) {
        Slot slot = field_75151_b.get(index);
        if (!slot.func_75216_d()) {
            return ItemStack.field_190927_a;
        }
        ItemStack stack = slot.func_75211_c();
        ItemStack before = stack.func_77946_l();
        boolean moved = index < 9 ? func_75135_a(stack, 9, 45, true) : func_75135_a(stack, 0, 9, false);
        if (!moved) {
            return ItemStack.field_190927_a;
        }
        // Unlike the game, the slot is not told that items were taken from it after a move.
        if (stack.func_190926_b()) {
            slot.func_75215_d(ItemStack.field_190927_a);
        } else {
            slot.func_75218_e();
        }
        return before;
    }
}
