/*
 * Opens the mod's network channel under the given name and registers UpdateTe, with its Handler,
 * as the one server-bound message under discriminator 0; INSTANCE stays null until
 * registerMessages runs.
 */
package Util;

import net.minecraftforge.fml.common.network.NetworkRegistry;
import net.minecraftforge.fml.common.network.simpleimpl.SimpleNetworkWrapper;
import net.minecraftforge.fml.relauncher.Side;

public class ModPacketHandler {
    public static SimpleNetworkWrapper INSTANCE;

    public static void registerMessages(String channel) {
        INSTANCE = NetworkRegistry.INSTANCE.newSimpleChannel(channel);
        // The teleporter screen sends its destination to the server.
        INSTANCE.registerMessage(UpdateTe.Handler.class, UpdateTe.class, 0, Side.SERVER);
    }
}
