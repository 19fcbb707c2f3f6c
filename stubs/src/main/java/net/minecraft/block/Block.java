// Stands in for Minecraft 1.12.2 (not the game): a kind of block and its default behaviour.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumBlockRenderType;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.registries.IForgeRegistryEntry;

public class Block extends IForgeRegistryEntry.Impl<Block> {
    private final Material material;
    private final BlockStateContainer blockState;
    private IBlockState defaultState;

    public Block(Material material) {
        this.material = material;
        this.blockState = func_180661_e();
        func_180632_j(blockState.func_177621_b());
    }

    public Block func_149663_c(String name) {
        // The name is dropped, unlike Minecraft, which stores it as the block's translation key.
        return this;
    }

    public Block func_149647_a(CreativeTabs tab) {
        // The tab is dropped, unlike Minecraft, which stores it for the creative inventory.
        return this;
    }

    public boolean func_149716_u() {
        return this instanceof ITileEntityProvider;
    }

    public boolean hasTileEntity(IBlockState state) {
        return func_149716_u();
    }

    public TileEntity createTileEntity(World world, IBlockState state) {
        return this instanceof ITileEntityProvider ? ((ITileEntityProvider) this).func_149915_a(world, func_176201_c(state)) : null;
    }

    protected BlockStateContainer func_180661_e() {
        return new BlockStateContainer(this);
    }

    public BlockStateContainer func_176194_O() {
        return blockState;
    }

    public final IBlockState func_176223_P() {
        return defaultState;
    }

    protected final void func_180632_j(IBlockState state) {
        defaultState = state;
    }

    public IBlockState func_176203_a(int meta) {
        return func_176223_P();
    }

    public int func_176201_c(IBlockState state) {
        // Every state gives 0, unlike Minecraft, which throws IllegalArgumentException for a state
        // that has properties unless a subclass overrides this.
        return 0;
    }

    public IBlockState func_180642_a(World world, BlockPos pos, EnumFacing facing, float hitX, float hitY, float hitZ, int meta, EntityLivingBase placer) {
        return func_176203_a(meta);
    }

    public void func_176213_c(World world, BlockPos pos, IBlockState state) {
    }

    public void func_189540_a(IBlockState state, World world, BlockPos pos, Block blockIn, BlockPos fromPos) {
    }

    public void func_180663_b(World world, BlockPos pos, IBlockState state) {
    }

    public boolean func_180639_a(World world, BlockPos pos, IBlockState state, EntityPlayer player, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ) {
        return false;
    }

    public void func_180633_a(World world, BlockPos pos, IBlockState state, EntityLivingBase placer, ItemStack stack) {
    }

    public EnumBlockRenderType func_149645_b(IBlockState state) {
        return EnumBlockRenderType.MODEL;
    }

    public boolean func_149740_M(IBlockState state) {
        return false;
    }

    public int func_180641_l(IBlockState state, World world, BlockPos pos) {
        return 0;
    }

    public static boolean func_149680_a(Block a, Block b) {
        return a != null && a == b;
    }

    public boolean func_176200_f(World world, BlockPos pos) {
        return world.func_180495_p(pos).func_185904_a().func_76222_j();
    }

    public boolean func_149744_f(IBlockState state) {
        return false;
    }

    public Material func_149688_o(IBlockState state) {
        return material;
    }
}
