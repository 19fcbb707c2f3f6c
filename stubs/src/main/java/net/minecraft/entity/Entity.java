// Stands in for Minecraft 1.12.2 (not the game): something that lives at a position in a world (it does not move here).
package net.minecraft.entity;

import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.world.World;

public abstract class Entity {
    public World field_70170_p;
    public double field_70165_t, field_70163_u, field_70161_v;
    public boolean field_70128_L;
    public float field_70130_N = 0.6F, field_70131_O = 1.8F;

    public Entity(World world) {
        this.field_70170_p = world;
    }

    protected void func_70105_a(float width, float height) {
        field_70130_N = width;
        field_70131_O = height;
    }

    public void func_70107_b(double x, double y, double z) {
        field_70165_t = x;
        field_70163_u = y;
        field_70161_v = z;
    }

    public double func_70092_e(double x, double y, double z) {
        double dx = field_70165_t - x, dy = field_70163_u - y, dz = field_70161_v - z;
        return dx * dx + dy * dy + dz * dz;
    }

    public void func_70106_y() {
        field_70128_L = true;
    }

    public boolean func_70089_S() {
        return !field_70128_L;
    }

    // Width around the position, height upwards from it.
    public AxisAlignedBB func_174813_aQ() {
        double w = field_70130_N / 2.0D;
        return new AxisAlignedBB(field_70165_t - w, field_70163_u, field_70161_v - w, field_70165_t + w, field_70163_u + field_70131_O, field_70161_v + w);
    }
}
