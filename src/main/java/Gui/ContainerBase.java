package Gui;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;

/**
 * Shared part of the mod's containers: the tile's slots come first, then the player's 36 slots.
 */
public abstract class ContainerBase extends Container {

    protected final IInventory tile;
    // Shift-click from the player fills only the first intoTile slots of the tile.
    private final int intoTile;
    private int tileSlots;

    protected ContainerBase(IInventory tile, int intoTile) {
        this.tile = tile;
        this.intoTile = intoTile;
    }

    public IInventory getTileInventory() {
        return this.tile;
    }

    // Call after adding the tile's slots: 27 main slots from y, the hotbar 58 lower.
    protected void addPlayerSlots(InventoryPlayer playerInventory, int y) {
        this.tileSlots = this.field_75151_b.size();
        for (int row = 0; row < 3; ++row) {
            for (int col = 0; col < 9; ++col) {
                this.func_75146_a(new Slot(playerInventory, col + row * 9 + 9, 8 + col * 18, y + row * 18));
            }
        }
        for (int col = 0; col < 9; ++col) {
            this.func_75146_a(new Slot(playerInventory, col, 8 + col * 18, y + 58));
        }
    }

    public boolean func_75145_c(EntityPlayer player) {
        return this.tile.func_70300_a(player);
    }

    public ItemStack func_82846_b(EntityPlayer player, int index) {
        Slot slot = this.field_75151_b.get(index);
        if (slot == null || !slot.func_75216_d()) {
            return ItemStack.field_190927_a;
        }
        ItemStack stack = slot.func_75211_c();
        ItemStack original = stack.func_77946_l();
        // From the tile into the player's slots, hotbar end first; from the player into the tile.
        boolean moved = index < this.tileSlots
                ? this.func_75135_a(stack, this.tileSlots, this.field_75151_b.size(), true)
                : this.func_75135_a(stack, 0, this.intoTile, false);
        if (!moved) {
            return ItemStack.field_190927_a;
        }
        if (stack.func_190926_b()) {
            slot.func_75215_d(ItemStack.field_190927_a);
        } else {
            slot.func_75218_e();
        }
        return original;
    }
}
