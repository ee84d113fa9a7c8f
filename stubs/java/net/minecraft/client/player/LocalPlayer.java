// Stand-in for Minecraft (stubs/): the client's own copy of the player.
package net.minecraft.client.player;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.world.entity.player.Player;

public class LocalPlayer extends Player {
	public LocalPlayer(ClientLevel level, String name) {
		super(level, name);
	}

	/** Closes the screen, and the menu on the server's copy of the player. */
	@Override
	public void closeContainer() {
		Minecraft.m_91087_().getSingleplayerServer().getPlayerByName(getName().getString()).closeContainer();
	}
}
