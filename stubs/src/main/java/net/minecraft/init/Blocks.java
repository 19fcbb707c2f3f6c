// Stands in for Minecraft 1.12.2 (not the game): the game's blocks the mod meets.
package net.minecraft.init;

import net.minecraft.block.Block;
import net.minecraft.block.BlockChest;
import net.minecraft.block.BlockContainer;
import net.minecraft.block.BlockDispenser;
import net.minecraft.block.BlockHopper;
import net.minecraft.block.BlockLiquid;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.tileentity.TileEntityBrewingStand;
import net.minecraft.tileentity.TileEntityFurnace;
import net.minecraft.world.World;

public class Blocks {
    public static final Block field_150350_a = new Block(Material.field_151579_a);
    public static final Block field_150348_b = new Block(Material.field_151576_e);
    public static final BlockChest field_150486_ae = new BlockChest();
    public static final BlockHopper field_150438_bZ = new BlockHopper();
    public static final BlockDispenser field_150367_z = new BlockDispenser() {};
    public static final Block field_150460_al = new BlockContainer(Material.field_151576_e) {
        public TileEntity func_149915_a(World world, int meta) {
            return new TileEntityFurnace();
        }
    };
    public static final Block field_150382_bo = new BlockContainer(Material.field_151573_f) {
        public TileEntity func_149915_a(World world, int meta) {
            return new TileEntityBrewingStand();
        }
    };
    public static final BlockLiquid field_150355_j = new BlockLiquid(Material.field_151586_h) {};
    public static final BlockLiquid field_150353_l = new BlockLiquid(Material.field_151587_i) {};
    // Powers the blocks beside it.
    public static final Block field_150451_bX = new Block(Material.field_151573_f) {
        public boolean func_149744_f(IBlockState state) {
            return true;
        }
    };
}
