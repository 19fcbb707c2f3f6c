// Stands in for Minecraft 1.12.2 (not the game): where a dispenser dispenses from.
package net.minecraft.dispenser;

import net.minecraft.block.state.IBlockState;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public interface IBlockSource {
    World func_82618_k();

    BlockPos func_180699_d();

    IBlockState func_189992_e();

    <T extends TileEntity> T func_150835_j();

    double func_82615_a();

    double func_82617_b();

    double func_82616_c();
}
