// Stands in for Forge 1.12.2 (not Forge): the FML post-initialization event.
package net.minecraftforge.fml.common.event;

public class FMLPostInitializationEvent {
}
