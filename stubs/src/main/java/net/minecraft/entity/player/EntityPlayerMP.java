// Stands in for Minecraft 1.12.2 (not the game): the server's player, which forwards container fields to the client.
package net.minecraft.entity.player;

import net.minecraft.client.Minecraft;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.IContainerListener;
import net.minecraft.inventory.IInventory;
import net.minecraft.network.NetHandlerPlayServer;
import net.minecraft.world.World;

public class EntityPlayerMP extends EntityPlayer implements IContainerListener {
    public NetHandlerPlayServer field_71135_a = new NetHandlerPlayServer(this);

    public EntityPlayerMP(World world) {
        super(world);
    }

    // The stand-in hands the value straight to the client player's open container.
    public void func_71112_a(Container container, int id, int value) {
        Minecraft mc = Minecraft.func_71410_x();
        if (mc != null && mc.field_71439_g != null && mc.field_71439_g.field_71070_bA != null) {
            mc.field_71439_g.field_71070_bA.func_75137_b(id, value);
        }
    }

    public void func_175173_a(Container container, IInventory inventory) {
        for (int i = 0; i < inventory.func_174890_g(); i++) func_71112_a(container, i, inventory.func_174887_a_(i));
    }
}
