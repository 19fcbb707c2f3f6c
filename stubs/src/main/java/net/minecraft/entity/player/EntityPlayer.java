// Stands in for Minecraft 1.12.2 (not the game): a player with an inventory, held items and an open container.
package net.minecraft.entity.player;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.inventory.Container;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumHand;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.network.internal.FMLNetworkHandler;

public class EntityPlayer extends EntityLivingBase {
    public InventoryPlayer field_71071_by = new InventoryPlayer(this);
    public Container field_71070_bA;

    public EntityPlayer(World world) {
        super(world);
        func_70105_a(0.6F, 1.8F);
    }

    /**
     * Hand ignored: the selected hotbar slot serves both hands, where the game keeps an off-hand
     * slot.
     */
    public ItemStack func_184586_b(EnumHand hand) {
        return field_71071_by.func_70448_g();
    }

    public void func_184611_a(EnumHand hand, ItemStack stack) {
        field_71071_by.field_70462_a.set(field_71071_by.field_70461_c, stack);
    }

    public void openGui(Object mod, int id, World world, int x, int y, int z) {
        FMLNetworkHandler.openGui(this, mod, id, world, x, y, z);
    }
}
