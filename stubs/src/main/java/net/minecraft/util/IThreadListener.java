// Stands in for Minecraft 1.12.2 (not the game): a thread that runs scheduled tasks.
package net.minecraft.util;

public interface IThreadListener {
    void func_152344_a(Runnable task);
}
