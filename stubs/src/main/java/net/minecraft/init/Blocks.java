// Stands in for Minecraft 1.12.2 (not the game): the game's blocks the mod meets.
package net.minecraft.init;

import net.minecraft.block.Block;
import net.minecraft.block.BlockChest;
import net.minecraft.block.BlockLiquid;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;

public class Blocks {
    public static final Block field_150350_a = new Block(Material.field_151579_a);
    public static final Block field_150348_b = new Block(Material.field_151576_e);
    public static final BlockChest field_150486_ae = new BlockChest();
    public static final BlockLiquid field_150355_j = new BlockLiquid(Material.field_151586_h) {};
    // Powers the blocks beside it.
    public static final Block field_150451_bX = new Block(Material.field_151573_f) {
        public boolean func_149744_f(IBlockState state) {
            return true;
        }
    };
}
