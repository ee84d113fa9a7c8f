// Stand-in for Minecraft (stubs/): a kind of entity.
package net.minecraft.world.entity;

import net.minecraft.world.level.Level;
import net.minecraftforge.registries.ForgeRegistries;

public class EntityType<T extends Entity> {
	@Override
	public String toString() {
		return String.valueOf(ForgeRegistries.ENTITY_TYPES.getKey(this));
	}

	public interface EntityFactory<T extends Entity> {
		T create(EntityType<T> type, Level level);
	}

	public static class Builder<T extends Entity> {
		public static <T extends Entity> Builder<T> of(EntityFactory<T> factory, MobCategory category) {
			// The factory and category are dropped here, while Minecraft's builder keeps them.
			return new Builder<>();
		}

		public EntityType<T> build(String id) {
			return new EntityType<>();
		}
	}
}
