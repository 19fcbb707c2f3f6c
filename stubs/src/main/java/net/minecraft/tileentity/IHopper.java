// Stands in for Minecraft 1.12.2 (not the game): an inventory that moves items, with its world and centre.
package net.minecraft.tileentity;

import net.minecraft.inventory.IInventory;
import net.minecraft.world.World;

public interface IHopper extends IInventory {
    World func_145831_w();

    double func_96107_aA();

    double func_96109_aB();

    double func_96108_aC();
}
