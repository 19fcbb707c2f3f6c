package Gui;

import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.inventory.ContainerDispenser;
import net.minecraft.tileentity.TileEntityDispenser;

// The super dropper keeps the game's dispenser container and draws its own background.
public class GuiSuperDropper extends GuiBase {

    public GuiSuperDropper(InventoryPlayer playerInventory, TileEntityDispenser dispenser) {
        super(new ContainerDispenser(playerInventory, dispenser), dispenser, "gui_super_dropper");
    }
}
