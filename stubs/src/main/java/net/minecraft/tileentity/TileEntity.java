// Stands in for Minecraft 1.12.2 (not the game): the data and behaviour attached to one block.
package net.minecraft.tileentity;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.block.state.IBlockState;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.play.server.SPacketUpdateTileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.common.capabilities.Capability;

public abstract class TileEntity {
    // Tile classes by id; the game's own are here from the start, the mod's come through GameRegistry.
    public static final Map<ResourceLocation, Class<? extends TileEntity>> field_190562_f = new HashMap<>();

    static {
        // Only these five of the game's tiles are registered here, while the game registers each
        // of its own tiles.
        field_190562_f.put(new ResourceLocation("hopper"), TileEntityHopper.class);
        field_190562_f.put(new ResourceLocation("chest"), TileEntityChest.class);
        field_190562_f.put(new ResourceLocation("dispenser"), TileEntityDispenser.class);
        field_190562_f.put(new ResourceLocation("furnace"), TileEntityFurnace.class);
        field_190562_f.put(new ResourceLocation("brewing_stand"), TileEntityBrewingStand.class);
    }

    protected World field_145850_b;
    protected BlockPos field_174879_c = new BlockPos(0, 0, 0);

    public World func_145831_w() {
        return field_145850_b;
    }

    public void func_145834_a(World world) {
        field_145850_b = world;
    }

    public BlockPos func_174877_v() {
        return field_174879_c;
    }

    public void func_174878_a(BlockPos pos) {
        field_174879_c = pos;
    }

    public int func_145832_p() {
        IBlockState state = field_145850_b.func_180495_p(field_174879_c);
        return state.func_177230_c().func_176201_c(state);
    }

    public void func_145839_a(NBTTagCompound compound) {
        field_174879_c = new BlockPos(compound.func_74762_e("x"), compound.func_74762_e("y"), compound.func_74762_e("z"));
    }

    public NBTTagCompound func_189515_b(NBTTagCompound compound) {
        ResourceLocation id = null;
        for (Map.Entry<ResourceLocation, Class<? extends TileEntity>> e : field_190562_f.entrySet()) {
            if (e.getValue() == getClass()) id = e.getKey();
        }
        if (id == null) throw new RuntimeException(getClass() + " is missing a mapping! This is a bug!");
        compound.func_74778_a("id", id.toString());
        compound.func_74768_a("x", field_174879_c.func_177958_n());
        compound.func_74768_a("y", field_174879_c.func_177956_o());
        compound.func_74768_a("z", field_174879_c.func_177952_p());
        return compound;
    }

    // Builds the tile registered under the tag's "id" and loads it; null for an unknown id.
    public static TileEntity func_190200_a(World world, NBTTagCompound compound) {
        Class<? extends TileEntity> type = field_190562_f.get(new ResourceLocation(compound.func_74779_i("id")));
        if (type == null) return null;
        // A class that cannot be built throws here, while the game logs such a failure, or one
        // while loading the data, and returns null.
        try {
            TileEntity tile = type.newInstance();
            tile.func_145834_a(world);
            tile.func_145839_a(compound);
            return tile;
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * This method is empty here, while the game marks the block's chunk as changed and updates
     * nearby comparators.
     */
    public void func_70296_d() {
    }

    public SPacketUpdateTileEntity func_189518_D_() {
        return null;
    }

    public void onDataPacket(NetworkManager net, SPacketUpdateTileEntity packet) {
    }

    public boolean shouldRefresh(World world, BlockPos pos, IBlockState oldState, IBlockState newState) {
        return oldState.func_177230_c() != newState.func_177230_c();
    }

    public boolean hasCapability(Capability<?> capability, EnumFacing facing) {
        return false;
    }
}
