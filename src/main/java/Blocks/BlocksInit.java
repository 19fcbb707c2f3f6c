/*
 * Holds one static instance of each of the mod's blocks and registers them, plus a matching block
 * item for each, through Forge registry events. init must run before these events fire, because
 * registerItem copies each block's registry name onto its item and that name is only set by init.
 * The static handlers only run once the class is subscribed to the event bus.
 */
package Blocks;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.registries.IForgeRegistry;

public class BlocksInit {
    public static final BlockAutoWorkbench autoWorkbench = new BlockAutoWorkbench();
    public static final BlockItemTeleporter itemTeleporter = new BlockItemTeleporter();
    public static final BlockSuperDropper superDropper = new BlockSuperDropper();
    public static final BlockStoneHopper stoneHopper = new BlockStoneHopper();
    public static final BlockGoldenHopper goldenHopper = new BlockGoldenHopper();
    public static final BlockDiamondHopper diamondHopper = new BlockDiamondHopper();

    public static void init() {
        setName(autoWorkbench, "auto_workbench");
        setName(itemTeleporter, "item_teleporter");
        setName(superDropper, "superdropper");
        setName(stoneHopper, "stone_hopper");
        setName(goldenHopper, "golden_hopper");
        setName(diamondHopper, "diamond_hopper");
    }

    @SubscribeEvent
    public static void register(RegistryEvent.Register<Block> event) {
        IForgeRegistry<Block> registry = event.getRegistry();
        registry.register(autoWorkbench);
        registry.register(itemTeleporter);
        registry.register(superDropper);
        registry.register(stoneHopper);
        registry.register(goldenHopper);
        registry.register(diamondHopper);
    }

    @SubscribeEvent
    public static void registerItem(RegistryEvent.Register<Item> event) {
        IForgeRegistry<Item> registry = event.getRegistry();
        // Each item takes its block's registry name, so the item and the block share one
        // identifier.
        registry.register(new ItemBlock(autoWorkbench).setRegistryName(autoWorkbench.getRegistryName()));
        registry.register(new ItemBlock(itemTeleporter).setRegistryName(itemTeleporter.getRegistryName()));
        registry.register(new ItemBlock(superDropper).setRegistryName(superDropper.getRegistryName()));
        registry.register(new ItemBlock(stoneHopper).setRegistryName(stoneHopper.getRegistryName()));
        registry.register(new ItemBlock(goldenHopper).setRegistryName(goldenHopper.getRegistryName()));
        registry.register(new ItemBlock(diamondHopper).setRegistryName(diamondHopper.getRegistryName()));
    }

    /**
     * Sets both the registry name under the extendeditemtransport namespace and the block's
     * translation name from the same string, so the two stay in step. For the super dropper this
     * repeats the name its constructor already sets.
     */
    public static void setName(Block block, String name) {
        block.setRegistryName(new ResourceLocation("extendeditemtransport", name));
        block.func_149663_c(name);
    }

}
