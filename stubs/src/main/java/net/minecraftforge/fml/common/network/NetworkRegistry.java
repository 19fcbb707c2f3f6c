// Stands in for Forge 1.12.2 (not Forge): GUI handlers and network channels of the mods.
package net.minecraftforge.fml.common.network;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.network.simpleimpl.SimpleNetworkWrapper;
import net.minecraftforge.fml.relauncher.Side;

public enum NetworkRegistry {
    INSTANCE;

    private final Map<Object, IGuiHandler> guiHandlers = new HashMap<>();
    private final Map<String, SimpleNetworkWrapper> channels = new LinkedHashMap<>();

    public void registerGuiHandler(Object mod, IGuiHandler handler) {
        guiHandlers.put(mod, handler);
    }

    public Object getServerGuiElement(int id, EntityPlayer player, Object mod, World world, int x, int y, int z) {
        return handler(mod).getServerGuiElement(id, player, world, x, y, z);
    }

    public Object getClientGuiElement(int id, EntityPlayer player, Object mod, World world, int x, int y, int z) {
        return handler(mod).getClientGuiElement(id, player, world, x, y, z);
    }

    private IGuiHandler handler(Object mod) {
        IGuiHandler handler = guiHandlers.get(mod);
        if (handler == null) {
            throw new IllegalStateException("No GUI handler registered for " + mod);
        }
        return handler;
    }

    public SimpleNetworkWrapper newSimpleChannel(String name) {
        SimpleNetworkWrapper channel = new SimpleNetworkWrapper(name);
        channels.put(name, channel);
        return channel;
    }

    /** The names of the channels; in the stand-in every channel is open on both sides. */
    public Set<String> channelNamesFor(Side side) {
        return channels.keySet();
    }

    /** Stand-in: forgets every GUI handler and channel. */
    public void clear() {
        guiHandlers.clear();
        channels.clear();
    }
}
