// Stands in for Minecraft 1.12.2 (not the game): a saved string.
package net.minecraft.nbt;

public class NBTTagString extends NBTBase {
    private final String data;

    /**
     * Null is accepted here; Minecraft's constructor throws NullPointerException for it.
     */
    public NBTTagString(String data) {
        this.data = data;
    }

    public byte func_74732_a() {
        return 8;
    }

    public NBTBase func_74737_b() {
        return new NBTTagString(data);
    }

    public String func_150285_a_() {
        return data;
    }

    public boolean equals(Object o) {
        return o instanceof NBTTagString && data.equals(((NBTTagString) o).data);
    }

    public int hashCode() {
        return data.hashCode();
    }
}
