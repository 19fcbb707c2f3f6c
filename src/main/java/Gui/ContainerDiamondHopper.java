package Gui;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.Slot;

public class ContainerDiamondHopper extends ContainerBase {

    public ContainerDiamondHopper(InventoryPlayer playerInventory, IInventory tile, EntityPlayer player) {
        // Shift-click leaves the marker slots 21 to 25 alone.
        super(tile, 21);
        // 26 slots in rows of 9, as in a chest.
        for (int i = 0; i < 26; ++i) {
            this.func_75146_a(new Slot(tile, i, 8 + (i % 9) * 18, 18 + (i / 9) * 18));
        }
        this.addPlayerSlots(playerInventory, 84);
    }
}
