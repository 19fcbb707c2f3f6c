package tests;

import Main.ExtendedItemTransport;

import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayerMP;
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
 * The host's part for the tests: the mod loaded on the client side, a server world with a player
 * who joined it from the client, and blocks placed as that player places them.
 */
public class Host {
    public final World world = new World(false);
    public final EntityPlayerMP player = new EntityPlayerMP(world);

    public Host() {
        Loader.loadMod(ExtendedItemTransport.class, Side.CLIENT);
        player.func_70107_b(0.5D, 64.0D, 0.5D);
        Minecraft.func_71410_x().joinServer(player);
    }

    /** The player clicks the face of the block at against with the block's item; returns where it went. */
    public BlockPos place(Block block, BlockPos against, EnumFacing face) {
        Item item = Item.func_150898_a(block);
        player.func_184611_a(EnumHand.MAIN_HAND, new ItemStack(item));
        item.func_180614_a(player, world, against, EnumHand.MAIN_HAND, face, 0.5F, 0.5F, 0.5F);
        return against.func_177972_a(face);
    }

    /** Sets a block of the game, as the world's generator would. */
    public BlockPos set(Block block, int x, int y, int z) {
        BlockPos pos = new BlockPos(x, y, z);
        world.func_175656_a(pos, block.func_176223_P());
        return pos;
    }

    public IInventory inv(BlockPos pos) {
        return (IInventory) world.func_175625_s(pos);
    }

    public void tick(int ticks) {
        for (int i = 0; i < ticks; i++) {
            world.func_72835_b();
        }
    }
}
