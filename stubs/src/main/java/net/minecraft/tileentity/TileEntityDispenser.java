// Stands in for Minecraft 1.12.2 (not the game): the dispenser's 9 slots.
package net.minecraft.tileentity;

public class TileEntityDispenser extends TileEntityBasicInventory {
    public TileEntityDispenser() {
        super(9, "container.dispenser");
    }

    // A random non-empty slot, or -1 when all are empty.
    public int func_146017_i() {
        int slot = -1, seen = 0;
        for (int i = 0; i < func_70302_i_(); i++) {
            if (!func_70301_a(i).func_190926_b() && field_145850_b.field_73012_v.nextInt(++seen) == 0) slot = i;
        }
        return slot;
    }
}
