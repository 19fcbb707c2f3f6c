// Stands in for Minecraft 1.12.2 (not the game): a saved int.
package net.minecraft.nbt;

public class NBTTagInt extends NBTPrimitive {
    private final int data;

    public NBTTagInt(int data) {
        this.data = data;
    }

    public byte func_74732_a() {
        return 3;
    }

    public NBTBase func_74737_b() {
        return new NBTTagInt(data);
    }

    public int func_150287_d() {
        return data;
    }
}
