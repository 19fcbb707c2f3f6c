// Stands in for Forge 1.12.2 (not Forge): the base of events posted on an event bus.
package net.minecraftforge.fml.common.eventhandler;

public class Event {
}
