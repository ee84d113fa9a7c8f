// Stand-in for Minecraft (stubs/): a world's saved data by name, loaded from its saved form on first use.
package net.minecraft.world.level.storage;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.saveddata.SavedData;

public class DimensionDataStorage {
	private final Map<String, SavedData> cache = new LinkedHashMap<>();
	private final CompoundTag saved = new CompoundTag();

	@SuppressWarnings("unchecked")
	public <T extends SavedData> T computeIfAbsent(Function<CompoundTag, T> load, Supplier<T> create, String name) {
		return (T) cache.computeIfAbsent(name, n -> saved.contains(n) ? load.apply(saved.getCompound(n)) : create.get());
	}

	/** Writes every piece of data into its saved form, as the game does when it saves, and returns that form. */
	public CompoundTag save() {
		cache.forEach((name, data) -> saved.put(name, data.save(new CompoundTag())));
		return saved;
	}

	/** Forgets the loaded data, so that the next use loads it again from its saved form. */
	public void unload() {
		cache.clear();
	}
}
