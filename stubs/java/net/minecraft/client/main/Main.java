// Stand-in for Minecraft's start (stubs/): loads the mod as Forge does, starts one world with one player who logs in, and
// then plays it from the console, a line at a time (see the README for the lines).
package net.minecraft.client.main;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.ServerChatEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.items.ItemHandlerHelper;
import net.minecraftforge.registries.ForgeRegistries;

public class Main {
	public static final String PLAYER_NAME = "Dev";
	private static final Map<String, EquipmentSlot> SLOTS = Map.of("mainhand", EquipmentSlot.MAINHAND, "offhand", EquipmentSlot.OFFHAND, "head", EquipmentSlot.HEAD, "chest", EquipmentSlot.CHEST, "legs",
			EquipmentSlot.LEGS, "feet", EquipmentSlot.FEET);
	private static MinecraftServer server;
	private static ServerPlayer player;

	/**
	 * The game's Main parses launch options and opens the client; this one starts a world at once
	 * and plays console lines instead.
	 */
	public static void main(String[] args) throws Exception {
		startGame();
		System.out.println("Ready. Type a chat line or a command (/give, /item, /select, /setblock, /sneak, /key, /use, /useon, /wait, /inv, /data).");
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		for (String line; (line = in.readLine()) != null;)
			run(line.strip());
	}

	/** Loads the mod (once), then starts a fresh world whose one player, standing at 0.5 64 0.5, logs in. */
	public static ServerPlayer startGame() throws Exception {
		ModLoader.loadMods();
		server = new MinecraftServer();
		new Minecraft(server, PLAYER_NAME);
		player = server.placeNewPlayer(PLAYER_NAME, 0.5, 64, 0.5);
		return player;
	}

	/** Runs one console line. */
	public static void run(String line) {
		if (line.isEmpty())
			return;
		if (!line.startsWith("/")) {
			System.out.println("<" + PLAYER_NAME + "> " + line);
			MinecraftForge.EVENT_BUS.post(new ServerChatEvent.Submitted(player, line));
			return;
		}
		String[] a = line.substring(1).split("\\s+");
		try {
			switch (a[0]) {
				case "give" -> give(a[1], a.length > 2 ? Integer.parseInt(a[2]) : 1);
				case "item" -> item(a[1], a[2]);
				case "select" -> select(Integer.parseInt(a[1]));
				case "setblock" -> setblock(new BlockPos(Integer.parseInt(a[1]), Integer.parseInt(a[2]), Integer.parseInt(a[3])), a[4]);
				case "sneak" -> {
					player.setShiftKeyDown(a[1].equals("on"));
					Minecraft.m_91087_().f_91074_.setShiftKeyDown(a[1].equals("on"));
				}
				case "key" -> key(a[1].equals("ESCAPE") ? 256 : a[1].charAt(0));
				case "use" -> use();
				case "useon" -> useOn(new BlockPos(Integer.parseInt(a[1]), Integer.parseInt(a[2]), Integer.parseInt(a[3])), a.length > 4 ? Direction.valueOf(a[4].toUpperCase()) : Direction.UP);
				case "wait" -> tick(Integer.parseInt(a[1]));
				case "inv" -> inventory();
				case "data" -> {
					System.out.println("player: " + player.saveWithoutId(new CompoundTag()));
					System.out.println("world: " + server.overworld().getDataStorage().save());
				}
				default -> System.out.println("Unknown command: " + a[0]);
			}
		} catch (RuntimeException e) {
			System.out.println("Could not run " + line + ": " + e);
		}
	}

	private static void give(String id, int count) {
		if (!ForgeRegistries.ITEMS.containsKey(new ResourceLocation(id))) {
			System.out.println("Unknown item: " + id);
			return;
		}
		ItemHandlerHelper.giveItemToPlayer(player, new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation(id)), count));
		System.out.println("Gave " + count + " " + id);
	}

	private static void item(String slot, String id) {
		if (!SLOTS.containsKey(slot) || !ForgeRegistries.ITEMS.containsKey(new ResourceLocation(id))) {
			System.out.println("Unknown slot or item: " + slot + " " + id);
			return;
		}
		player.setItemSlot(SLOTS.get(slot), new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation(id))));
		System.out.println("Put " + id + " into " + slot);
	}

	private static void setblock(BlockPos pos, String id) {
		if (!ForgeRegistries.BLOCKS.containsKey(new ResourceLocation(id))) {
			System.out.println("Unknown block: " + id);
			return;
		}
		Block block = ForgeRegistries.BLOCKS.getValue(new ResourceLocation(id));
		player.level().setBlock(pos, block.defaultBlockState(), 3);
	}

	/** Presses the key, lets the client tick once, and releases it. */
	private static void key(int code) {
		Minecraft minecraft = Minecraft.m_91087_();
		minecraft.keyPress(code, true);
		minecraft.tick();
		minecraft.keyPress(code, false);
	}

	private static void use() {
		ItemStack held = player.getMainHandItem();
		// The item's use is called directly, so no Forge RightClickItem event is posted, unlike in
		// the game.
		InteractionResultHolder<ItemStack> result = held.getItem().use(player.level(), player, InteractionHand.MAIN_HAND);
		if (result.getObject() != held)
			player.setItemInHand(InteractionHand.MAIN_HAND, result.getObject());
	}

	private static void select(int slot) {
		if (slot < 0 || slot > 8)
			System.out.println("The hotbar has slots 0 to 8 only: " + slot);
		else
			player.getInventory().selected = slot;
	}

	/** Tries each hand in turn, as the game does: the block event first, then the held item, until an item takes the click. */
	private static void useOn(BlockPos pos, Direction face) {
		if (player.level().getBlockState(pos).getBlock() == Blocks.f_50016_) {
			System.out.println("There is no block to click at " + pos);
			return;
		}
		for (InteractionHand hand : InteractionHand.values()) {
			// The event's cancellation is not checked and the clicked block's own use is never
			// tried, whereas the game skips the item when the event is canceled and offers the
			// click to the block before the item.
			MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent.RightClickBlock(player, hand, pos, face));
			if (player.getItemInHand(hand).getItem().useOn(new UseOnContext(player, hand, pos, face)).consumesAction())
				return;
		}
	}

	/** Lets the game run: each tick is a server tick and a client tick. */
	public static void tick(int ticks) {
		for (int i = 0; i < ticks; i++) {
			// Both sides tick in turn on this one thread, where the game runs its server and
			// client on threads of their own.
			server.tickServer();
			Minecraft.m_91087_().tick();
		}
	}

	private static void inventory() {
		Inventory inventory = player.getInventory();
		for (int slot = 0; slot < 41; slot++)
			if (!inventory.getItem(slot).isEmpty())
				System.out.println((slot < 36 ? "slot " + slot : slot < 40 ? EquipmentSlot.values()[slot - 34] : "offhand") + ": " + inventory.getItem(slot));
		System.out.println("selected: " + inventory.selected + ", main hand: " + player.getMainHandItem() + ", off hand: " + player.getOffhandItem());
	}
}
