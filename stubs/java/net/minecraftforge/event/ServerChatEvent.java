// Stand-in for Forge (stubs/): a chat line a player sent to the server. Submitted is the newer form; posting it reaches the
// listeners of this older class too.
package net.minecraftforge.event;

import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.eventbus.api.Event;

public class ServerChatEvent extends Event {
	private final ServerPlayer player;
	private final String rawText;

	public ServerChatEvent(ServerPlayer player, String rawText) {
		this.player = player;
		this.rawText = rawText;
	}

	public ServerPlayer getPlayer() {
		return player;
	}

	public String getRawText() {
		return rawText;
	}

	public String getMessage() {
		return getRawText();
	}

	public static class Submitted extends ServerChatEvent {
		public Submitted(ServerPlayer player, String rawText) {
			super(player, rawText);
		}
	}
}
