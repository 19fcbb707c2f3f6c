// Stands in for Minecraft 1.12.2 (not the game): a tile's data sent to the client.
package net.minecraft.network.play.server;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.math.BlockPos;

public class SPacketUpdateTileEntity {
    private final NBTTagCompound nbt;

    // The position and type number are not needed by the stand-in.
    public SPacketUpdateTileEntity(BlockPos pos, int type, NBTTagCompound nbt) {
        this.nbt = nbt;
    }

    public NBTTagCompound func_148857_g() {
        return nbt;
    }
}
