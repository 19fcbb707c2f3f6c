// Stands in for Minecraft 1.12.2 (not the game): number helpers.
package net.minecraft.util.math;

public class MathHelper {
    public static int func_76128_c(double value) {
        return (int) Math.floor(value);
    }

    public static int func_76141_d(float value) {
        return (int) Math.floor(value);
    }
}
