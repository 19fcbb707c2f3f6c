// Stands in for Minecraft 1.12.2 (not the game): the vanilla potion types in use.
package net.minecraft.init;

import net.minecraft.potion.PotionType;

public class PotionTypes {
    public static final PotionType field_185229_a = new PotionType("empty");
    public static final PotionType field_185230_b = new PotionType("water");
    public static final PotionType field_185233_e = new PotionType("awkward");
    public static final PotionType field_185243_o = new PotionType("swiftness");
}
