// Stand-in for Forge (stubs/): the base of every event.
package net.minecraftforge.eventbus.api;

public class Event {
}
