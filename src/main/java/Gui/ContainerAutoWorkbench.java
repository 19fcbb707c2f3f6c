package Gui;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;

public class ContainerAutoWorkbench extends ContainerBase {

    public ContainerAutoWorkbench(InventoryPlayer playerInventory, IInventory tile, EntityPlayer player) {
        super(tile, 9);
        // The 3x3 grid, slots 0 to 8, laid out like a crafting table.
        for (int row = 0; row < 3; ++row) {
            for (int col = 0; col < 3; ++col) {
                this.func_75146_a(new Slot(tile, col + row * 3, 30 + col * 18, 17 + row * 18));
            }
        }
        // The result slot 9 can only be taken from.
        this.func_75146_a(new Slot(tile, 9, 124, 35) {
            public boolean func_75214_a(ItemStack stack) {
                return false;
            }
        });
        this.addPlayerSlots(playerInventory, 84);
    }
}
