/*
 * Client proxy: runs the common preInit first, then also registers Models on the event bus.
 */
package Main;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;

public class ClientProxy extends CommonProxy {

    @Override
    public void preInit(FMLPreInitializationEvent event) {
        super.preInit(event);
        // Item models exist only on the client.
        MinecraftForge.EVENT_BUS.register(Models.class);
    }
}
