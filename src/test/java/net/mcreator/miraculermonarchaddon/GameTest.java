package net.mcreator.miraculermonarchaddon;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.lang.reflect.Field;
import java.util.Collection;
import java.util.regex.Pattern;

import net.mcreator.miraculermonarchaddon.network.MiraculerMonarchAddonModVariables;
import net.minecraft.client.main.Main;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.ForgeRegistries;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;

/**
 * Each test starts a fresh world with one logged-in player, the way the console's start does (the
 * mod itself loads once), and then acts as the console does. What the game prints is kept in out.
 */
public abstract class GameTest {
	private final PrintStream console = System.out;
	protected final ByteArrayOutputStream out = new ByteArrayOutputStream();
	protected ServerPlayer player;

	@BeforeEach
	void startGame() throws Exception {
		System.setOut(new PrintStream(out, true));
		// Work the last test's game queued for later ticks is not this game's.
		Field workQueue = MiraculerMonarchAddonMod.class.getDeclaredField("workQueue");
		workQueue.setAccessible(true);
		((Collection<?>) workQueue.get(null)).clear();
		player = Main.startGame();
	}

	@AfterEach
	void restoreConsole() {
		System.setOut(console);
	}

	protected static void run(String... lines) {
		for (String line : lines)
			Main.run(line);
	}

	protected MiraculerMonarchAddonModVariables.PlayerVariables vars() {
		return player.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null);
	}

	protected MiraculerMonarchAddonModVariables.MapVariables world() {
		return MiraculerMonarchAddonModVariables.MapVariables.get(player.level);
	}

	protected boolean has(String id) {
		return player.getInventory().contains(new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation(id))));
	}

	protected int count(String id) {
		return player.getInventory().clearOrCountMatchingItems(s -> s.getItem().toString().equals(id), 0, player.inventoryMenu.m_39730_());
	}

	protected String held() {
		return player.getMainHandItem().getItem().toString();
	}

	protected String worn(EquipmentSlot slot) {
		return player.getItemBySlot(slot).getItem().toString();
	}

	/** How many times the game printed this text. */
	protected int printed(String text) {
		return out.toString().split(Pattern.quote(text), -1).length - 1;
	}
}
