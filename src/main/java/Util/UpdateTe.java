/*
 * Network message that carries a block position and three integers from a client to the server,
 * where the handler writes the integers into fields 0, 1 and 2 of the item teleporter at that
 * position. toBytes and fromBytes encode it as six ints in a fixed order. The handler moves the
 * work from the network thread to the world thread before it touches the world.
 */
package Util;

import Tileentity.TileEntityItemTeleporter;

import io.netty.buffer.ByteBuf;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.IThreadListener;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

public class UpdateTe implements IMessage {
    /**
     * Reads the six ints back in the order toBytes wrote them: position x, y, z, then integerX,
     * integerY, integerZ. A message for (10, 64, -5) with values 1, 2, 3 travels as 10, 64, -5, 1,
     * 2, 3, so reordering either method alone would scramble the fields.
     */
    public void fromBytes(ByteBuf buf)
    {
        blockPos = new BlockPos(buf.readInt(), buf.readInt(), buf.readInt());
        integerX = buf.readInt();
        integerY = buf.readInt();
        integerZ = buf.readInt();
    }
    public void toBytes(ByteBuf buf)
    {
        buf.writeInt(blockPos.func_177958_n());
        buf.writeInt(blockPos.func_177956_o());
        buf.writeInt(blockPos.func_177952_p());
        buf.writeInt(integerX);
        buf.writeInt(integerY);
        buf.writeInt(integerZ);
    }

    /**
     * No-argument constructor for the receiving side, which then fills every field through
     * fromBytes.
     */
    public UpdateTe() {

    }
    private BlockPos blockPos;
    private int integerX;
    private int integerY;
    private int integerZ;
    /**
     * pos names the teleporter to change, and inX, inY and inZ become its fields 0, 1 and 2 in
     * handle.
     */
    public UpdateTe(int inX, int inY, int inZ, BlockPos pos) {
        this.integerX = inX;
        this.integerY = inY;
        this.integerZ = inZ;
        this.blockPos = pos;
    }


    public static class Handler implements IMessageHandler<UpdateTe, IMessage> {
        @Override
        public IMessage onMessage(UpdateTe message, MessageContext ctx) {
            // Always use a construct like this to actually handle your message. This ensures that
            // your 'handle' code is run on the main Minecraft thread. 'onMessage' itself
            // is called on the networking thread so it is not safe to do a lot of things
            // here.
            IThreadListener thread = FMLCommonHandler.instance().getWorldThread(ctx.netHandler);
            thread.func_152344_a(() -> handle(message, ctx));
            // Returning null sends no reply message.
            return null;
        }
        private void handle(UpdateTe message, MessageContext ctx) {
            // This code is run on the server world thread.
            EntityPlayerMP player = ctx.getServerHandler().field_147369_b;
            World world = player.field_70170_p;
            // The guards run in order and each one ends handling silently. A null position, or one
            // that func_175667_e rejects, stops before any tile entity lookup. Next the tile
            // entity must be an item teleporter, and then func_70300_a must accept the sending
            // player.
            if (message.blockPos == null || !world.func_175667_e(message.blockPos)) {
                return;
            }
            TileEntity tileEntity = world.func_175625_s(message.blockPos);
            if (!(tileEntity instanceof TileEntityItemTeleporter)) {
                return;
            }
            TileEntityItemTeleporter te = (TileEntityItemTeleporter)tileEntity;
            if (!te.func_70300_a(player)) {
                return;
            }
            // Fields are written in order 0, 1, 2 from integerX, integerY and integerZ, and
            // func_70296_d is called once after all three are set.
            te.func_174885_b(0, message.integerX);
            te.func_174885_b(1, message.integerY);
            te.func_174885_b(2, message.integerZ);
            te.func_70296_d();
        }

    }
}
