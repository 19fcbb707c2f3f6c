package Blocks;

import Main.ExtendedItemTransport;

import Tileentity.TileEntityGoldenHopper;

import net.minecraft.block.BlockHopper;
import net.minecraft.block.state.IBlockState;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

//Hopper with ten slots; facing, placement and the redstone switch come from BlockHopper
public class BlockGoldenHopper extends BlockHopper {

    public BlockGoldenHopper() {
        super();
        this.func_149647_a(CreativeTabs.field_78028_d);
    }

    @Override
    public TileEntity func_149915_a(World worldIn, int meta) {
        return new TileEntityGoldenHopper();
    }

    @Override
    public boolean func_180639_a(World worldIn, BlockPos pos, IBlockState state, EntityPlayer playerIn, EnumHand hand, EnumFacing side, float hitX, float hitY, float hitZ) {
        // The screen opens on the server only; the client just reports the click as handled.
        if (worldIn.field_72995_K)
            return true;
        else {
            TileEntity tileentity = worldIn.func_175625_s(pos);
            if (tileentity instanceof TileEntityGoldenHopper) {
                playerIn.openGui(ExtendedItemTransport.instance, ExtendedItemTransport.GUI_GoldenHopper, worldIn, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p());
            }
            return true;
        }
    }

    // Metadata holds the facing index in the low three bits and bit 8 while powered (disabled).
    public static EnumFacing getFacing(int meta) {
        return EnumFacing.func_82600_a(meta & 7);
    }

    public static boolean isEnabled(int meta) {
        return (meta & 8) != 8;
    }
}
