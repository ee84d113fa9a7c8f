// Stand-in for Minecraft (stubs/): data a world keeps in its data storage. The storage here saves every piece each time,
// so marking one as changed needs no record.
package net.minecraft.world.level.saveddata;

import net.minecraft.nbt.CompoundTag;

public abstract class SavedData {
	public abstract CompoundTag save(CompoundTag nbt);

	public void setDirty() {
	}
}
