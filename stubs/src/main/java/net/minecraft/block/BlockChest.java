// Stands in for Minecraft 1.12.2 (not the game): the chest block, single or double.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.InventoryLargeChest;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.tileentity.TileEntityChest;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class BlockChest extends BlockContainer {
    private static final EnumFacing[] HORIZONTALS = {EnumFacing.NORTH, EnumFacing.EAST, EnumFacing.SOUTH, EnumFacing.WEST};

    public BlockChest() {
        super(Material.field_151575_d);
    }

    public TileEntity func_149915_a(World world, int meta) {
        return new TileEntityChest();
    }

    // The chest, or the double chest with a chest beside it (the west or north half first).
    public IInventory func_180676_d(World world, BlockPos pos) {
        // Minecraft's version also takes a flag and can return null when the chest is blocked from
        // above; no such check is made here.
        TileEntity tile = world.func_175625_s(pos);
        if (!(tile instanceof TileEntityChest)) return null;
        IInventory chest = (IInventory) tile;
        for (EnumFacing f : HORIZONTALS) {
            BlockPos other = pos.func_177972_a(f);
            TileEntity next = world.func_180495_p(other).func_177230_c() == this ? world.func_175625_s(other) : null;
            if (next instanceof TileEntityChest) {
                boolean otherFirst = f == EnumFacing.WEST || f == EnumFacing.NORTH;
                return new InventoryLargeChest("container.chestDouble", otherFirst ? (IInventory) next : chest, otherFirst ? chest : (IInventory) next);
            }
        }
        return chest;
    }
}
