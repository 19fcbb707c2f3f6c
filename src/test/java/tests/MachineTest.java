/*
 * JUnit tests of the auto workbench, item teleporter, super dropper and booster in a Host world.
 * Helpers register shaped recipes, set up a workbench with a fixed grid, place a teleporter fed by
 * a given hopper, write a teleporter destination into its three fields, and pulse a super dropper.
 * Each test then ticks the world, or sets a block, and checks slots, entities or item damage.
 * Recipes go into the shared CraftingManager, and both workbench tests and the booster test
 * register one.
 */
package tests;

import static org.junit.jupiter.api.Assertions.*;
import static tests.HopperTest.assertStack;

import Blocks.BlocksInit;
import Items.ItemsInit;

import net.minecraft.entity.item.EntityItem;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.ISidedInventory;
import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.CraftingManager;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.item.crafting.ShapedRecipes;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.NonNullList;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import org.junit.jupiter.api.Test;

class MachineTest {
    final Host h = new Host();
    /**
     * Short names for the three items most tests use.
     */
    final Item stick = Items.field_151055_y, iron = Items.field_151042_j, coal = Items.field_151044_h;

    /**
     * Builds a shaped recipe w cells wide and ht cells high from cells read row by row, with each
     * null cell left as Ingredient.field_193370_a, and registers it as "tests:" plus the name.
     */
    void recipe(String name, int w, int ht, ItemStack result, Item... cells) {
        NonNullList<Ingredient> pattern = NonNullList.func_191197_a(cells.length, Ingredient.field_193370_a);
        for (int i = 0; i < cells.length; i++) {
            if (cells[i] != null) pattern.set(i, Ingredient.func_193367_a(cells[i]));
        }
        CraftingManager.func_193372_a(new ResourceLocation("tests", name), new ShapedRecipes("", w, ht, pattern, result));
    }

    /** An auto workbench on stone with a T of 3 iron over 2 sticks, slot blockers in the gaps. */
    IInventory workbench() {
        // The grid is read row by row: iron in 0, 1 and 2, sticks in 4 and 7, and
        // ItemsInit.slotBlocker in 3, 5, 6 and 8. Each used cell holds 3, so one craft leaves 2.
        recipe("tee", 3, 3, new ItemStack(coal, 4), iron, iron, iron, null, stick, null, null, stick, null);
        IInventory wb = h.inv(h.place(BlocksInit.autoWorkbench, h.set(Blocks.field_150348_b, 0, 64, 0), EnumFacing.UP));
        Item[] grid = {iron, iron, iron, null, stick, null, null, stick, null};
        for (int i = 0; i < 9; i++) {
            wb.func_70299_a(i, grid[i] == null ? new ItemStack(ItemsInit.slotBlocker) : new ItemStack(grid[i], 3));
        }
        return wb;
    }

    @Test
    void autoWorkbenchCraftsGridAndOffersOnlyResultBelow() {
        IInventory wb = workbench();
        // One tick gives one craft: 4 coal in slot 9, each ingredient slot down from 3 to 2, and
        // the blocker in slot 3 untouched.
        h.tick(1);
        assertStack(coal, 4, wb.func_70301_a(9));
        for (int i : new int[] {0, 1, 2, 4, 7}) assertEquals(2, wb.func_70301_a(i).func_190916_E());
        assertEquals(ItemsInit.slotBlocker, wb.func_70301_a(3).func_77973_b());
        ISidedInventory sided = (ISidedInventory) wb;
        // Seen from DOWN, only slot 9 is exposed. Taking from slot 9 is allowed, and taking from
        // grid slot 0 is not.
        assertArrayEquals(new int[] {9}, sided.func_180463_a(EnumFacing.DOWN));
        assertTrue(sided.func_180461_b(9, wb.func_70301_a(9), EnumFacing.DOWN));
        assertFalse(sided.func_180461_b(0, wb.func_70301_a(0), EnumFacing.DOWN));
    }

