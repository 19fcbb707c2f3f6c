// Stands in for Minecraft 1.12.2 (not the game): the chest's 27 slots.
package net.minecraft.tileentity;

public class TileEntityChest extends TileEntityBasicInventory {
    public TileEntityChest() {
        super(27, "container.chest");
    }
}
