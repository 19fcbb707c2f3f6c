// Stands in for Forge 1.12.2 (not Forge): the two sides a mod runs on.
package net.minecraftforge.fml.relauncher;

public enum Side {
    CLIENT, SERVER
}
