package Gui;

import Inventory.SlotStoneHopper;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.inventory.IInventory;

public class ContainerStoneHopper extends ContainerBase {

    public ContainerStoneHopper(InventoryPlayer playerInventory, IInventory tile, EntityPlayer player) {
        super(tile, 5);
        // The hopper-sized window, 133 high: the row of 5 at y 20, the player from y 51.
        for (int i = 0; i < 5; ++i) {
            this.func_75146_a(new SlotStoneHopper(tile, i, 44 + i * 18, 20));
        }
        this.addPlayerSlots(playerInventory, 51);
    }
}
