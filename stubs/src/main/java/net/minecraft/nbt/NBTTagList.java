// Stands in for Minecraft 1.12.2 (not the game): a saved list of values of one type.
package net.minecraft.nbt;

import java.util.ArrayList;
import java.util.List;

public class NBTTagList extends NBTBase {
    private final List<NBTBase> list = new ArrayList<NBTBase>();
    private byte tagType;

    public byte func_74732_a() {
        return 9;
    }

    public NBTBase func_74737_b() {
        NBTTagList copy = new NBTTagList();
        for (NBTBase tag : list) copy.func_74742_a(tag.func_74737_b());
        return copy;
    }

    // A tag of another type than the first one is left out.
    public void func_74742_a(NBTBase tag) {
        if (tagType == 0) tagType = tag.func_74732_a();
        if (tagType == tag.func_74732_a()) list.add(tag);
    }

    public NBTTagCompound func_150305_b(int index) {
        NBTBase tag = index >= 0 && index < list.size() ? list.get(index) : null;
        return tag instanceof NBTTagCompound ? (NBTTagCompound) tag : new NBTTagCompound();
    }

    public int func_74745_c() {
        return list.size();
    }

    public int func_150303_d() {
        return tagType;
    }

    public boolean equals(Object o) {
        return o instanceof NBTTagList && list.equals(((NBTTagList) o).list);
    }

    public int hashCode() {
        return list.hashCode();
    }
}
