// Stands in for Minecraft 1.12.2 (not the game): the six directions.
package net.minecraft.util;

public enum EnumFacing {
    DOWN(0, -1, 0), UP(0, 1, 0), NORTH(0, 0, -1), SOUTH(0, 0, 1), WEST(-1, 0, 0), EAST(1, 0, 0);

    public static final EnumFacing[] field_82609_l = values();
    private final int x, y, z;

    EnumFacing(int x, int y, int z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public static EnumFacing func_82600_a(int index) {
        return field_82609_l[Math.abs(index % 6)];
    }

    public int func_176745_a() {
        return ordinal();
    }

    // Opposites sit in pairs: down/up, north/south, west/east.
    public EnumFacing func_176734_d() {
        return field_82609_l[ordinal() ^ 1];
    }

    public int func_82601_c() {
        return x;
    }

    public int func_96559_d() {
        return y;
    }

    public int func_82599_e() {
        return z;
    }
}
