// Stands in for Forge 1.12.2 (not Forge): gives the thread a network handler's work runs on.
package net.minecraftforge.fml.common;

import net.minecraft.network.INetHandler;
import net.minecraft.util.IThreadListener;

public class FMLCommonHandler {
    private static final FMLCommonHandler INSTANCE = new FMLCommonHandler();
    // The stand-in server is single-threaded: a scheduled task runs at once.
    private final IThreadListener server = Runnable::run;

    public static FMLCommonHandler instance() {
        return INSTANCE;
    }

    public IThreadListener getWorldThread(INetHandler handler) {
        return server;
    }
}
