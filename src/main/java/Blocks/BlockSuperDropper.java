/*
 * Dropper block that, on each activation, walks every slot of its dispenser tile entity and tries
 * to push one item from each non-empty slot into the inventory in front. When that inventory is an
 * item teleporter, it instead scans further along the facing for the first inventory within the
 * teleporter's launch range and sends the item there. With nothing in front and no teleporter
 * seen, the stack is ejected by the plain drop behaviour. Right-clicking opens the mod's own GUI
 * on the server.
 */
package Blocks;

import Main.ExtendedItemTransport;

import Tileentity.TileEntityGoldenHopper;
import Tileentity.TileEntityItemTeleporter;

import net.minecraft.block.BlockDispenser;
import net.minecraft.block.BlockSourceImpl;
import net.minecraft.block.state.IBlockState;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.dispenser.BehaviorDefaultDispenseItem;
import net.minecraft.dispenser.IBehaviorDispenseItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.tileentity.TileEntityDispenser;
import net.minecraft.tileentity.TileEntityHopper;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

//Dropper that tries to put items into the inventory it faces. If there is an Item Teleporter in front, it looks further along that direction for an inventory to send the item to
public class BlockSuperDropper extends BlockDispenser {
    /**
     * One shared drop behaviour is returned for every stack, so items never trigger item-specific
     * dispenser actions.
     */
    private final IBehaviorDispenseItem dropBehavior = new BehaviorDefaultDispenseItem();

    public BlockSuperDropper() {
        super();
        this.func_149663_c("superdropper");
        this.func_149647_a(CreativeTabs.field_78028_d);
    }

    @Override
    protected IBehaviorDispenseItem func_149940_a(ItemStack stack) {
        return this.dropBehavior;
    }

    @Override
    public TileEntity func_149915_a(World worldIn, int meta) {
        return new TileEntityDispenser();
    }

    @Override
    public boolean func_180639_a(World worldIn, BlockPos pos, IBlockState state, EntityPlayer playerIn, EnumHand hand, EnumFacing side, float hitX, float hitY, float hitZ) {
        // The client does nothing here but still reports the click as handled.
        if (worldIn.field_72995_K)
            return true;
        else {
            TileEntity tileentity = worldIn.func_175625_s(pos);
            if (tileentity instanceof TileEntityDispenser) {
                // The super dropper's GUI id is passed with the block coordinates to the mod's GUI
                // handling.
                playerIn.openGui(ExtendedItemTransport.instance, ExtendedItemTransport.GUI_Superdropper, worldIn, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p());
            }
            return true;
        }
    }

    @Override
    protected void func_176439_d(World worldIn, BlockPos pos) {
        BlockSourceImpl blocksourceimpl = new BlockSourceImpl(worldIn, pos);
        TileEntityDispenser tileentitydispenser = (TileEntityDispenser) blocksourceimpl.func_150835_j();
        // This is declared outside the slot loop, so once a teleporter is seen it stays set for
        // the later slots in the same activation.
        boolean flag = false;
        if (tileentitydispenser != null) {
            for (int i = 0; i < tileentitydispenser.func_70302_i_(); ++i) {
                ItemStack itemstack = tileentitydispenser.func_70301_a(i);
                if (!itemstack.func_190926_b()) {
                    EnumFacing enumfacing = worldIn.func_180495_p(pos).func_177229_b(field_176441_a);
                    BlockPos blockpos = pos.func_177972_a(enumfacing);
                    IInventory iinventory = TileEntityHopper.func_145893_b(worldIn, blockpos.func_177958_n(), blockpos.func_177956_o(), blockpos.func_177952_p());
                    if (iinventory instanceof TileEntityItemTeleporter) {
                        flag = true;
                        int maxlaunch = ((TileEntityItemTeleporter) iinventory).getMaxLaunch();
                        // Distance 1 is the teleporter itself, so scanning starts at 2. For
                        // example, a max launch of 5 checks offsets 2 to 5 and stops at the first
                        // inventory; if none is found, the last lookup leaves iinventory null. A
                        // max launch below 2 skips the loop and keeps the teleporter itself as the
                        // target.
                        for (int j = 2; j <= maxlaunch; j++) {
                            blockpos = pos.func_177967_a(enumfacing, j);
                            iinventory = TileEntityHopper.func_145893_b(worldIn, blockpos.func_177958_n(), blockpos.func_177956_o(), blockpos.func_177952_p());
                            if (iinventory != null) {
                                break;
                            }
                        }
                    }
                    // A null target after a teleporter was seen means nothing was in range, so the
                    // slot is left as it was.
                    if (iinventory == null) {
                        if (!flag) {
                            ItemStack itemstack1 = this.dropBehavior.func_82482_a(blocksourceimpl, itemstack);
                            if (!itemstack1.func_190926_b() && itemstack1.func_190916_E() <= 0) {
                                itemstack1 = ItemStack.field_190927_a;
                            }
                            tileentitydispenser.func_70299_a(i, itemstack1);
                        }
                    } else {
                        // Only a one-item copy is offered, and it enters through the side opposite
                        // the facing.
                        ItemStack itemstack1 = TileEntityGoldenHopper.putStackInInventorySlots(null, iinventory, itemstack.func_77946_l().func_77979_a(1), i, enumfacing.func_176734_d());
                        // An empty remainder is read as success, so a slot of 10 is rewritten as
                        // 9; otherwise the slot gets an unchanged copy.
                        if (itemstack1.func_190926_b()) {
                            itemstack1 = itemstack.func_77946_l();
                            itemstack1.func_190918_g(1);
                        } else {
                            itemstack1 = itemstack.func_77946_l();
                        }
                        tileentitydispenser.func_70299_a(i, itemstack1);
                    }
                }
            }
        }
    }
}
