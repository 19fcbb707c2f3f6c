// Stands in for Minecraft 1.12.2 (not the game): brewing checks.
package net.minecraft.potion;

import net.minecraft.item.ItemStack;
import net.minecraftforge.common.brewing.BrewingRecipeRegistry;

public class PotionHelper {
    public static boolean func_185208_a(ItemStack input, ItemStack reagent) {
        return !BrewingRecipeRegistry.getOutput(input, reagent).func_190926_b();
    }
}
