// Stands in for Minecraft 1.12.2 (not the game): dropping one item in front of a dispenser.
package net.minecraft.dispenser;

import net.minecraft.block.BlockDispenser;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraft.world.World;

public class BehaviorDefaultDispenseItem implements IBehaviorDispenseItem {
    // One item goes out as an item entity at the centre of the block in front; the rest comes back.
    public ItemStack func_82482_a(IBlockSource source, ItemStack stack) {
        EnumFacing f = source.func_189992_e().func_177229_b(BlockDispenser.field_176441_a);
        World world = source.func_82618_k();
        world.func_72838_d(new EntityItem(world, source.func_82615_a() + f.func_82601_c(), source.func_82617_b() + f.func_96559_d(), source.func_82616_c() + f.func_82599_e(), stack.func_77979_a(1)));
        return stack;
    }
}
