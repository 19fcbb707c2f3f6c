/*
 * JUnit tests that drive the stone, golden and diamond hoppers in a Host world. Each test places
 * blocks the way the player would, fills slots, advances world ticks, and then asserts slot
 * contents, the blocks in the world, or the comparator output. JUnit builds a new instance for
 * each test, so the field h gives every test its own Host and world. MachineTest imports
 * assertStack statically, so changing its meaning changes those tests too.
 */
package tests;

import static org.junit.jupiter.api.Assertions.*;

import Blocks.BlockDiamondHopper;
import Blocks.BlocksInit;
import Tileentity.TileEntityDiamondHopper;

import net.minecraft.entity.item.EntityItem;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.init.PotionTypes;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.PotionType;
import net.minecraft.potion.PotionUtils;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.common.brewing.BrewingRecipeRegistry;
import org.junit.jupiter.api.Test;

class HopperTest {
    final Host h = new Host();

    /**
     * Compares both the item and the count. A stack for which func_190926_b holds is read as item
     * null, so callers pass null to expect that case, and its count is still compared through
     * func_190916_E.
     */
    static void assertStack(Item item, int count, ItemStack stack) {
        assertEquals(item, stack.func_190926_b() ? null : stack.func_77973_b());
        assertEquals(count, stack.func_190916_E());
    }

    /**
     * Builds a new Items.field_151068_bn stack tagged through PotionUtils with the given type; the
     * brewing test uses it for recipe inputs, recipe outputs and slot contents.
     */
    static ItemStack potion(PotionType type) {
        return PotionUtils.func_185188_a(new ItemStack(Items.field_151068_bn), type);
    }

    /** A hopper of the given block set on a stone block at y 64, facing down into it. */
    BlockPos onStone(net.minecraft.block.Block hopper) {
        // The stone goes at 0,64,0, and clicking its UP face puts the hopper at 0,65,0, so tests
        // that set a block at y 66 are putting it directly above the hopper.
        return h.place(hopper, h.set(Blocks.field_150348_b, 0, 64, 0), EnumFacing.UP);
    }

    @Test
    void goldenHopperPushesFullestStackIntoChestColumn() {
        // The chest is at 2,64,0, and clicking its WEST face puts the hopper at 1,64,0, right
        // beside it.
        BlockPos chest = h.set(Blocks.field_150486_ae, 2, 64, 0);
        IInventory hopper = h.inv(h.place(BlocksInit.goldenHopper, chest, EnumFacing.WEST));
        hopper.func_70299_a(0, new ItemStack(Items.field_151055_y, 10));
        hopper.func_70299_a(3, new ItemStack(Items.field_151042_j, 40));
        // After one tick, exactly one item has moved. It comes from slot 3, which holds 40 against
        // the 10 in slot 0, and it lands in chest slot 3, the same index. The 10 items in slot 0
        // stay where they are.
        h.tick(1);
        assertStack(Items.field_151042_j, 1, h.inv(chest).func_70301_a(3));
        assertTrue(h.inv(chest).func_70301_a(0).func_190926_b());
        assertStack(Items.field_151042_j, 39, hopper.func_70301_a(3));
        assertStack(Items.field_151055_y, 10, hopper.func_70301_a(0));
    }

    @Test
    void goldenHopperPullsChestColumnUntilRedstoneInModeSlot() {
        // The chest is at 0,66,0, and the hopper placed against its DOWN face sits at 0,65,0,
        // under it. Chest slot 11 is column 2 of a 9-wide row (11 mod 9 = 2), and the first item
        // is expected in hopper slot 2.
        BlockPos chest = h.set(Blocks.field_150486_ae, 0, 66, 0);
        h.inv(chest).func_70299_a(11, new ItemStack(Items.field_151044_h, 5));
        IInventory hopper = h.inv(h.place(BlocksInit.goldenHopper, chest, EnumFacing.DOWN));
        h.tick(1);
        assertStack(Items.field_151044_h, 1, hopper.func_70301_a(2));
        // Once field_151137_ax is in slot 9, twenty more ticks move nothing: hopper slot 2 stays
        // at 1 and chest slot 11 stays at 4.
        hopper.func_70299_a(9, new ItemStack(Items.field_151137_ax));
        h.tick(20);
        assertStack(Items.field_151044_h, 1, hopper.func_70301_a(2));
        assertStack(Items.field_151044_h, 4, h.inv(chest).func_70301_a(11));
    }

    @Test
    void goldenHopperPicksUpDroppedItem() {
        IInventory hopper = h.inv(onStone(BlocksInit.goldenHopper));
        // The drop is spawned at y 66, one block above the hopper's base at 0,65,0.
        EntityItem drop = new EntityItem(h.world, 0.5D, 66.0D, 0.5D, new ItemStack(Items.field_151079_bi, 3));
        h.world.func_72838_d(drop);
        h.tick(1);
        assertFalse(drop.func_70089_S());
        // The test does not fix which of slots 0 to 8 takes the drop. It only requires that
        // exactly one slot is filled and that it holds all 3 items.
        int found = 0;
        for (int i = 0; i < 9; i++) {
            ItemStack s = hopper.func_70301_a(i);
            if (!s.func_190926_b()) {
                assertStack(Items.field_151079_bi, 3, s);
                found++;
            }
        }
        assertEquals(1, found);
    }

