// Stand-in for Minecraft (stubs/): a block with values for its properties.
package net.minecraft.world.level.block.state;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.properties.Property;

public record BlockState(Block getBlock, Map<Property<?>, Comparable<?>> getValues) {
	public Block m_60734_() {
		return getBlock;
	}

	public Map<Property<?>, Comparable<?>> m_61148_() {
		return getValues;
	}

	@SuppressWarnings("unchecked")
	public <T extends Comparable<T>> T getValue(Property<T> property) {
		if (!getValues.containsKey(property))
			throw new IllegalArgumentException("Cannot get property " + property.getName() + " of " + getBlock);
		return (T) getValues.get(property);
	}

	public <T extends Comparable<T>> T m_61143_(Property<T> property) {
		return getValue(property);
	}

	public <T extends Comparable<T>, V extends T> BlockState setValue(Property<T> property, V value) {
		getValue(property);
		// Any value is taken and a new state made, whereas Minecraft rejects values the property
		// disallows and returns a shared, precomputed state.
		Map<Property<?>, Comparable<?>> values = new HashMap<>(getValues);
		values.put(property, value);
		return new BlockState(getBlock, values);
	}

	public <T extends Comparable<T>, V extends T> BlockState m_61124_(Property<T> property, V value) {
		return setValue(property, value);
	}

	@Override
	public String toString() {
		return getBlock + (getValues.isEmpty() ? "" : getValues.toString());
	}
}
