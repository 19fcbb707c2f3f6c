/*
 * Container of the item teleporter. It holds the single booster slot and the player's slots, sends
 * the tile's fields to each listener as it joins and again whenever one of them changes, and on
 * the client writes received values back into the tile.
 */
package Gui;

import Inventory.SlotItemTeleporter;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.inventory.IContainerListener;
import net.minecraft.inventory.IInventory;

/**
 * The booster slot and the player's slots; also keeps the destination fields 0 to 2 in step with
 * the client.
 */
public class ContainerItemTeleporter extends ContainerBase {

    // The field values last sent to the listeners.
    private final int[] fields = new int[3];

    public ContainerItemTeleporter(InventoryPlayer playerInventory, IInventory tile, EntityPlayer player) {
        // Shift-click from the player fills only the booster slot 0.
        super(tile, 1);
        this.func_75146_a(new SlotItemTeleporter(tile, 0, 152, 56));
        this.addPlayerSlots(playerInventory, 84);
    }

    public void func_75132_a(IContainerListener listener) {
        super.func_75132_a(listener);
        // A new listener gets every field at once, including those still at 0, which the change
        // loop below would skip.
        listener.func_175173_a(this, this.tile);
    }

    public void func_75142_b() {
        super.func_75142_b();
        for (int i = 0; i < 3; ++i) {
            int value = this.tile.func_174887_a_(i);
            if (value != this.fields[i]) {
                for (IContainerListener listener : this.field_75149_d) {
                    listener.func_71112_a(this, i, value);
                }
                this.fields[i] = value;
            }
        }
    }

    /**
     * On the client, a received value is stored in the tile under its field id.
     */
    public void func_75137_b(int id, int data) {
        this.tile.func_174885_b(id, data);
    }
}
