// Stands in for Forge 1.12.2 (not Forge): a channel of messages told apart by a discriminator byte.
package net.minecraftforge.fml.common.network.simpleimpl;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;
import java.lang.reflect.Constructor;
import java.util.HashMap;
import java.util.Map;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraftforge.fml.relauncher.Side;

public class SimpleNetworkWrapper {
    private final Map<Class<?>, Integer> discriminators = new HashMap<>();
    private final Map<Integer, Class<? extends IMessage>> types = new HashMap<>();
    private final Map<String, IMessageHandler<IMessage, ?>> handlers = new HashMap<>(); // by side/discriminator

    /**
     * The channel name is ignored here, while Forge opens a network channel under that name.
     */
    public SimpleNetworkWrapper(String channelName) {
    }

    @SuppressWarnings("unchecked")
    public <REQ extends IMessage, REPLY extends IMessage> void registerMessage(
            Class<? extends IMessageHandler<REQ, REPLY>> handler, Class<REQ> type, int discriminator, Side receivingSide) {
        discriminators.put(type, discriminator);
        types.put(discriminator, type);
        handlers.put(receivingSide + "/" + discriminator, (IMessageHandler<IMessage, ?>) make(handler));
    }

    /** Sends through bytes to the server player that the client joined (Minecraft.joinServer). */
    public void sendToServer(IMessage message) {
        Integer discriminator = discriminators.get(message.getClass());
        if (discriminator == null) {
            throw new IllegalArgumentException("Message not registered: " + message.getClass().getName());
        }
        ByteBuf buf = Unpooled.buffer();
        buf.writeByte(discriminator);
        message.toBytes(buf);
        int read = buf.readUnsignedByte();
        IMessage received = make(types.get(read));
        received.fromBytes(buf);
        IMessageHandler<IMessage, ?> handler = handlers.get(Side.SERVER + "/" + read);
        Minecraft mc = Minecraft.func_71410_x();
        EntityPlayerMP player = mc == null ? null : mc.getServerPlayer();
        if (handler == null || player == null) {
            throw new IllegalStateException("No server handler for message " + read + " or no server joined");
        }
        // The handler runs at once on the calling thread, whereas Forge delivers the message to
        // the server later on a network thread.
        handler.onMessage(received, new MessageContext(player.field_71135_a));
    }

    private static <T> T make(Class<T> type) {
        try {
            Constructor<T> c = type.getDeclaredConstructor();
            c.setAccessible(true);
            return c.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("Cannot build " + type.getName(), e);
        }
    }
}
