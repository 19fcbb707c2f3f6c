// Stands in for Minecraft 1.12.2 (not the game): an item kind.
package net.minecraft.item;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.block.Block;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.registries.IForgeRegistryEntry;

public class Item extends IForgeRegistryEntry.Impl<Item> {
    // Items by registry name, and the item of each block.
    public static final Map<ResourceLocation, Item> field_150901_e = new HashMap<ResourceLocation, Item>();
    public static final Map<Block, Item> field_179220_a = new HashMap<Block, Item>();

    private int maxStackSize = 64;
    private int maxDamage;

    public static Item func_150898_a(Block block) {
        Item item = field_179220_a.get(block);
        return item == null ? Items.field_190931_a : item;
    }

    /**
     * Name only; the game also tries the text as a numeric id.
     */
    public static Item func_111206_d(String id) {
        return field_150901_e.get(new ResourceLocation(id));
    }

    /**
     * Unlike the game, neither the tab here nor the name below is stored.
     */
    public Item func_77637_a(CreativeTabs tab) {
        return this;
    }

    public Item func_77655_b(String name) {
        return this;
    }

    // A damageable item does not stack.
    public Item func_77656_e(int maxDamage) {
        this.maxDamage = maxDamage;
        // The game only stores the damage here and leaves stack size alone.
        this.maxStackSize = 1;
        return this;
    }

    public int func_77612_l() {
        return maxDamage;
    }

    public Item func_77625_d(int maxStackSize) {
        this.maxStackSize = maxStackSize;
        return this;
    }

    public int func_77639_j() {
        return maxStackSize;
    }

    public int getItemStackLimit(ItemStack stack) {
        return func_77639_j();
    }

    public boolean hasContainerItem(ItemStack stack) {
        return false;
    }

    // No vanilla item left behind by crafting is needed here.
    public ItemStack getContainerItem(ItemStack stack) {
        return ItemStack.field_190927_a;
    }

    public EnumActionResult func_180614_a(EntityPlayer player, World world, BlockPos pos, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ) {
        return EnumActionResult.PASS;
    }

    public static class ToolMaterial {
    }
}
