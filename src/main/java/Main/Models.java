/*
 * On the client's model registry event, points both items and the item forms of six blocks at an
 * item model with the same registry name, using the inventory variant for metadata 0. Every item
 * and block must already carry a registry name when this runs, since the model location is built
 * from it.
 */
package Main;

import Blocks.BlocksInit;

import Items.ItemsInit;

import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.item.Item;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

public class Models {

    /*
     * Model-Register
     */
    @SubscribeEvent
    public static void register(ModelRegistryEvent event) {
	/**
	 * Items
	 */
        register(ItemsInit.slotBlocker);
        register(ItemsInit.booster);

        /**
         * Blocks
         */
        register(Item.func_150898_a(BlocksInit.autoWorkbench));
        register(Item.func_150898_a(BlocksInit.itemTeleporter));
        register(Item.func_150898_a(BlocksInit.superDropper));
        register(Item.func_150898_a(BlocksInit.stoneHopper));
        register(Item.func_150898_a(BlocksInit.goldenHopper));
        register(Item.func_150898_a(BlocksInit.diamondHopper));
    }

    private static void register(Item item) {
        // Only metadata 0 is mapped, so other damage values get no model from here.
        ModelLoader.setCustomModelResourceLocation(item, 0, new ModelResourceLocation(item.getRegistryName(), "inventory"));
    }
}
