// Stand-in for Minecraft (stubs/): the client: its own copy of the player and the world, the open screen, the key mappings
// and entity renderers, and the server it plays on in the same process. A client tick runs the client tick events and the
// open screen's tick.
package net.minecraft.client;

import com.mojang.blaze3d.vertex.PoseStack;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.EntityType;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;

public class Minecraft {
	private static Minecraft instance;
	public static final List<KeyMapping> keyMappings = new ArrayList<>();
	public static final Map<EntityType<?>, EntityRenderer<?>> entityRenderers = new HashMap<>();
	public final KeyboardHandler f_91068_ = new KeyboardHandler();
	public final ClientLevel level = new ClientLevel();
	public final LocalPlayer f_91074_;
	public Screen f_91080_;
	private final MinecraftServer server;

	public Minecraft(MinecraftServer server, String playerName) {
		instance = this;
		this.server = server;
		this.f_91074_ = new LocalPlayer(level, playerName);
	}

	public static Minecraft m_91087_() {
		return instance;
	}

	public MinecraftServer getSingleplayerServer() {
		return server;
	}

	/** Closes the open screen, if any, and opens the given one (none if null). */
	public void setScreen(Screen screen) {
		if (f_91080_ != null) {
			f_91080_.m_7379_();
			System.out.println("[screen] closed " + f_91080_.getTitle().getString());
		}
		f_91080_ = screen;
		if (screen != null) {
			System.out.println("[screen] opened " + screen.getTitle().getString());
			screen.init(this, 427, 240);
			screen.m_6305_(new PoseStack(), 0, 0, 0);
		}
	}

	public void tick() {
		MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.START));
		if (f_91080_ != null)
			f_91080_.tick();
		MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.END));
	}

	/** A key goes to the open screen if there is one, else to the key mappings bound to it. */
	public void keyPress(int key, boolean down) {
		if (f_91080_ != null) {
			if (down)
				f_91080_.m_7933_(key, 0, 0);
			return;
		}
		for (KeyMapping mapping : keyMappings)
			if (mapping.getKey() == key)
				mapping.m_7249_(down);
	}
}
