// Stands in for Minecraft 1.12.2 (not the game): the creative inventory tabs.
package net.minecraft.creativetab;

public class CreativeTabs {
    public static final CreativeTabs field_78028_d = new CreativeTabs();
    public static final CreativeTabs field_78026_f = new CreativeTabs();
}
