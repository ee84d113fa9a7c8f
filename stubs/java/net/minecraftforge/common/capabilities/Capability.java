// Stand-in for Forge (stubs/): a capability, known by the name of its type.
package net.minecraftforge.common.capabilities;

public record Capability<T>(String name) {
}
