// Stand-in for Minecraft (stubs/): the client's copy of the world.
package net.minecraft.client.multiplayer;

import net.minecraft.server.MinecraftServer;
import net.minecraft.world.level.Level;
import net.minecraft.world.scores.Scoreboard;

public class ClientLevel extends Level {
	private final Scoreboard scoreboard = new Scoreboard();

	@Override
	public MinecraftServer getServer() {
		return null;
	}

	@Override
	public boolean isClientSide() {
		return true;
	}

	@Override
	public Scoreboard getScoreboard() {
		return scoreboard;
	}
}
