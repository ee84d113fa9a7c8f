/*
 * Defines three client-side key bindings and registers them during client setup. When one is
 * pressed while no screen is open, it sends a matching message to the server and also runs that
 * message's action locally for the client player. Registration listens on the mod bus, while key
 * input is handled by a nested listener on the general Forge bus, so the two halves are wired up
 * separately.
 */
package net.mcreator.miraculermonarchaddon.init;

import org.lwjgl.glfw.GLFW;

import net.mcreator.miraculermonarchaddon.MiraculerMonarchAddonMod;
import net.mcreator.miraculermonarchaddon.network.DontChangeAtAllMessage;
import net.mcreator.miraculermonarchaddon.network.WeaponChange2Message;
import net.mcreator.miraculermonarchaddon.network.WeaponChangeMessage;
import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.ClientRegistry;
import net.minecraftforge.client.event.InputEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class MiraculerMonarchAddonModKeyMappings {
	public static final KeyMapping DONT_CHANGE_AT_ALL = new KeyMapping("key.miraculer_monarch_addon.dont_change_at_all", GLFW.GLFW_KEY_I, "key.categories.monarch");
	public static final KeyMapping WEAPON_CHANGE = new KeyMapping("key.miraculer_monarch_addon.weapon_change", GLFW.GLFW_KEY_G, "key.categories.misc");
	public static final KeyMapping WEAPON_CHANGE_2 = new KeyMapping("key.miraculer_monarch_addon.weapon_change_2", GLFW.GLFW_KEY_M, "key.categories.misc");

	@SubscribeEvent
	public static void registerKeyBindings(FMLClientSetupEvent event) {
		// Only bindings registered here appear in the controls menu and keep a player's rebinding.
		ClientRegistry.registerKeyBinding(DONT_CHANGE_AT_ALL);
		ClientRegistry.registerKeyBinding(WEAPON_CHANGE);
		ClientRegistry.registerKeyBinding(WEAPON_CHANGE_2);
	}

	/**
	 * With no bus given, this subscribes to the general Forge event bus, which is where key input
	 * events are posted.
	 */
	@Mod.EventBusSubscriber(Dist.CLIENT)
	public static class KeyEventListener {
		@SubscribeEvent
		public static void onKeyInput(InputEvent.KeyInputEvent event) {
			// Only react while no screen is open; action 1 is a key press
			if (Minecraft.m_91087_().f_91080_ == null) {
				// Each check is separate, so if two bindings share a key, one press triggers both
				// messages. Sending to the server and then calling pressAction locally means the
				// action runs on both sides with the same fixed 0, 0 arguments.
				if (event.getKey() == DONT_CHANGE_AT_ALL.getKey().m_84873_() && event.getAction() == 1) {
					MiraculerMonarchAddonMod.PACKET_HANDLER.sendToServer(new DontChangeAtAllMessage(0, 0));
					DontChangeAtAllMessage.pressAction(Minecraft.m_91087_().f_91074_, 0, 0);
				}
				if (event.getKey() == WEAPON_CHANGE.getKey().m_84873_() && event.getAction() == 1) {
					MiraculerMonarchAddonMod.PACKET_HANDLER.sendToServer(new WeaponChangeMessage(0, 0));
					WeaponChangeMessage.pressAction(Minecraft.m_91087_().f_91074_, 0, 0);
				}
				if (event.getKey() == WEAPON_CHANGE_2.getKey().m_84873_() && event.getAction() == 1) {
					MiraculerMonarchAddonMod.PACKET_HANDLER.sendToServer(new WeaponChange2Message(0, 0));
					WeaponChange2Message.pressAction(Minecraft.m_91087_().f_91074_, 0, 0);
				}
			}
		}
	}
}