    @Test
    void poweredGoldenHopperMovesNothingUntilPowerGoes() {
        BlockPos above = h.set(Blocks.field_150486_ae, 0, 66, 0);
        BlockPos faced = h.set(Blocks.field_150486_ae, 1, 65, 0);
        h.inv(above).func_70299_a(0, new ItemStack(Items.field_151055_y, 5));
        BlockPos pos = h.place(BlocksInit.goldenHopper, faced, EnumFacing.WEST);
        h.inv(pos).func_70299_a(1, new ItemStack(Items.field_151044_h, 5));
        // The block field_150451_bX sits at 0,65,1, next to the hopper at 0,65,0. While it is
        // there, twenty ticks move nothing in or out: the chest above keeps 5, the hopper keeps 5,
        // and the faced chest stays empty.
        BlockPos power = h.set(Blocks.field_150451_bX, 0, 65, 1);
        h.tick(20);
        assertStack(Items.field_151055_y, 5, h.inv(above).func_70301_a(0));
        assertStack(Items.field_151044_h, 5, h.inv(pos).func_70301_a(1));
        assertTrue(h.inv(faced).func_191420_l());
        // After func_175698_g on that position, a single tick both pulls one stick from the chest
        // above and pushes one coal into faced chest slot 1.
        h.world.func_175698_g(power);
        h.tick(1);
        assertStack(Items.field_151055_y, 4, h.inv(above).func_70301_a(0));
        assertStack(Items.field_151044_h, 1, h.inv(faced).func_70301_a(1));
    }

    @Test
    void diamondHopperKeepsGroupsFromDiamondHopperAbove() {
        BlockPos lower = onStone(BlocksInit.diamondHopper);
        // The upper hopper ends up at 0,66,0, directly above the lower one at 0,65,0.
        IInventory upper = h.inv(h.place(BlocksInit.diamondHopper, lower, EnumFacing.UP));
        upper.func_70299_a(5, new ItemStack(Items.field_151044_h, 2));
        upper.func_70299_a(9, new ItemStack(Items.field_151042_j, 1));
        h.tick(20);
        assertTrue(upper.func_191420_l());
        IInventory dest = h.inv(lower);
        // Each stack arrives whole and one index lower, slot 5 to 4 and slot 9 to 8. Every other
        // slot from 0 to 25 stays empty, so the stacks are neither split nor merged.
        for (int i = 0; i < 26; i++) {
            ItemStack s = dest.func_70301_a(i);
            if (i == 4) assertStack(Items.field_151044_h, 2, s);
            else if (i == 8) assertStack(Items.field_151042_j, 1, s);
            else assertTrue(s.func_190926_b(), "slot " + i);
        }
    }

    @Test
    void diamondHopperFillsBottleThenBucketFromWaterAbove() {
        BlockPos pos = onStone(BlocksInit.diamondHopper);
        BlockPos water = h.set(Blocks.field_150355_j, 0, 66, 0);
        IInventory hopper = h.inv(pos);
        hopper.func_70299_a(18, new ItemStack(Items.field_151069_bo));
        hopper.func_70299_a(16, new ItemStack(Items.field_151133_ar));
        // At tick 1, the item in slot 18 has become a field_185230_b-typed field_151068_bn in slot
        // 8, and the block above is still field_150355_j.
        h.tick(1);
        assertTrue(hopper.func_70301_a(18).func_190926_b());
        assertStack(Items.field_151068_bn, 1, hopper.func_70301_a(8));
        assertEquals(PotionTypes.field_185230_b, PotionUtils.func_185191_c(hopper.func_70301_a(8)));
        assertEquals(Blocks.field_150355_j, h.world.func_180495_p(water).func_177230_c());
        // By tick 10, the item in slot 16 has become field_151131_as in slot 9, and the block
        // above has turned into field_150350_a.
        h.tick(9);
        assertTrue(hopper.func_70301_a(16).func_190926_b());
        assertStack(Items.field_151131_as, 1, hopper.func_70301_a(9));
        assertEquals(Blocks.field_150350_a, h.world.func_180495_p(water).func_177230_c());
    }

