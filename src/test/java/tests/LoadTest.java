/*
 * JUnit tests of what loading the mod leaves behind, and of how its tiles and message behave. The
 * parameterized test runs Loader.loadMod once for each Side and checks the registries for blocks,
 * items, tiles, the network channel, the server GUI element, the proxy class, and the item models,
 * which exist only on CLIENT. A second test writes each tile to NBT, rebuilds it, and compares the
 * result. A third sends UpdateTe through ModPacketHandler.INSTANCE and checks which teleporter
 * takes the change.
 */
package tests;

import static org.junit.jupiter.api.Assertions.*;

import Blocks.BlocksInit;
import Gui.ContainerGoldenHopper;
import Items.ItemBooster;
import Items.ItemSlotBlocker;
import Items.ItemsInit;
import Main.ClientProxy;
import Main.CommonProxy;
import Main.ExtendedItemTransport;
import Tileentity.*;
import Util.ModPacketHandler;
import Util.UpdateTe;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import net.minecraft.block.Block;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.common.network.NetworkRegistry;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.fml.relauncher.Side;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.EnumSource;

class LoadTest {
    /**
     * Registry names under ExtendedItemTransport.MODID. The test collects the matching items in
     * this order, so items holds these six at indexes 0 to 5, and slot_blocker and booster_crystal
     * at 6 and 7.
     */
    static final String[] BLOCKS = {"auto_workbench", "item_teleporter", "superdropper", "stone_hopper", "golden_hopper", "diamond_hopper"};
    /**
     * Pairs of block name and tile class, each looked up as "tileentity_" plus the name.
     * superdropper has no entry here.
     */
    static final Object[][] TILES = {{"stone_hopper", TileEntityStoneHopper.class}, {"golden_hopper", TileEntityGoldenHopper.class},
            {"diamond_hopper", TileEntityDiamondHopper.class}, {"auto_workbench", TileEntityAutoWorkbench.class},
            {"item_teleporter", TileEntityItemTeleporter.class}};

    static ResourceLocation rl(String name) {
        return new ResourceLocation(ExtendedItemTransport.MODID, name);
    }

    @ParameterizedTest
    @EnumSource(Side.class)
    void loadingRegistersBlocksItemsTilesGuiChannelAndClientModels(Side side) {
        Loader.loadMod(ExtendedItemTransport.class, side);
        List<Item> items = new ArrayList<>();
        for (String name : BLOCKS) {
            Block block = ForgeRegistries.BLOCKS.getValue(rl(name));
            Item item = ForgeRegistries.ITEMS.getValue(rl(name));
            assertNotNull(block, name);
            // Each name must resolve to a block and an ItemBlock that point at each other in both
            // directions.
            assertSame(item, Item.func_150898_a(block), name);
            assertSame(block, ((ItemBlock) item).func_179223_d());
            items.add(item);
        }
        items.add(ForgeRegistries.ITEMS.getValue(rl("slot_blocker")));
        items.add(ForgeRegistries.ITEMS.getValue(rl("booster_crystal")));
        assertTrue(items.get(6) instanceof ItemSlotBlocker && items.get(7) instanceof ItemBooster);
        for (Object[] tile : TILES) {
            assertEquals(tile[1], TileEntity.field_190562_f.get(rl("tileentity_" + tile[0])));
        }
        // The channel named after MODID has to exist on the side that was loaded.
        assertTrue(NetworkRegistry.INSTANCE.channelNamesFor(side).contains(ExtendedItemTransport.MODID));
        World world = new World(false);
        // A golden hopper is set at 0,0,0 so that the server GUI element for GUI_GoldenHopper at
        // those coordinates can be checked to be a ContainerGoldenHopper.
        world.func_175656_a(new BlockPos(0, 0, 0), BlocksInit.goldenHopper.func_176223_P());
        assertTrue(NetworkRegistry.INSTANCE.getServerGuiElement(ExtendedItemTransport.GUI_GoldenHopper, new EntityPlayerMP(world),
                ExtendedItemTransport.instance, world, 0, 0, 0) instanceof ContainerGoldenHopper);

        assertEquals(side == Side.CLIENT ? ClientProxy.class : CommonProxy.class, ExtendedItemTransport.proxy.getClass());
        Map<Item, ModelResourceLocation> models = ModelLoader.getModelLocations();
        // Only CLIENT gets models: 8 of them, one for each collected item, each named as the
        // registry name plus "#inventory". On SERVER the map must be empty, and the loop walks an
        // empty list.
        assertEquals(side == Side.CLIENT ? 8 : 0, models.size());
        for (Item item : side == Side.CLIENT ? items : new ArrayList<Item>()) {
            assertEquals(item.getRegistryName() + "#inventory", String.valueOf(models.get(item)));
        }
    }

