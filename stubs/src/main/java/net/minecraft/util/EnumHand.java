// Stands in for Minecraft 1.12.2 (not the game): which hand holds the item.
package net.minecraft.util;

public enum EnumHand { MAIN_HAND }
