/*
 * Block of the auto workbench whose ENABLED state follows redstone: both placement and neighbour
 * changes run updateState, which reads the power at the position and rewrites the state only when
 * it differs. Metadata round-trips that state through bit 8, and each block gets its own
 * TileEntityAutoWorkbench. A right-click on the server opens the workbench screen through the
 * mod's GUI id.
 */
package Blocks;

import Main.ExtendedItemTransport;

import Tileentity.TileEntityAutoWorkbench;

import net.minecraft.block.Block;
import net.minecraft.block.BlockContainer;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyBool;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumBlockRenderType;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

//Workbench that crafts on its own while no redstone power reaches it
public class BlockAutoWorkbench extends BlockContainer {
    /**
     * True means no redstone power reaches the block.
     */
    public static final PropertyBool ENABLED = PropertyBool.func_177716_a("enabled");

    public BlockAutoWorkbench() {
        super(Material.field_151575_d);
        // A new block starts enabled; updateState corrects this as soon as it is added to a
        // powered spot.
        this.func_180632_j(this.func_176194_O().func_177621_b().func_177226_a(ENABLED, true));
        this.func_149647_a(CreativeTabs.field_78028_d);
    }

    @Override
    public TileEntity func_149915_a(World worldIn, int meta) {
        return new TileEntityAutoWorkbench();
    }

    @Override
    public EnumBlockRenderType func_149645_b(IBlockState state) {
        return EnumBlockRenderType.MODEL;
    }

    /**
     * Runs when the block is placed, so the state matches the power from the start.
     */
    @Override
    public void func_176213_c(World worldIn, BlockPos pos, IBlockState state) {
        this.updateState(worldIn, pos, state);
    }

    /**
     * Any neighbour change may switch the power, so the state is checked again.
     */
    @Override
    public void func_189540_a(IBlockState state, World worldIn, BlockPos pos, Block blockIn, BlockPos fromPos) {
        this.updateState(worldIn, pos, state);
    }

    // Power switches it off, as with the hoppers; the state is only written when it changes.
    private void updateState(World worldIn, BlockPos pos, IBlockState state) {
        boolean flag = !worldIn.func_175640_z(pos);
        if (flag != state.func_177229_b(ENABLED)) {
            // Flag 4 does not include bit 1, so neighbours are not notified and this change does
            // not set off another round of neighbour updates.
            worldIn.func_180501_a(pos, state.func_177226_a(ENABLED, flag), 4);
        }
    }

    @Override
    public boolean func_180639_a(World worldIn, BlockPos pos, IBlockState state, EntityPlayer playerIn, EnumHand hand, EnumFacing side, float hitX, float hitY, float hitZ) {
        // The client only reports the click as handled; the screen is opened by the server.
        if (worldIn.field_72995_K)
            return true;
        else {
            TileEntity tileentity = worldIn.func_175625_s(pos);
            if (tileentity instanceof TileEntityAutoWorkbench) {
                playerIn.openGui(ExtendedItemTransport.instance, ExtendedItemTransport.GUI_AutoWorkbench, worldIn, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p());
            }
            return true;
        }
    }

    @Override
    public IBlockState func_176203_a(int meta) {
        // Example: meta 0 gives enabled, meta 8 gives disabled, and meta 9 also gives disabled
        // because bit 8 is set.
        return this.func_176223_P().func_177226_a(ENABLED, isEnabled(meta));
    }

    // Meta 0 while enabled, 8 while powered.
    @Override
    public int func_176201_c(IBlockState state) {
        return state.func_177229_b(ENABLED) ? 0 : 8;
    }

    @Override
    protected BlockStateContainer func_180661_e() {
        return new BlockStateContainer(this, new IProperty[] {ENABLED});
    }

    public static boolean isEnabled(int meta) {
        // Only bit 8 counts; the other bits are ignored.
        return (meta & 8) != 8;
    }
}