    @Test
    void diamondHopperLeavesWaterAndBucketWhileBinsAreFull() {
        BlockPos pos = onStone(BlocksInit.diamondHopper);
        BlockPos water = h.set(Blocks.field_150355_j, 0, 66, 0);
        IInventory hopper = h.inv(pos);
        // Slots 8 to 11 are all filled beforehand, so nothing in slot 16 is converted and the
        // block above is left as it is.
        for (int i = 8; i < 12; i++) hopper.func_70299_a(i, new ItemStack(Items.field_151131_as));
        hopper.func_70299_a(16, new ItemStack(Items.field_151133_ar));
        h.tick(1);
        assertStack(Items.field_151133_ar, 1, hopper.func_70301_a(16));
        assertEquals(Blocks.field_150355_j, h.world.func_180495_p(water).func_177230_c());
    }

    @Test
    void diamondHopperComparatorReadsMarkedGroups() {
        BlockPos pos = onStone(BlocksInit.diamondHopper);
        IInventory hopper = h.inv(pos);
        hopper.func_70299_a(0, new ItemStack(Items.field_151055_y, 32));
        BlockDiamondHopper block = BlocksInit.diamondHopper;
        // Thirty-two sticks in slot 0 alone give 0. One coal in slot 21 then gives 2, and a second
        // coal in slot 24 lowers it to 1. The value is therefore not a plain fill level; it
        // depends on which slots are filled.
        assertEquals(0, block.func_180641_l(h.world.func_180495_p(pos), h.world, pos));
        hopper.func_70299_a(21, new ItemStack(Items.field_151044_h));
        assertEquals(2, block.func_180641_l(h.world.func_180495_p(pos), h.world, pos));
        hopper.func_70299_a(24, new ItemStack(Items.field_151044_h));
        assertEquals(1, block.func_180641_l(h.world.func_180495_p(pos), h.world, pos));
    }

    @Test
    void diamondHopperComparesPotionWithBrewingSteps() {
        // These two recipes chain field_185230_b through field_185233_e to field_185243_o, using
        // the items put in slots 4 and 5. BrewingRecipeRegistry is static, so the recipes stay
        // registered for later tests in the same run.
        BrewingRecipeRegistry.addRecipe(potion(PotionTypes.field_185230_b), new ItemStack(Items.field_151075_bm), potion(PotionTypes.field_185233_e));
        BrewingRecipeRegistry.addRecipe(potion(PotionTypes.field_185233_e), new ItemStack(Items.field_151102_aT), potion(PotionTypes.field_185243_o));
        TileEntityDiamondHopper hopper = (TileEntityDiamondHopper) h.inv(onStone(BlocksInit.diamondHopper));
        hopper.func_70299_a(4, new ItemStack(Items.field_151075_bm));
        hopper.func_70299_a(5, new ItemStack(Items.field_151102_aT));
        hopper.func_70299_a(12, potion(PotionTypes.field_185243_o));
        // With the end of the chain in slot 12 the value is 2, one for each recipe step. A
        // field_151068_bn stack with no potion tag gives 0.
        assertEquals(2, hopper.compareForRedstoneSignal());
        hopper.func_70299_a(12, new ItemStack(Items.field_151068_bn));
        assertEquals(0, hopper.compareForRedstoneSignal());
    }

    @Test
    void stoneHopperMovesOneItemAtATimeFromChestAboveToFacedChest() {
        BlockPos above = h.set(Blocks.field_150486_ae, 0, 66, 0);
        BlockPos faced = h.set(Blocks.field_150486_ae, 1, 65, 0);
        h.inv(above).func_70299_a(0, new ItemStack(Items.field_151055_y, 20));
        // The chest above is at 0,66,0, the hopper at 0,65,0, and the faced chest at 1,65,0.
        IInventory hopper = h.inv(h.place(BlocksInit.stoneHopper, faced, EnumFacing.WEST));
        h.tick(1);
        assertStack(Items.field_151055_y, 1, hopper.func_70301_a(0));
        assertTrue(h.inv(faced).func_191420_l());
        // By tick 9, two sticks have left the chest above (20 to 18). One of them has gone on to
        // the faced chest, and the other is still in hopper slot 0.
        h.tick(8);
        assertStack(Items.field_151055_y, 18, h.inv(above).func_70301_a(0));
        assertStack(Items.field_151055_y, 1, hopper.func_70301_a(0));
        assertStack(Items.field_151055_y, 1, h.inv(faced).func_70301_a(0));
    }

    @Test
    void stoneHopperSlotHoldsAtMost15() {
        BlockPos pos = onStone(BlocksInit.stoneHopper);
        BlockPos above = h.set(Blocks.field_150486_ae, 0, 66, 0);
        h.inv(above).func_70299_a(0, new ItemStack(Items.field_151055_y, 64));
        IInventory hopper = h.inv(pos);
        hopper.func_70299_a(0, new ItemStack(Items.field_151055_y, 14));
        // Two sticks arrive within ten ticks. The first takes slot 0 from 14 to its limit of 15,
        // and the second spills into slot 1.
        h.tick(10);
        assertStack(Items.field_151055_y, 15, hopper.func_70301_a(0));
        assertStack(Items.field_151055_y, 1, hopper.func_70301_a(1));
    }
}
