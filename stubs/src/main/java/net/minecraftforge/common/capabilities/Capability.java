// Stands in for Forge (not the game): a capability key.
package net.minecraftforge.common.capabilities;

public class Capability<T> {
}
