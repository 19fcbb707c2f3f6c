// Stands in for Minecraft 1.12.2 (not the game): the hopper's 5 slots (it moves no items itself here).
package net.minecraft.tileentity;

import java.util.List;
import net.minecraft.block.Block;
import net.minecraft.block.BlockChest;
import net.minecraft.entity.Entity;
import net.minecraft.inventory.IInventory;
import net.minecraft.util.EntitySelectors;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.World;

/**
 * Unlike the game's hopper, this stub is not tickable and never moves items, so the cooldown
 * changes only through func_145896_c.
 */
public class TileEntityHopper extends TileEntityBasicInventory implements IHopper {
    private int transferCooldown = -1;

    public TileEntityHopper() {
        super(5, "container.hopper");
    }

    // The inventory of the tile at the floored position (a chest with its other half), else a random inventory entity there.
    public static IInventory func_145893_b(World world, double x, double y, double z) {
        BlockPos pos = new BlockPos(MathHelper.func_76128_c(x), MathHelper.func_76128_c(y), MathHelper.func_76128_c(z));
        Block block = world.func_180495_p(pos).func_177230_c();
        if (block.func_149716_u()) {
            TileEntity tile = world.func_175625_s(pos);
            if (tile instanceof TileEntityChest && block instanceof BlockChest) return ((BlockChest) block).func_180676_d(world, pos);
            if (tile instanceof IInventory) return (IInventory) tile;
        }
        List<Entity> list = world.func_175674_a(null, new AxisAlignedBB(x - 0.5D, y - 0.5D, z - 0.5D, x + 0.5D, y + 0.5D, z + 0.5D), EntitySelectors.field_96566_b);
        return list.isEmpty() ? null : (IInventory) list.get(world.field_73012_v.nextInt(list.size()));
    }

    public void func_145896_c(int ticks) {
        transferCooldown = ticks;
    }

    public boolean func_174914_o() {
        return transferCooldown <= 1;
    }

    public double func_96107_aA() {
        return field_174879_c.func_177958_n() + 0.5D;
    }

    public double func_96109_aB() {
        return field_174879_c.func_177956_o() + 0.5D;
    }

    public double func_96108_aC() {
        return field_174879_c.func_177952_p() + 0.5D;
    }
}
