// Stands in for Minecraft 1.12.2 (not the game): a connection (nothing travels through it here).
package net.minecraft.network;

public class NetworkManager {
}
