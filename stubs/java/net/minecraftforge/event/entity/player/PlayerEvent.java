// Stand-in for Forge (stubs/): an event about a player.
package net.minecraftforge.event.entity.player;

import net.minecraft.world.entity.player.Player;
import net.minecraftforge.eventbus.api.Event;

public class PlayerEvent extends Event {
	private final Player player;

	public PlayerEvent(Player player) {
		this.player = player;
	}

	public Player getEntity() {
		return player;
	}

	public static class PlayerLoggedInEvent extends PlayerEvent {
		public PlayerLoggedInEvent(Player player) {
			super(player);
		}
	}

	/** A player made anew from the old one, on respawn or on return from a dimension. */
	public static class Clone extends PlayerEvent {
		private final Player original;

		public Clone(Player player, Player original) {
			super(player);
			this.original = original;
		}

		public Player getOriginal() {
			return original;
		}
	}
}
