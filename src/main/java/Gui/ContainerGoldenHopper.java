package Gui;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.Slot;

public class ContainerGoldenHopper extends ContainerBase {

    public ContainerGoldenHopper(InventoryPlayer playerInventory, IInventory tile, EntityPlayer player) {
        // Shift-click fills the cargo slots only; the mode slot is set by hand.
        super(tile, 9);
        for (int i = 0; i < 9; ++i) {
            this.func_75146_a(new Slot(tile, i, 8 + i * 18, 20));
        }
        // Mode slot 9 sits alone under the middle of the row.
        this.func_75146_a(new Slot(tile, 9, 80, 50));
        this.addPlayerSlots(playerInventory, 84);
    }
}
