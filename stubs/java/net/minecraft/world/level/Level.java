// Stand-in for Minecraft (stubs/): a world: a block per position (air elsewhere) and the entities in it.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.scores.Scoreboard;

public abstract class Level implements LevelAccessor {
	private final Map<BlockPos, BlockState> blocks = new HashMap<>();
	private final List<Entity> entities = new ArrayList<>();

	public abstract MinecraftServer getServer();

	public MinecraftServer m_7654_() {
		return getServer();
	}

	public MinecraftServer m_142572_() {
		return getServer();
	}

	public boolean m_5776_() {
		return isClientSide();
	}

	public abstract Scoreboard getScoreboard();

	public Scoreboard m_6188_() {
		return getScoreboard();
	}

	public BlockState getBlockState(BlockPos pos) {
		return blocks.getOrDefault(pos, Blocks.f_50016_.m_49966_());
	}

	@Override
	public BlockState m_8055_(BlockPos pos) {
		return getBlockState(pos);
	}

	public boolean setBlock(BlockPos pos, BlockState state, int flags) {
		// The flags are ignored and true is always returned, whereas Minecraft uses the flags for
		// neighbour updates and client syncing and returns false when nothing changed.
		blocks.put(pos, state);
		System.out.println("[block] " + pos + " " + state);
		return true;
	}

	@Override
	public boolean m_7731_(BlockPos pos, BlockState state, int flags) {
		return setBlock(pos, state, flags);
	}

	public boolean addFreshEntity(Entity entity) {
		entities.add(entity);
		System.out.println("[spawn] " + entity.getName().getString() + " at " + entity.position());
		return true;
	}

	/** Ticks every entity in the world once, and forgets those that are gone. */
	public void tickEntities() {
		for (Entity entity : new ArrayList<>(entities))
			entity.tick();
		entities.removeIf(Entity::isRemoved);
	}
}
