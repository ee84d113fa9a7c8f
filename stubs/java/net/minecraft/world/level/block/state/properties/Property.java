// Stand-in for Minecraft (stubs/): a named property of a block state.
package net.minecraft.world.level.block.state.properties;

public record Property<T extends Comparable<T>>(String getName) {
	public String m_61708_() {
		return getName;
	}
}
