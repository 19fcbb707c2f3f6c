// Stands in for Forge 1.12.2 (not Forge): opens a mod's container and, with a client, its screen.
package net.minecraftforge.fml.common.network.internal;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.IContainerListener;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.network.NetworkRegistry;

public class FMLNetworkHandler {
    public static void openGui(EntityPlayer player, Object mod, int id, World world, int x, int y, int z) {
        // On a client world this stub returns, while Forge opens the screen locally for a client
        // player.
        if (world.field_72995_K) {
            return;
        }
        Container container = (Container) NetworkRegistry.INSTANCE.getServerGuiElement(id, player, mod, world, x, y, z);
        if (container == null) {
            return;
        }
        // Unlike Forge, this stub neither closes the old container nor sets a window id.
        player.field_71070_bA = container;
        Minecraft mc = Minecraft.func_71410_x();
        if (mc != null && mc.field_71439_g != null) {
            // What the server would send: the block and its tile data, then the screen opens.
            BlockPos pos = new BlockPos(x, y, z);
            World client = mc.field_71441_e;
            client.func_180501_a(pos, world.func_180495_p(pos), 2);
            TileEntity tile = world.func_175625_s(pos);
            if (tile != null) {
                NBTTagCompound data = tile.func_189515_b(new NBTTagCompound());
                TileEntity copy = client.func_175625_s(pos);
                if (copy == null) {
                    client.func_175690_a(pos, TileEntity.func_190200_a(client, data));
                } else {
                    copy.func_145839_a(data);
                }
            }
            mc.func_147108_a((GuiScreen) NetworkRegistry.INSTANCE.getClientGuiElement(id, mc.field_71439_g, mod, client, x, y, z));
        }
        if (player instanceof IContainerListener) {
            container.func_75132_a((IContainerListener) player);
        }
    }
}
