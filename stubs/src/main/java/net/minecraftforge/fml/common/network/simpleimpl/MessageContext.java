// Stands in for Forge 1.12.2 (not Forge): where a received message came in.
package net.minecraftforge.fml.common.network.simpleimpl;

import net.minecraft.network.INetHandler;
import net.minecraft.network.NetHandlerPlayServer;

public class MessageContext {
    public final INetHandler netHandler;

    public MessageContext(INetHandler netHandler) {
        this.netHandler = netHandler;
    }

    public NetHandlerPlayServer getServerHandler() {
        return (NetHandlerPlayServer) netHandler;
    }
}
