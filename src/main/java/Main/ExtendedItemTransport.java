/*
 * Forge mod entry point that hands each lifecycle phase to the side-specific proxy and sets up
 * packets, GUIs and tile entity types. Pre-initialization lets the proxy run first and then
 * registers the packet messages. Initialization registers the GUI handler and then five tile
 * entity classes, each under a name in this mod's namespace. The GUI_ constants number six screens
 * from 0 to 5.
 */
package Main;

import Tileentity.TileEntityAutoWorkbench;
import Tileentity.TileEntityDiamondHopper;
import Tileentity.TileEntityGoldenHopper;
import Tileentity.TileEntityItemTeleporter;
import Tileentity.TileEntityStoneHopper;

import Util.GuiHandler;
import Util.ModPacketHandler;

import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.common.util.EnumHelper;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.SidedProxy;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.network.NetworkRegistry;
import net.minecraftforge.fml.common.registry.GameRegistry;

@Mod(modid = ExtendedItemTransport.MODID, acceptedMinecraftVersions = "[1.12.2]")
public class ExtendedItemTransport {

    /**
     * Holds the same value as Constants.MODID; this copy is what the annotation, the packet setup
     * and the tile entity names use.
     */
    public static final String MODID = "extendeditemtransport";
    
    public static final int GUI_GoldenHopper = 0;
    public static final int GUI_AutoWorkbench = 1;
    public static final int GUI_DiamondHopper = 2;
    public static final int GUI_ItemTeleporter = 3;
    public static final int GUI_StoneHopper = 4;
    public static final int GUI_Superdropper = 5;

    @Mod.Instance
    public static ExtendedItemTransport instance;

    /**
     * Forge fills this with a Main.ClientProxy on the client and a Main.CommonProxy on a dedicated
     * server before any lifecycle handler runs.
     */
    @SidedProxy(serverSide = "Main.CommonProxy", clientSide = "Main.ClientProxy")
    public static CommonProxy proxy;

    public static Item.ToolMaterial amethystToolMaterial;
    static {
	// Created in a static block so the material exists as soon as the class loads; the numbers go
	// straight to EnumHelper.addToolMaterial.
	amethystToolMaterial = EnumHelper.addToolMaterial("amethystToolMaterial", 3, 256, 5, 10.0F, 3);
    }
    
    @Mod.EventHandler
    public void preInit(FMLPreInitializationEvent event) {
	proxy.preInit(event);
	// Runs only after the proxy's own pre-initialization has finished.
	ModPacketHandler.registerMessages(MODID);
    }

    @Mod.EventHandler
    public void Init(FMLInitializationEvent event) {
	proxy.Init(event);
	
	// Relies on the @Mod.Instance field, which Forge has filled by this phase, to tie GUI requests
	// to this mod.
	NetworkRegistry.INSTANCE.registerGuiHandler(instance, new GuiHandler());
	
	// Saved tile entity data refers to these namespaced names, so renaming one stops existing
	// worlds from loading that block entity.
	GameRegistry.registerTileEntity(TileEntityStoneHopper.class, new ResourceLocation(MODID, "tileentity_stone_hopper"));
        GameRegistry.registerTileEntity(TileEntityGoldenHopper.class, new ResourceLocation(MODID, "tileentity_golden_hopper"));
        GameRegistry.registerTileEntity(TileEntityDiamondHopper.class, new ResourceLocation(MODID, "tileentity_diamond_hopper"));
        GameRegistry.registerTileEntity(TileEntityAutoWorkbench.class, new ResourceLocation(MODID, "tileentity_auto_workbench"));
        GameRegistry.registerTileEntity(TileEntityItemTeleporter.class, new ResourceLocation(MODID, "tileentity_item_teleporter"));    
    }

    @Mod.EventHandler
    public void postInit(FMLPostInitializationEvent event) {
	proxy.postInit(event);
    }
}
