/*
 * JUnit tests that open each block's screen by calling the block's func_180639_a, then check the
 * server container class, the client screen class, the GUI texture bound when drawing, and
 * shift-clicks between the player's slots and container slot 0. Two further tests cover the
 * teleporter: a click on its first button sets the destination x on both the client and the
 * server, and a server container update carries all three fields over to the client tile. The
 * screen left open by a test is cleared after each test.
 */
package tests;

import static org.junit.jupiter.api.Assertions.*;
import static org.junit.jupiter.params.provider.Arguments.arguments;

import Blocks.BlocksInit;
import Gui.*;
import Items.ItemsInit;

import java.util.stream.Stream;
import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.ContainerDispenser;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.Arguments;
import org.junit.jupiter.params.provider.MethodSource;

class ScreenTest {
    /**
     * Each entry gives the block, the server container class, the client screen class, and the
     * item used for shift-clicking. The teleporter uses the booster, and the super dropper expects
     * vanilla ContainerDispenser.
     */
    static Stream<Arguments> blocks() {
        return Stream.of(
                arguments(BlocksInit.goldenHopper, ContainerGoldenHopper.class, GuiGoldenHopper.class, Items.field_151055_y),
                arguments(BlocksInit.diamondHopper, ContainerDiamondHopper.class, GuiDiamondHopper.class, Items.field_151055_y),
                arguments(BlocksInit.stoneHopper, ContainerStoneHopper.class, GuiStoneHopper.class, Items.field_151055_y),
                arguments(BlocksInit.autoWorkbench, ContainerAutoWorkbench.class, GuiAutoWorkbench.class, Items.field_151055_y),
                arguments(BlocksInit.itemTeleporter, ContainerItemTeleporter.class, GuiItemTeleporter.class, ItemsInit.booster),
                arguments(BlocksInit.superDropper, ContainerDispenser.class, GuiSuperDropper.class, Items.field_151055_y));
    }

    static Minecraft mc() {
        return Minecraft.func_71410_x();
    }

    static BlockPos open(Host h, Block block) {
        // The block lands at 2,64,0 on stone at 2,63,0, and func_180639_a must report true.
        BlockPos pos = h.place(block, h.set(Blocks.field_150348_b, 2, 63, 0), EnumFacing.UP);
        assertTrue(block.func_180639_a(h.world, pos, h.world.func_180495_p(pos), h.player, EnumHand.MAIN_HAND, EnumFacing.UP, 0.5F, 0.5F, 0.5F));
        return pos;
    }

    @AfterEach
    void closeScreen() {
        mc().func_147108_a(null);
    }

    @ParameterizedTest
    @MethodSource("blocks")
    void rightClickOpensContainerAndScreenAndShiftClickMovesStacks(Block block, Class<?> container, Class<?> screen, Item item) {
        Host h = new Host();
        // An item whose func_77639_j is 1 is tested with a single item, and any other with 10.
        int count = item.func_77639_j() > 1 ? 10 : 1;
        h.player.field_71071_by.func_70299_a(9, new ItemStack(item, count));
        open(h, block);
        Container c = h.player.field_71070_bA;
        assertEquals(container, c.getClass());
        assertEquals(screen, mc().field_71462_r.getClass());
        // Clearing bound first means the draw itself has to bind a texture under the mod's
        // textures/gui/ path.
        mc().field_71446_o.bound = null;
        mc().field_71462_r.func_73863_a(10, 10, 0.0F);
        assertTrue(String.valueOf(mc().field_71446_o.bound).startsWith("extendeditemtransport:textures/gui/"));

        // The block's slots come first, so index size-36 is where the player's inventory slot 9
        // sits. Shift-clicking it must move the whole stack into container slot 0, and
        // shift-clicking slot 0 must send it back to player slot 8.
        c.func_82846_b(h.player, c.field_75151_b.size() - 36);
        assertSame(item, c.func_75139_a(0).func_75211_c().func_77973_b());
        assertEquals(count, c.func_75139_a(0).func_75211_c().func_190916_E());
        assertTrue(h.player.field_71071_by.func_70301_a(9).func_190926_b());
        c.func_82846_b(h.player, 0);
        assertTrue(c.func_75139_a(0).func_75211_c().func_190926_b());
        assertEquals(count, h.player.field_71071_by.func_70301_a(8).func_190916_E());
    }

    @Test
    void teleporterXSliderAndCloseSetClientAndServerDestination() throws Exception {
        Host h = new Host();
        BlockPos pos = open(h, BlocksInit.itemTeleporter);
        GuiScreen gui = mc().field_71462_r;
        GuiButton x = gui.field_146292_n.get(0);
        // The click lands three quarters of the way along button 0, inside 4 pixels at each end.
        // With pos at 2,64,0, field 0 must become 52 (2 + 50) on the client tile and, once the
        // screen is closed, on the server tile too, while field 1 stays 64.
        gui.func_73864_a(x.field_146128_h + 4 + (x.field_146120_f - 8) * 3 / 4, x.field_146129_i + 2, 0);
        closeScreen();
        IInventory client = (IInventory) mc().field_71441_e.func_175625_s(pos);
        assertEquals(pos.func_177958_n() + 50, client.func_174887_a_(0));
        assertEquals(pos.func_177958_n() + 50, h.inv(pos).func_174887_a_(0));
        assertEquals(pos.func_177956_o(), h.inv(pos).func_174887_a_(1));
    }

    @Test
    void teleporterContainerSendsFieldsToClientContainer() {
        Host h = new Host();
        BlockPos pos = open(h, BlocksInit.itemTeleporter);
        for (int i = 0; i < 3; i++) {
            h.inv(pos).func_174885_b(i, 40 + i);
        }
        // After fields 40, 41 and 42 are set on the server tile, one func_75142_b on the server
        // container must bring them to the client tile.
        h.player.field_71070_bA.func_75142_b();
        assertTrue(mc().field_71439_g.field_71070_bA instanceof ContainerItemTeleporter);
        for (int i = 0; i < 3; i++) {
            assertEquals(40 + i, ((IInventory) mc().field_71441_e.func_175625_s(pos)).func_174887_a_(i));
        }
    }
}
