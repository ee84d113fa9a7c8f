// Stand-in for Minecraft (stubs/): the server's copy of a player, with its connection to the client.
package net.minecraft.server.level;

import net.minecraft.client.Minecraft;
import net.minecraft.server.network.ServerGamePacketListenerImpl;
import net.minecraft.world.entity.player.Player;

public class ServerPlayer extends Player {
	public final ServerGamePacketListenerImpl connection = new ServerGamePacketListenerImpl(this);
	public final ServerGamePacketListenerImpl f_8906_ = connection;

	public ServerPlayer(ServerLevel level, String name) {
		super(level, name);
	}

	/** Closes the open menu, and the client's screen with it. */
	@Override
	public void closeContainer() {
		super.closeContainer();
		Minecraft.m_91087_().setScreen(null);
	}
}
