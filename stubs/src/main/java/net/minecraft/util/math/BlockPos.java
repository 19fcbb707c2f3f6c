// Stands in for Minecraft 1.12.2 (not the game): a block position.
package net.minecraft.util.math;

import net.minecraft.util.EnumFacing;

public class BlockPos extends Vec3i {
    public BlockPos(int x, int y, int z) {
        super(x, y, z);
    }

    /**
     * A new object even for zero offsets; the game then returns this.
     */
    public BlockPos func_177982_a(int dx, int dy, int dz) {
        return new BlockPos(func_177958_n() + dx, func_177956_o() + dy, func_177952_p() + dz);
    }

    public BlockPos func_177967_a(EnumFacing facing, int n) {
        return func_177982_a(facing.func_82601_c() * n, facing.func_96559_d() * n, facing.func_82599_e() * n);
    }

    public BlockPos func_177972_a(EnumFacing facing) {
        return func_177967_a(facing, 1);
    }

    public BlockPos func_177977_b() {
        return func_177972_a(EnumFacing.DOWN);
    }
}
