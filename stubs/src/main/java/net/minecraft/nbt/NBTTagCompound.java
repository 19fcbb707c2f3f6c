// Stands in for Minecraft 1.12.2 (not the game): saved values by name.
package net.minecraft.nbt;

import java.util.HashMap;
import java.util.Map;

public class NBTTagCompound extends NBTBase {
    private final Map<String, NBTBase> map = new HashMap<String, NBTBase>();

    public byte func_74732_a() {
        return 10;
    }

    public NBTBase func_74737_b() {
        NBTTagCompound copy = new NBTTagCompound();
        for (Map.Entry<String, NBTBase> e : map.entrySet()) copy.func_74782_a(e.getKey(), e.getValue().func_74737_b());
        return copy;
    }

    public void func_74782_a(String key, NBTBase tag) {
        // A null tag is stored here, while the game throws IllegalArgumentException for a null
        // value.
        map.put(key, tag);
    }

    // Type 99 stands for any number.
    public boolean func_150297_b(String key, int type) {
        NBTBase tag = map.get(key);
        return tag != null && (tag.func_74732_a() == type || type == 99 && tag instanceof NBTPrimitive);
    }

    public void func_82580_o(String key) {
        map.remove(key);
    }

    public void func_74774_a(String key, byte value) {
        map.put(key, new NBTTagByte(value));
    }

    public void func_74777_a(String key, short value) {
        map.put(key, new NBTTagShort(value));
    }

    public void func_74768_a(String key, int value) {
        map.put(key, new NBTTagInt(value));
    }

    public void func_74757_a(String key, boolean value) {
        func_74774_a(key, (byte) (value ? 1 : 0));
    }

    public void func_74778_a(String key, String value) {
        map.put(key, new NBTTagString(value));
    }

    public int func_74762_e(String key) {
        NBTBase tag = map.get(key);
        return tag instanceof NBTPrimitive ? ((NBTPrimitive) tag).func_150287_d() : 0;
    }

    public byte func_74771_c(String key) {
        return (byte) func_74762_e(key);
    }

    public short func_74765_d(String key) {
        return (short) func_74762_e(key);
    }

    public boolean func_74767_n(String key) {
        return func_74771_c(key) != 0;
    }

    public String func_74779_i(String key) {
        NBTBase tag = map.get(key);
        return tag instanceof NBTTagString ? ((NBTTagString) tag).func_150285_a_() : "";
    }

    public NBTTagCompound func_74775_l(String key) {
        NBTBase tag = map.get(key);
        return tag instanceof NBTTagCompound ? (NBTTagCompound) tag : new NBTTagCompound();
    }

    // Missing, not a list, or a non-empty list of another type: an empty list.
    public NBTTagList func_150295_c(String key, int type) {
        NBTBase tag = map.get(key);
        if (!(tag instanceof NBTTagList)) return new NBTTagList();
        NBTTagList list = (NBTTagList) tag;
        return list.func_74745_c() > 0 && list.func_150303_d() != type ? new NBTTagList() : list;
    }

    public boolean equals(Object o) {
        return o instanceof NBTTagCompound && map.equals(((NBTTagCompound) o).map);
    }

    public int hashCode() {
        return map.hashCode();
    }
}
