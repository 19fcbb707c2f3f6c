package example;

import Blocks.BlocksInit;

import Main.ExtendedItemTransport;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.relauncher.Side;

/**
 * The start: does the host's part and no more. Loads the mod on the client side, places a chest, a
 * golden hopper under it facing into a second chest, runs ticks and prints both chests.
 */
public class Example {

    public static void main(String[] args) {
        Loader.loadMod(ExtendedItemTransport.class, Side.CLIENT);
        World world = new World(false);
        EntityPlayerMP player = new EntityPlayerMP(world);
        player.func_70107_b(0.5D, 64.0D, 3.5D);

        BlockPos top = new BlockPos(0, 65, 0);
        BlockPos hopper = top.func_177977_b();
        BlockPos side = hopper.func_177972_a(EnumFacing.EAST);
        world.func_175656_a(top, Blocks.field_150486_ae.func_176223_P());
        world.func_175656_a(side, Blocks.field_150486_ae.func_176223_P());

        // The player clicks the west face of the second chest with a golden hopper in hand, so the
        // hopper goes west of that chest and faces into it.
        player.func_184611_a(EnumHand.MAIN_HAND, new ItemStack(Item.func_150898_a(BlocksInit.goldenHopper)));
        player.func_184586_b(EnumHand.MAIN_HAND).func_77973_b().func_180614_a(player, world, side, EnumHand.MAIN_HAND, EnumFacing.WEST, 0.0F, 0.5F, 0.5F);

        IInventory source = (IInventory) world.func_175625_s(top);
        source.func_70299_a(0, new ItemStack(Items.field_151042_j, 20));
        source.func_70299_a(1, new ItemStack(Items.field_151055_y, 12));
        source.func_70299_a(11, new ItemStack(Items.field_151079_bi, 5));

        print("before", world, top, side);
        for (int i = 0; i < 200; i++) {
            world.func_72835_b();
        }
        print("after 200 ticks", world, top, side);
    }

    private static void print(String when, World world, BlockPos top, BlockPos side) {
        System.out.println("== " + when);
        print("chest above the hopper", (IInventory) world.func_175625_s(top));
        print("chest the hopper faces", (IInventory) world.func_175625_s(side));
    }

    private static void print(String name, IInventory inventory) {
        StringBuilder line = new StringBuilder(name + ":");
        for (int i = 0; i < inventory.func_70302_i_(); i++) {
            ItemStack stack = inventory.func_70301_a(i);
            if (!stack.func_190926_b()) {
                line.append(" [").append(i).append("] ").append(stack.func_190916_E()).append(' ').append(stack.func_77973_b().getRegistryName());
            }
        }
        System.out.println(line);
    }
}
