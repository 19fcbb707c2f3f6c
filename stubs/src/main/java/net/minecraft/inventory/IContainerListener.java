// Stands in for Minecraft 1.12.2 (not the game): something told of a container's window properties.
package net.minecraft.inventory;

public interface IContainerListener {
    void func_71112_a(Container container, int id, int value);

    void func_175173_a(Container container, IInventory inventory);
}
