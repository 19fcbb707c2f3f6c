// Stands in for Minecraft 1.12.2 (not the game): blocks, tile entities and entities of one world.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.function.Predicate;
import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.init.Blocks;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.ITickable;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;

public class World {
    public final boolean field_72995_K;
    /**
     * Seeded with 0, so random picks repeat from run to run; the game's world random is not seeded
     * this way.
     */
    public final Random field_73012_v = new Random(0);
    public final List<Entity> field_72996_f = new ArrayList<Entity>();
    private final Map<BlockPos, IBlockState> states = new LinkedHashMap<BlockPos, IBlockState>();
    private final Map<BlockPos, TileEntity> tiles = new LinkedHashMap<BlockPos, TileEntity>();

    public World(boolean isRemote) {
        this.field_72995_K = isRemote;
    }

    public IBlockState func_180495_p(BlockPos pos) {
        IBlockState state = states.get(pos);
        return state != null ? state : Blocks.field_150350_a.func_176223_P();
    }

    public boolean func_180501_a(BlockPos pos, IBlockState state, int flags) {
        IBlockState old = func_180495_p(pos);
        if (old == state) return false;
        Block oldBlock = old.func_177230_c(), block = state.func_177230_c();
        if (block == Blocks.field_150350_a) states.remove(pos);
        else states.put(pos, state);
        if (oldBlock != block && !field_72995_K) oldBlock.func_180663_b(this, pos, old);
        TileEntity tile = tiles.get(pos);
        if (tile != null && tile.shouldRefresh(this, pos, old, state)) tiles.remove(pos);
        if (block.hasTileEntity(state) && !tiles.containsKey(pos)) {
            TileEntity created = block.createTileEntity(this, state);
            if (created != null) func_175690_a(pos, created);
        }
        if (oldBlock != block && !field_72995_K) block.func_176213_c(this, pos, state);
        if ((flags & 1) != 0 && !field_72995_K) func_175685_c(pos, block, true);
        return true;
    }

    public boolean func_175656_a(BlockPos pos, IBlockState state) {
        return func_180501_a(pos, state, 3);
    }

    public boolean func_175698_g(BlockPos pos) {
        return func_175656_a(pos, Blocks.field_150350_a.func_176223_P());
    }

    public void func_175685_c(BlockPos pos, Block block, boolean updateObservers) {
        for (EnumFacing f : EnumFacing.field_82609_l) {
            BlockPos next = pos.func_177972_a(f);
            IBlockState state = func_180495_p(next);
            state.func_177230_c().func_189540_a(state, this, next, block, pos);
        }
    }

    // Power comes from a neighbour whose block provides it (a redstone block).
    public boolean func_175640_z(BlockPos pos) {
        for (EnumFacing f : EnumFacing.field_82609_l) {
            IBlockState state = func_180495_p(pos.func_177972_a(f));
            // Only asks whether the neighbour can give power, so an unpowered source counts; the
            // game needs a power level above zero.
            if (state.func_177230_c().func_149744_f(state)) return true;
        }
        return false;
    }

    /**
     * Always true in this stub; the game checks that the chunk is loaded.
     */
    public boolean func_175667_e(BlockPos pos) {
        return true;
    }

    public TileEntity func_175625_s(BlockPos pos) {
        return tiles.get(pos);
    }

    public void func_175690_a(BlockPos pos, TileEntity tile) {
        tile.func_145834_a(this);
        tile.func_174878_a(pos);
        tiles.put(pos, tile);
    }

    /**
     * Always succeeds here; the game can refuse an entity whose chunk is not loaded.
     */
    public boolean func_72838_d(Entity entity) {
        entity.field_70170_p = this;
        field_72996_f.add(entity);
        return true;
    }

    // Living entities of the class whose box meets the given one and that pass the filter (null lets all pass).
    @SuppressWarnings("unchecked")
    public <T extends Entity> List<T> func_175647_a(Class<? extends T> type, AxisAlignedBB box, Predicate<? super T> filter) {
        List<T> found = new ArrayList<T>();
        for (Entity e : field_72996_f) {
            if (type.isInstance(e) && !e.field_70128_L && e.func_174813_aQ().func_72326_a(box) && (filter == null || filter.test((T) e))) found.add((T) e);
        }
        return found;
    }

    public List<Entity> func_175674_a(Entity except, AxisAlignedBB box, Predicate<? super Entity> filter) {
        List<Entity> found = func_175647_a(Entity.class, box, filter);
        found.remove(except);
        return found;
    }

    // Updates each tickable tile still in the world, then drops dead entities.
    public void func_72835_b() {
        for (TileEntity tile : new ArrayList<TileEntity>(tiles.values())) {
            if (tile instanceof ITickable && tiles.get(tile.func_174877_v()) == tile) ((ITickable) tile).func_73660_a();
        }
        field_72996_f.removeIf(e -> e.field_70128_L);
    }
}
