// Stand-in for Forge (stubs/): fired on the mod bus for the client after the common setup.
package net.minecraftforge.fml.event.lifecycle;

public class FMLClientSetupEvent extends ParallelDispatchEvent {
}
