// Stands in for Minecraft 1.12.2 (not the game): redstone dust as an item.
package net.minecraft.item;

public class ItemRedstone extends Item {
}
