// Stands in for Minecraft 1.12.2 (not the game): the potion type kept in a stack's "Potion" tag.
package net.minecraft.potion;

import net.minecraft.init.PotionTypes;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ResourceLocation;

public class PotionUtils {
    public static PotionType func_185191_c(ItemStack stack) {
        PotionType empty = PotionTypes.field_185229_a;
        NBTTagCompound tag = stack.func_77978_p();
        PotionType type = tag == null ? null : PotionType.REGISTRY.get(new ResourceLocation(tag.func_74779_i("Potion")));
        return type == null ? empty : type;
    }

    public static ItemStack func_185188_a(ItemStack stack, PotionType type) {
        NBTTagCompound tag = stack.func_77978_p();
        if (type == PotionTypes.field_185229_a) {
            // The emptied tag stays on the stack here, while the game drops a tag that this
            // removal leaves empty.
            if (tag != null) tag.func_82580_o("Potion");
        } else {
            if (tag == null) stack.func_77982_d(tag = new NBTTagCompound());
            tag.func_74778_a("Potion", type.name.toString());
        }
        return stack;
    }
}