    @Test
    void eachTileSavedLoadsBackByItsIdWithItsState() {
        Host h = new Host();
        h.set(Blocks.field_150486_ae, 0, 63, 5);
        List<TileEntity> tiles = new ArrayList<>();
        Block[] blocks = {BlocksInit.stoneHopper, BlocksInit.goldenHopper, BlocksInit.diamondHopper, BlocksInit.autoWorkbench, BlocksInit.itemTeleporter};
        for (int i = 0; i < blocks.length; i++) {
            // The stone hopper is placed on the chest at 0,63,5, and its first tick moves one of
            // its 12 sticks into that chest, which is why slot 0 is later expected to hold 11. The
            // other blocks sit on stone at x 2, 4, 6 and 8, so no two of them touch.
            BlockPos against = i == 0 ? new BlockPos(0, 63, 5) : h.set(Blocks.field_150348_b, 2 * i, 63, 5);
            TileEntity tile = h.world.func_175625_s(h.place(blocks[i], against, EnumFacing.UP));
            ((IInventory) tile).func_70299_a(0, new ItemStack(Items.field_151055_y, 12));
            tiles.add(tile);
        }
        h.tick(1);
        ((TileEntityGoldenHopper) tiles.get(1)).setTransferCooldown(5);
        ((TileEntityGoldenHopper) tiles.get(1)).func_190575_a("Gold");
        ((TileEntityDiamondHopper) tiles.get(2)).setTransferCooldown(6);
        ((TileEntityDiamondHopper) tiles.get(2)).func_190575_a("Diamond");
        ((TileEntityAutoWorkbench) tiles.get(3)).setTransferCooldown(3);
        ((TileEntityStoneHopper) tiles.get(0)).func_190575_a("Stone");
        TileEntityItemTeleporter tp = (TileEntityItemTeleporter) tiles.get(4);
        ItemStack booster = new ItemStack(ItemsInit.booster);
        booster.func_77964_b(7);
        // The teleporter gets a booster with damage 7 in slot 0, a cooldown of 4, and fields 30,
        // 70 and -9, including a negative value.
        tp.func_70299_a(0, booster);
        tp.setTransferCooldown(4);
        tp.func_174885_b(0, 30);
        tp.func_174885_b(1, 70);
        tp.func_174885_b(2, -9);

        List<IInventory> backs = new ArrayList<>();
        for (TileEntity tile : tiles) {
            // The saved compound must rebuild into a tile of the same class that writes an equal
            // compound. So every piece of state the tile writes has to survive one round trip.
            NBTTagCompound saved = tile.func_189515_b(new NBTTagCompound());
            TileEntity back = TileEntity.func_190200_a(h.world, saved);
            backs.add((IInventory) back);
            assertEquals(tile.getClass(), back.getClass());
            assertEquals(saved, back.func_189515_b(new NBTTagCompound()), tile.getClass().getSimpleName());
            IInventory a = (IInventory) tile, b = (IInventory) back;
            assertEquals(a.func_70005_c_(), b.func_70005_c_());
            assertTrue(ItemStack.func_77989_b(a.func_70301_a(0), b.func_70301_a(0)));
            // Every field from index 0 up to func_174890_g must match as well.
            for (int i = 0; i < a.func_174890_g(); i++) {
                assertEquals(a.func_174887_a_(i), b.func_174887_a_(i));
            }
        }
        assertEquals("Stone Gold Diamond", backs.get(0).func_70005_c_() + " " + backs.get(1).func_70005_c_() + " " + backs.get(2).func_70005_c_());
        assertEquals(11, backs.get(0).func_70301_a(0).func_190916_E());
        assertEquals(7, backs.get(4).func_70301_a(0).func_77952_i());
        assertEquals(-9, backs.get(4).func_174887_a_(2));
    }

    @Test
    void updateTeFromClientSetsTeleporterInReachOnly() {
        Host h = new Host();
        // Host gives the player 0.5, 64, 0.5 through func_70107_b. The near teleporter is at
        // 3,64,0, about 2.5 blocks away along x, and the far one is at 20,64,0, about 19.5 blocks
        // away.
        BlockPos near = h.place(BlocksInit.itemTeleporter, h.set(Blocks.field_150348_b, 3, 63, 0), EnumFacing.UP);
        BlockPos far = h.place(BlocksInit.itemTeleporter, h.set(Blocks.field_150348_b, 20, 63, 0), EnumFacing.UP);
        ModPacketHandler.INSTANCE.sendToServer(new UpdateTe(10, 70, -5, near));
        ModPacketHandler.INSTANCE.sendToServer(new UpdateTe(10, 70, -5, far));
        // The near teleporter must hold 10, 70, -5. The far one keeps 0 in all three fields, which
        // is their starting value.
        for (int i = 0; i < 3; i++) {
            assertEquals(new int[]{10, 70, -5}[i], h.inv(near).func_174887_a_(i));
            assertEquals(0, h.inv(far).func_174887_a_(i));
        }
    }
}