    @Test
    void autoWorkbenchPutsBackWhatTheRecipeLeaves() {
        // An item whose container item is always a new field_151069_bo stack.
        Item bottled = new Item() {
            @Override
            public boolean hasContainerItem(ItemStack stack) {
                return true;
            }

            @Override
            public ItemStack getContainerItem(ItemStack stack) {
                return new ItemStack(Items.field_151069_bo);
            }
        };
        recipe("boosted", 2, 1, new ItemStack(coal), ItemsInit.booster, bottled);
        BlockPos pos = h.place(BlocksInit.autoWorkbench, h.set(Blocks.field_150348_b, 0, 64, 0), EnumFacing.UP);
        IInventory wb = h.inv(pos);
        // Slots 2 to 8 are blocked, so only slots 0 and 1 take part, matching the 2-by-1 recipe.
        for (int i = 2; i < 9; i++) wb.func_70299_a(i, new ItemStack(ItemsInit.slotBlocker));
        wb.func_70299_a(0, new ItemStack(ItemsInit.booster));
        wb.func_70299_a(1, new ItemStack(bottled, 3));
        // After one craft, the booster is back in slot 0 with its damage raised from 0 to 1, and
        // slot 1 drops from 3 to 2. The one field_151069_bo left over is not in the grid; it is
        // the only entity in the world.
        h.tick(1);
        assertStack(coal, 1, wb.func_70301_a(9));
        assertStack(ItemsInit.booster, 1, wb.func_70301_a(0));
        assertEquals(1, wb.func_70301_a(0).func_77952_i());
        assertStack(bottled, 2, wb.func_70301_a(1));
        assertEquals(1, h.world.field_72996_f.size());
        assertStack(Items.field_151069_bo, 1, ((EntityItem) h.world.field_72996_f.get(0)).func_92059_d());
    }

    @Test
    void poweredAutoWorkbenchCraftsNothing() {
        IInventory wb = workbench();
        // The block at 1,65,0 is next to the workbench at 0,65,0. While it stands, twenty ticks
        // craft nothing and the grid keeps its 3s, and one tick after it is removed the craft
        // happens.
        BlockPos power = h.set(Blocks.field_150451_bX, 1, 65, 0);
        h.tick(20);
        assertTrue(wb.func_70301_a(9).func_190926_b());
        assertEquals(3, wb.func_70301_a(0).func_190916_E());
        h.world.func_175698_g(power);
        h.tick(1);
        assertStack(coal, 4, wb.func_70301_a(9));
    }

    /** A teleporter on stone at x 0 and a diamond hopper west of it facing into it. */
    BlockPos teleporter(net.minecraft.block.Block hopper) {
        // The teleporter ends up at 0,65,0, and clicking its WEST face puts the hopper at -1,65,0.
        // Tests read that spot back through tp.func_177972_a(WEST).
        BlockPos tp = h.place(BlocksInit.itemTeleporter, h.set(Blocks.field_150348_b, 0, 64, 0), EnumFacing.UP);
        h.place(hopper, tp, EnumFacing.WEST);
        return tp;
    }

    /**
     * Fields 0, 1 and 2 of the teleporter take the x, y and z of dest.
     */
    void destination(BlockPos tp, BlockPos dest) {
        IInventory t = h.inv(tp);
        t.func_174885_b(0, dest.func_177958_n());
        t.func_174885_b(1, dest.func_177956_o());
        t.func_174885_b(2, dest.func_177952_p());
    }

    @Test
    void teleporterSendsDiamondHopperItemsToDestinationHopper() {
        BlockPos tp = teleporter(BlocksInit.diamondHopper);
        IInventory src = h.inv(tp.func_177972_a(EnumFacing.WEST));
        src.func_70299_a(5, new ItemStack(coal, 1));
        // The destination hopper is at 5,65,0, with the destination teleporter placed on top of it
        // at 5,66,0.
        BlockPos destHopper = h.place(BlocksInit.diamondHopper, h.set(Blocks.field_150348_b, 5, 64, 0), EnumFacing.UP);
        destination(tp, h.place(BlocksInit.itemTeleporter, destHopper, EnumFacing.UP));
        h.tick(1);
        assertTrue(src.func_191420_l());
        // One tick moves the coal from source slot 5 to destination slot 4, the same one-lower
        // index seen between stacked diamond hoppers.
        assertStack(coal, 1, h.inv(destHopper).func_70301_a(4));
    }

    @Test
    void teleporterSendsUpwardOnlyWithBoosterWhichWears() {
        BlockPos tp = teleporter(BlocksInit.diamondHopper);
        IInventory src = h.inv(tp.func_177972_a(EnumFacing.WEST));
        src.func_70299_a(0, new ItemStack(coal, 1));
        // The destination teleporter ends up at 5,69,0, four blocks above the sending one at
        // 0,65,0.
        BlockPos destHopper = h.place(BlocksInit.diamondHopper, h.set(Blocks.field_150348_b, 5, 67, 0), EnumFacing.UP);
        destination(tp, h.place(BlocksInit.itemTeleporter, destHopper, EnumFacing.UP));
        // Without a booster, ten ticks leave the coal in place. With an undamaged booster in slot
        // 0, one tick sends it into destination slot 0, and the booster's damage goes from 0 to 3.
        h.tick(10);
        assertStack(coal, 1, src.func_70301_a(0));
        ItemStack booster = new ItemStack(ItemsInit.booster);
        h.inv(tp).func_70299_a(0, booster);
        h.tick(1);
        assertStack(coal, 1, h.inv(destHopper).func_70301_a(0));
        assertEquals(3, h.inv(tp).func_70301_a(0).func_77952_i());
    }

