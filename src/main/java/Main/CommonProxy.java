package Main;

import Blocks.BlocksInit;

import Items.ItemsInit;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;

// Work done on both sides; the client adds its own in ClientProxy
public class CommonProxy {

    public void preInit(FMLPreInitializationEvent event) {
        // Names are set first, since the registry events read them.
        BlocksInit.init();
        ItemsInit.init();
        // Their @SubscribeEvent methods are static, so the classes are registered.
        MinecraftForge.EVENT_BUS.register(BlocksInit.class);
        MinecraftForge.EVENT_BUS.register(ItemsInit.class);
    }

    public void Init(FMLInitializationEvent event) {
    }

    public void postInit(FMLPostInitializationEvent event) {
    }
}
