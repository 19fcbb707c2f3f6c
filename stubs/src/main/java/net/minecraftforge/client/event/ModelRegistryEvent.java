// Stands in for Forge 1.12.2 (not Forge): the client event in which item models are named.
package net.minecraftforge.client.event;

import net.minecraftforge.fml.common.eventhandler.Event;

public class ModelRegistryEvent extends Event {
}
