// Stands in for Minecraft 1.12.2 (not the game): a saved number.
package net.minecraft.nbt;

public abstract class NBTPrimitive extends NBTBase {
    public abstract int func_150287_d();

    public boolean equals(Object o) {
        return o instanceof NBTPrimitive && ((NBTPrimitive) o).func_74732_a() == func_74732_a() && ((NBTPrimitive) o).func_150287_d() == func_150287_d();
    }

    public int hashCode() {
        return 31 * func_74732_a() + func_150287_d();
    }
}
