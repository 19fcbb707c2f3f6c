/*
 * Block of the item teleporter. Each placed block gets its own TileEntityItemTeleporter, is drawn
 * from its block model, and on a right-click on the server opens the teleporter screen for its
 * position through the mod's GUI id.
 */
package Blocks;

import Main.ExtendedItemTransport;

import Tileentity.TileEntityItemTeleporter;

import net.minecraft.block.BlockContainer;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumBlockRenderType;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

//Sends items on to the destination set in its screen
public class BlockItemTeleporter extends BlockContainer {

    public BlockItemTeleporter() {
        super(Material.field_151573_f);
        this.func_149647_a(CreativeTabs.field_78028_d);
    }

    @Override
    public TileEntity func_149915_a(World worldIn, int meta) {
        return new TileEntityItemTeleporter();
    }

    @Override
    public EnumBlockRenderType func_149645_b(IBlockState state) {
        // BlockContainer renders as invisible by default, so MODEL is needed for the block to be
        // drawn at all.
        return EnumBlockRenderType.MODEL;
    }

    @Override
    public boolean func_180639_a(World worldIn, BlockPos pos, IBlockState state, EntityPlayer playerIn, EnumHand hand, EnumFacing side, float hitX, float hitY, float hitZ) {
        // The client only reports the click as handled; the server opens the screen.
        if (worldIn.field_72995_K)
            return true;
        else {
            TileEntity tileentity = worldIn.func_175625_s(pos);
            // The screen opens only if the tile at this position is a teleporter tile.
            if (tileentity instanceof TileEntityItemTeleporter) {
                playerIn.openGui(ExtendedItemTransport.instance, ExtendedItemTransport.GUI_ItemTeleporter, worldIn, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p());
            }
            return true;
        }
    }
}
