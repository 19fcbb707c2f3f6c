/*
 * Maps a GUI ID and a block position to the object that shows one of this mod's machines or the
 * super dropper. The server half returns a Container built over the player's inventory and the
 * tile entity at x, y, z, and the client half returns the matching Gui. Both halves switch on the
 * same ID constants from ExtendedItemTransport, so a case added to one needs its twin in the
 * other. An ID with no case yields null.
 */
package Util;

import Gui.ContainerAutoWorkbench;
import Gui.ContainerDiamondHopper;
import Gui.ContainerGoldenHopper;
import Gui.ContainerItemTeleporter;
import Gui.ContainerStoneHopper;
import Gui.GuiAutoWorkbench;
import Gui.GuiDiamondHopper;
import Gui.GuiGoldenHopper;
import Gui.GuiItemTeleporter;
import Gui.GuiStoneHopper;
import Gui.GuiSuperDropper;

import Main.ExtendedItemTransport;

import Tileentity.TileEntityAutoWorkbench;
import Tileentity.TileEntityDiamondHopper;
import Tileentity.TileEntityGoldenHopper;
import Tileentity.TileEntityItemTeleporter;
import Tileentity.TileEntityStoneHopper;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.ContainerDispenser;
import net.minecraft.tileentity.TileEntityDispenser;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.network.IGuiHandler;

public class GuiHandler implements IGuiHandler {

    /**
     * Each case looks up the tile entity at (x, y, z) and casts it to the type its ID names, so
     * the ID must match the block the player opened; a tile entity of another type throws
     * ClassCastException at the cast.
     */
    @Override
    public Object getServerGuiElement(int ID, EntityPlayer player, World world,
                                 int x, int y, int z) {
        switch(ID) {
            case ExtendedItemTransport.GUI_GoldenHopper:
                return new ContainerGoldenHopper(player.field_71071_by, (TileEntityGoldenHopper)world.func_175625_s(new BlockPos(x, y, z)), player);
            case ExtendedItemTransport.GUI_AutoWorkbench:
                return new ContainerAutoWorkbench(player.field_71071_by, (TileEntityAutoWorkbench)world.func_175625_s(new BlockPos(x, y, z)), player);
            case ExtendedItemTransport.GUI_DiamondHopper:
                return new ContainerDiamondHopper(player.field_71071_by, (TileEntityDiamondHopper)world.func_175625_s(new BlockPos(x, y, z)), player);
            case ExtendedItemTransport.GUI_ItemTeleporter:
                return new ContainerItemTeleporter(player.field_71071_by, (TileEntityItemTeleporter)world.func_175625_s(new BlockPos(x, y, z)), player);
            case ExtendedItemTransport.GUI_StoneHopper:
                return new ContainerStoneHopper(player.field_71071_by, (TileEntityStoneHopper)world.func_175625_s(new BlockPos(x, y, z)), player);
            // The super dropper reuses the vanilla ContainerDispenser over a TileEntityDispenser,
            // and unlike the other cases it passes no player argument.
            case ExtendedItemTransport.GUI_Superdropper:
                return new ContainerDispenser(player.field_71071_by, (TileEntityDispenser)world.func_175625_s(new BlockPos(x, y, z)));
        }
        return null;
    }

    /**
     * The golden hopper, auto workbench and diamond hopper Guis wrap a freshly built container
     * that matches the one getServerGuiElement returns for the same ID. The item teleporter, stone
     * hopper and super dropper Guis are instead handed the inventory and tile entity directly.
     */
    @Override
    public Object getClientGuiElement(int ID, EntityPlayer player, World world,
                                 int x, int y, int z) {
        switch(ID) {
            case ExtendedItemTransport.GUI_GoldenHopper:
                return new GuiGoldenHopper(new ContainerGoldenHopper(player.field_71071_by, (TileEntityGoldenHopper)world.func_175625_s(new BlockPos(x, y, z)), player));
            case ExtendedItemTransport.GUI_AutoWorkbench:
                return new GuiAutoWorkbench(new ContainerAutoWorkbench(player.field_71071_by, (TileEntityAutoWorkbench)world.func_175625_s(new BlockPos(x, y, z)), player));
            case ExtendedItemTransport.GUI_DiamondHopper:
                return new GuiDiamondHopper(new ContainerDiamondHopper(player.field_71071_by, (TileEntityDiamondHopper)world.func_175625_s(new BlockPos(x, y, z)), player));
            case ExtendedItemTransport.GUI_ItemTeleporter:
        // Only the teleporter Gui also receives the block position, built again from x, y and z.
        return new GuiItemTeleporter(player.field_71071_by, (TileEntityItemTeleporter) world.func_175625_s(new BlockPos(x, y, z)), player, new BlockPos(x, y, z));
            case ExtendedItemTransport.GUI_StoneHopper:
        return new GuiStoneHopper(player.field_71071_by, (TileEntityStoneHopper)world.func_175625_s(new BlockPos(x, y, z)), player);
            case ExtendedItemTransport.GUI_Superdropper:
                return new GuiSuperDropper(player.field_71071_by, (TileEntityDispenser)world.func_175625_s(new BlockPos(x, y, z)));
        }
        return null;
    }
}
