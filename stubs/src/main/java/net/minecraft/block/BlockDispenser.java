// Stands in for Minecraft 1.12.2 (not the game): the dispenser block (dispenses on a rising power edge).
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.block.properties.PropertyBool;
import net.minecraft.block.properties.PropertyDirection;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.dispenser.BehaviorDefaultDispenseItem;
import net.minecraft.dispenser.IBehaviorDispenseItem;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.tileentity.TileEntityDispenser;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class BlockDispenser extends BlockContainer {
    public static final PropertyDirection field_176441_a = PropertyDirection.func_177714_a("facing");
    public static final PropertyBool field_176440_b = PropertyBool.func_177716_a("triggered");
    private static final IBehaviorDispenseItem DEFAULT_BEHAVIOR = new BehaviorDefaultDispenseItem();

    protected BlockDispenser() {
        super(Material.field_151576_e);
        func_180632_j(func_176194_O().func_177621_b().func_177226_a(field_176441_a, EnumFacing.NORTH).func_177226_a(field_176440_b, false));
    }

    protected BlockStateContainer func_180661_e() {
        return new BlockStateContainer(this, field_176441_a, field_176440_b);
    }

    // Faces the placer along the axis on which it stands farthest from the block centre.
    public IBlockState func_180642_a(World world, BlockPos pos, EnumFacing facing, float hitX, float hitY, float hitZ, int meta, EntityLivingBase placer) {
        // Minecraft instead uses the placer's eye height when it is within two blocks
        // horizontally, and otherwise faces opposite the placer's horizontal facing.
        EnumFacing f = EnumFacing.NORTH;
        if (placer != null) {
            double dx = placer.field_70165_t - pos.func_177958_n() - 0.5D, dy = placer.field_70163_u - pos.func_177956_o() - 0.5D, dz = placer.field_70161_v - pos.func_177952_p() - 0.5D;
            if (Math.abs(dy) > Math.abs(dx) && Math.abs(dy) > Math.abs(dz)) f = dy > 0 ? EnumFacing.UP : EnumFacing.DOWN;
            else if (Math.abs(dx) > Math.abs(dz)) f = dx > 0 ? EnumFacing.EAST : EnumFacing.WEST;
            else if (dz != 0) f = dz > 0 ? EnumFacing.SOUTH : EnumFacing.NORTH;
        }
        return func_176223_P().func_177226_a(field_176441_a, f).func_177226_a(field_176440_b, false);
    }

    // The stand-in dispenses at once on the rising edge instead of a scheduled tick.
    public void func_189540_a(IBlockState state, World world, BlockPos pos, Block blockIn, BlockPos fromPos) {
        boolean powered = world.func_175640_z(pos) || world.func_175640_z(pos.func_177972_a(EnumFacing.UP));
        boolean triggered = state.func_177229_b(field_176440_b);
        if (powered && !triggered) {
            world.func_180501_a(pos, state.func_177226_a(field_176440_b, true), 4);
            func_176439_d(world, pos);
        } else if (!powered && triggered) {
            world.func_180501_a(pos, state.func_177226_a(field_176440_b, false), 4);
        }
    }

    protected IBehaviorDispenseItem func_149940_a(ItemStack stack) {
        // Minecraft looks up the behaviour for each item in a registry; here every item gets the
        // default one.
        return DEFAULT_BEHAVIOR;
    }

    // One random non-empty slot is dispensed.
    protected void func_176439_d(World world, BlockPos pos) {
        BlockSourceImpl source = new BlockSourceImpl(world, pos);
        TileEntityDispenser dispenser = source.func_150835_j();
        int slot = dispenser == null ? -1 : dispenser.func_146017_i();
        // An empty dispenser does nothing here; Minecraft plays a failure click through a world
        // event.
        if (slot >= 0) {
            ItemStack stack = dispenser.func_70301_a(slot);
            dispenser.func_70299_a(slot, func_149940_a(stack).func_82482_a(source, stack));
        }
    }

    public TileEntity func_149915_a(World world, int meta) {
        return new TileEntityDispenser();
    }

    public IBlockState func_176203_a(int meta) {
        return func_176223_P().func_177226_a(field_176441_a, EnumFacing.func_82600_a(meta & 7)).func_177226_a(field_176440_b, (meta & 8) != 0);
    }

    // Facing index, plus 8 while triggered.
    public int func_176201_c(IBlockState state) {
        return state.func_177229_b(field_176441_a).func_176745_a() | (state.func_177229_b(field_176440_b) ? 8 : 0);
    }
}
