// Stands in for Minecraft 1.12.2 (not the game): where a dispenser dispenses from.
package net.minecraft.dispenser;

import net.minecraft.block.state.IBlockState;
import net.minecraft.world.World;

public interface IBlockSource {
    World func_82618_k();

    IBlockState func_189992_e();

    double func_82615_a();

    double func_82617_b();

    double func_82616_c();
}
