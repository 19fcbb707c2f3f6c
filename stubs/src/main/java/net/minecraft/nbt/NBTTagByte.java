// Stands in for Minecraft 1.12.2 (not the game): a saved byte.
package net.minecraft.nbt;

public class NBTTagByte extends NBTPrimitive {
    private final byte data;

    public NBTTagByte(byte data) {
        this.data = data;
    }

    public byte func_74732_a() {
        return 1;
    }

    public NBTBase func_74737_b() {
        return new NBTTagByte(data);
    }

    public int func_150287_d() {
        return data;
    }
}