    @Test
    void teleporterLaunchesGoldenHopperItemsToChestBeyond() {
        BlockPos tp = teleporter(BlocksInit.goldenHopper);
        IInventory src = h.inv(tp.func_177972_a(EnumFacing.WEST));
        src.func_70299_a(0, new ItemStack(stick, 5));
        // No destination is set for this teleporter. The stick still lands in the chest at 3,65,0,
        // three blocks east of the teleporter, on the side away from the golden hopper at -1,65,0.
        BlockPos chest = h.set(Blocks.field_150486_ae, 3, 65, 0);
        h.tick(1);
        assertStack(stick, 4, src.func_70301_a(0));
        assertStack(stick, 1, h.inv(chest).func_70301_a(0));
    }

    /** A super dropper at 4, 64, 0 facing west (towards the player), holding sticks and coal. */
    IInventory dropper() {
        // The stone is at 5,64,0, and the dropper at 4,64,0 is placed against its WEST face.
        IInventory d = h.inv(h.place(BlocksInit.superDropper, h.set(Blocks.field_150348_b, 5, 64, 0), EnumFacing.WEST));
        d.func_70299_a(0, new ItemStack(stick, 3));
        d.func_70299_a(4, new ItemStack(coal, 2));
        return d;
    }

    void pulseAndCheck(IInventory d) {
        // Setting field_150451_bX at 4,65,0, directly above the dropper, is enough on its own,
        // with no tick. One item must leave slot 0 (3 to 2) and one must leave slot 4 (2 to 1).
        h.set(Blocks.field_150451_bX, 4, 65, 0);
        assertStack(stick, 2, d.func_70301_a(0));
        assertStack(coal, 1, d.func_70301_a(4));
    }

    @Test
    void superDropperPassesOneOfEachSlotIntoChestInFront() {
        IInventory d = dropper();
        // The chest at 3,64,0 is the block west of the dropper, and it receives the items into the
        // same slot indexes, 0 and 4.
        BlockPos chest = h.set(Blocks.field_150486_ae, 3, 64, 0);
        pulseAndCheck(d);
        assertStack(stick, 1, h.inv(chest).func_70301_a(0));
        assertStack(coal, 1, h.inv(chest).func_70301_a(4));
    }

    @Test
    void superDropperPassesThroughTeleporterToChestFourOn() {
        IInventory d = dropper();
        // The teleporter at 3,64,0 stands between the dropper and the chest at 0,64,0, which is
        // four blocks from the dropper.
        h.place(BlocksInit.itemTeleporter, new BlockPos(4, 64, 0), EnumFacing.WEST);
        BlockPos chest = h.set(Blocks.field_150486_ae, 0, 64, 0);
        pulseAndCheck(d);
        assertStack(stick, 1, h.inv(chest).func_70301_a(0));
        assertStack(coal, 1, h.inv(chest).func_70301_a(4));
    }

    @Test
    void superDropperDropsItemsWithNothingInFront() {
        IInventory d = dropper();
        pulseAndCheck(d);
        assertEquals(2, h.world.field_72996_f.size());
        // With no block in front, each item becomes its own entity of count 1, and field_70165_t
        // reads 3.5, the centre of x 3, one block west of the dropper.
        for (Object e : h.world.field_72996_f) {
            assertEquals(1, ((EntityItem) e).func_92059_d().func_190916_E());
            assertEquals(3.5D, ((EntityItem) e).field_70165_t, 1e-9);
        }
    }

    @Test
    void boosterComesBackFromCraftingWithOneMoreDamage() {
        recipe("boosted", 1, 2, new ItemStack(coal), ItemsInit.booster, iron);
        // The grid has a null container. The recipe is one column wide, so cells 1 and 4 form
        // column 1 of rows 0 and 1.
        InventoryCrafting grid = new InventoryCrafting(null, 3, 3);
        ItemStack booster = new ItemStack(ItemsInit.booster);
        booster.func_77964_b(5);
        grid.func_70299_a(1, booster);
        grid.func_70299_a(4, new ItemStack(iron));
        // The booster is handed back in slot 1 of the remaining list with damage 6, one more than
        // its 5. The iron cell at slot 4 leaves nothing.
        NonNullList<ItemStack> left = CraftingManager.func_180303_b(grid, h.world);
        assertStack(ItemsInit.booster, 1, left.get(1));
        assertEquals(6, left.get(1).func_77952_i());
        assertTrue(left.get(4).func_190926_b());
    }
}
