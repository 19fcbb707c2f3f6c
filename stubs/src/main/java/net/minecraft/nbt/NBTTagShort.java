// Stands in for Minecraft 1.12.2 (not the game): a saved short.
package net.minecraft.nbt;

public class NBTTagShort extends NBTPrimitive {
    private final short data;

    public NBTTagShort(short data) {
        this.data = data;
    }

    public byte func_74732_a() {
        return 2;
    }

    public NBTBase func_74737_b() {
        return new NBTTagShort(data);
    }

    public int func_150287_d() {
        return data;
    }
}
