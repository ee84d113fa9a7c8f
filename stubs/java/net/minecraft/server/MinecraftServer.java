// Stand-in for Minecraft (stubs/): the game's server, with one world. A tick runs the server tick events, the world's
// entities and each player's tick: the player tick events and the tick of every stack in the inventory.
package net.minecraft.server;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.commands.Commands;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.scores.Scoreboard;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;

public class MinecraftServer {
	private final Commands commands = new Commands();
	private final Scoreboard scoreboard = new Scoreboard();
	private final ServerLevel overworld = new ServerLevel(this);
	private final List<ServerPlayer> players = new ArrayList<>();

	public Commands getCommands() {
		return commands;
	}

	public Commands m_129892_() {
		return getCommands();
	}

	public Scoreboard getScoreboard() {
		return scoreboard;
	}

	public ServerLevel overworld() {
		return overworld;
	}

	public ServerPlayer getPlayerByName(String name) {
		return players.stream().filter(p -> p.getName().getString().equals(name)).findFirst().orElse(null);
	}

	/** A player joins the world at the given place and logs in. */
	public ServerPlayer placeNewPlayer(String name, double x, double y, double z) {
		ServerPlayer player = new ServerPlayer(overworld, name);
		player.setPos(x, y, z);
		players.add(player);
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player));
		return player;
	}

	public void tickServer() {
		MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.START));
		overworld.tickEntities();
		for (ServerPlayer player : players) {
			MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.START, player));
			Inventory inventory = player.getInventory();
			for (List<ItemStack> list : inventory.compartments)
				for (int slot = 0; slot < list.size(); slot++)
					if (!list.get(slot).isEmpty())
						list.get(slot).getItem().inventoryTick(list.get(slot), overworld, player, slot, list == inventory.items && slot == inventory.selected);
			MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, player));
		}
		MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.END));
	}
}
