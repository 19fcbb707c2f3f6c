// Stands in for Forge 1.12.2 (not Forge): the host's part in loading one mod.
package net.minecraftforge.fml.common;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;
import net.minecraft.item.Item;
import net.minecraft.util.text.translation.I18n;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.eventhandler.EventBus;
import net.minecraftforge.fml.common.network.NetworkRegistry;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;

public class Loader {
    /** Stand-in: loads the @Mod class on the given side, from a clean host, and returns the mod. */
    public static Object loadMod(Class<?> modClass, Side side) {
        ForgeRegistries.clear();
        GameRegistry.clear();
        NetworkRegistry.INSTANCE.clear();
        MinecraftForge.EVENT_BUS.clear();
        ModelLoader.getModelLocations().clear();
        if (side == Side.CLIENT) {
            Minecraft.start();
        }
        try {
            Object mod = modClass.getDeclaredConstructor().newInstance();
            for (Field f : modClass.getDeclaredFields()) {
                f.setAccessible(true);
                if (f.isAnnotationPresent(Mod.Instance.class)) {
                    f.set(null, mod);
                }
                SidedProxy proxy = f.getAnnotation(SidedProxy.class);
                if (proxy != null) {
                    String name = side == Side.CLIENT ? proxy.clientSide() : proxy.serverSide();
                    f.set(null, Class.forName(name, true, modClass.getClassLoader()).getDeclaredConstructor().newInstance());
                }
            }
            I18n.loadLanguage(modClass.getAnnotation(Mod.class).modid());
            callHandlers(mod, new FMLPreInitializationEvent());
            // Only blocks and items get a Register event here; Forge also posts one for each of
            // its other registries, such as sounds and recipes.
            MinecraftForge.EVENT_BUS.post(new RegistryEvent.Register<>(Block.class, ForgeRegistries.BLOCKS));
            MinecraftForge.EVENT_BUS.post(new RegistryEvent.Register<>(Item.class, ForgeRegistries.ITEMS));
            if (side == Side.CLIENT) {
                MinecraftForge.EVENT_BUS.post(new ModelRegistryEvent());
            }
            callHandlers(mod, new FMLInitializationEvent());
            // Forge goes on to later events such as load complete; this stub stops after
            // post-initialization.
            callHandlers(mod, new FMLPostInitializationEvent());
            return mod;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot load " + modClass.getName(), e);
        }
    }

    private static void callHandlers(Object mod, Object event) {
        for (Method m : mod.getClass().getDeclaredMethods()) {
            if (m.isAnnotationPresent(Mod.EventHandler.class) && m.getParameterCount() == 1
                    && m.getParameterTypes()[0] == event.getClass()) {
                EventBus.invoke(m, mod, event);
            }
        }
    }
}
