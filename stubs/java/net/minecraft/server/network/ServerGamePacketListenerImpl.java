// Stand-in for Minecraft (stubs/): the server's end of a player's connection; a teleport moves the player and is printed.
package net.minecraft.server.network;

import net.minecraft.server.level.ServerPlayer;

public class ServerGamePacketListenerImpl {
	private final ServerPlayer player;

	public ServerGamePacketListenerImpl(ServerPlayer player) {
		this.player = player;
	}

	public void teleport(double x, double y, double z, float yRot, float xRot) {
		player.teleportTo(x, y, z);
		player.setRot(yRot, xRot);
		System.out.println("[teleport] " + player.getName().getString() + " to " + x + " " + y + " " + z);
	}

	public void m_9774_(double x, double y, double z, float yRot, float xRot) {
		teleport(x, y, z, yRot, xRot);
	}
}
