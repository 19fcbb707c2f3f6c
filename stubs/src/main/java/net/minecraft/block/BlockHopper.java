// Stands in for Minecraft 1.12.2 (not the game): the hopper block (facing, and enabled while unpowered).
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.block.properties.PropertyBool;
import net.minecraft.block.properties.PropertyDirection;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.tileentity.TileEntityHopper;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class BlockHopper extends BlockContainer {
    public static final PropertyDirection field_176430_a = PropertyDirection.func_177712_a("facing", f -> f != EnumFacing.UP);
    public static final PropertyBool field_176429_b = PropertyBool.func_177716_a("enabled");

    public BlockHopper() {
        super(Material.field_151573_f);
        func_180632_j(func_176194_O().func_177621_b().func_177226_a(field_176430_a, EnumFacing.DOWN).func_177226_a(field_176429_b, true));
    }

    protected BlockStateContainer func_180661_e() {
        return new BlockStateContainer(this, field_176430_a, field_176429_b);
    }

    // Faces away from the clicked side; a hopper never faces up.
    public IBlockState func_180642_a(World world, BlockPos pos, EnumFacing facing, float hitX, float hitY, float hitZ, int meta, EntityLivingBase placer) {
        EnumFacing f = facing.func_176734_d();
        return func_176223_P().func_177226_a(field_176430_a, f == EnumFacing.UP ? EnumFacing.DOWN : f).func_177226_a(field_176429_b, true);
    }

    public TileEntity func_149915_a(World world, int meta) {
        return new TileEntityHopper();
    }

    public void func_176213_c(World world, BlockPos pos, IBlockState state) {
        updateState(world, pos, state);
    }

    public void func_189540_a(IBlockState state, World world, BlockPos pos, Block blockIn, BlockPos fromPos) {
        updateState(world, pos, state);
    }

    private void updateState(World world, BlockPos pos, IBlockState state) {
        boolean enabled = !world.func_175640_z(pos);
        if (enabled != state.func_177229_b(field_176429_b)) {
            world.func_180501_a(pos, state.func_177226_a(field_176429_b, enabled), 4);
        }
    }

    public boolean func_180639_a(World world, BlockPos pos, IBlockState state, EntityPlayer player, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ) {
        // Minecraft shows the hopper's inventory to the player on the server; here the click is
        // only reported as handled.
        return true;
    }

    public IBlockState func_176203_a(int meta) {
        return func_176223_P().func_177226_a(field_176430_a, func_176428_b(meta)).func_177226_a(field_176429_b, func_149917_c(meta));
    }

    // Facing index, plus 8 while disabled.
    public int func_176201_c(IBlockState state) {
        return state.func_177229_b(field_176430_a).func_176745_a() | (state.func_177229_b(field_176429_b) ? 0 : 8);
    }

    public static EnumFacing func_176428_b(int meta) {
        return EnumFacing.func_82600_a(meta & 7);
    }

    public static boolean func_149917_c(int meta) {
        return (meta & 8) != 8;
    }
}
