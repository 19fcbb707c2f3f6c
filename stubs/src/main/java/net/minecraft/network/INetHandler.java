// Stands in for Minecraft 1.12.2 (not the game): one side's handler of a connection.
package net.minecraft.network;

public interface INetHandler {
}
