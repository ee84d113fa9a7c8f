/*
 * Defines the addon's six client keybinds and turns presses of five of them into actions on both
 * sides. RegisterKeyMappingsEvent on the mod bus adds all six to the controls list; five override
 * m_7249_ to act on the press edge by sending a message to the server and running that message's
 * pressAction locally with the client's f_91074_. A separate listener on the game bus calls
 * m_90859_ on those same five each client tick while f_91080_ is null.
 */
package net.mcreator.miraculermonarchaddon.init;

import net.mcreator.miraculermonarchaddon.MiraculerMonarchAddonMod;
import net.mcreator.miraculermonarchaddon.network.DontChangeAtAllMessage;
import net.mcreator.miraculermonarchaddon.network.RevorkAkumatizedMessage;
import net.mcreator.miraculermonarchaddon.network.TransformMessage;
import net.mcreator.miraculermonarchaddon.network.WeaponChange2Message;
import net.mcreator.miraculermonarchaddon.network.WeaponChangeMessage;
import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import org.lwjgl.glfw.GLFW;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class MiraculerMonarchAddonModKeyMappings {
	/**
	 * Each anonymous subclass keeps its own isDownOld, so one press fires once: false then true
	 * sends; further true calls while held and the release to false send nothing.
	 */
	public static final KeyMapping DONT_CHANGE_AT_ALL = new KeyMapping("key.miraculer_monarch_addon.dont_change_at_all", GLFW.GLFW_KEY_I, "key.categories.monarch") {
		private boolean isDownOld = false;

		@Override
		public void m_7249_(boolean isDown) {
			super.m_7249_(isDown);
			if (this.isDownOld != isDown && isDown) {
				// The two zero arguments are fixed, and the same action is both sent to the server
				// and applied on the client, so one press runs pressAction on each side.
				MiraculerMonarchAddonMod.PACKET_HANDLER.sendToServer(new DontChangeAtAllMessage(0, 0));
				DontChangeAtAllMessage.pressAction(Minecraft.m_91087_().f_91074_, 0, 0);
			}
			// Updated after the check so the next call compares against this call's state.
			isDownOld = isDown;
		}
	};
	/**
	 * Listed under key.categories.misc, unlike DONT_CHANGE_AT_ALL, which uses
	 * key.categories.monarch.
	 */
	public static final KeyMapping WEAPON_CHANGE = new KeyMapping("key.miraculer_monarch_addon.weapon_change", GLFW.GLFW_KEY_G, "key.categories.misc") {
		private boolean isDownOld = false;

		@Override
		public void m_7249_(boolean isDown) {
			super.m_7249_(isDown);
			if (this.isDownOld != isDown && isDown) {
				MiraculerMonarchAddonMod.PACKET_HANDLER.sendToServer(new WeaponChangeMessage(0, 0));
				WeaponChangeMessage.pressAction(Minecraft.m_91087_().f_91074_, 0, 0);
			}
			isDownOld = isDown;
		}
	};
	public static final KeyMapping WEAPON_CHANGE_2 = new KeyMapping("key.miraculer_monarch_addon.weapon_change_2", GLFW.GLFW_KEY_M, "key.categories.misc") {
		private boolean isDownOld = false;

		@Override
		public void m_7249_(boolean isDown) {
			super.m_7249_(isDown);
			if (this.isDownOld != isDown && isDown) {
				MiraculerMonarchAddonMod.PACKET_HANDLER.sendToServer(new WeaponChange2Message(0, 0));
				WeaponChange2Message.pressAction(Minecraft.m_91087_().f_91074_, 0, 0);
			}
			isDownOld = isDown;
		}
	};
	public static final KeyMapping TRANSFORM = new KeyMapping("key.miraculer_monarch_addon.transform", GLFW.GLFW_KEY_U, "key.categories.misc") {
		private boolean isDownOld = false;

		@Override
		public void m_7249_(boolean isDown) {
			super.m_7249_(isDown);
			if (this.isDownOld != isDown && isDown) {
				MiraculerMonarchAddonMod.PACKET_HANDLER.sendToServer(new TransformMessage(0, 0));
				TransformMessage.pressAction(Minecraft.m_91087_().f_91074_, 0, 0);
			}
			isDownOld = isDown;
		}
	};
	/**
	 * A plain KeyMapping with no override, and absent from the tick listener, so pressing it
	 * triggers nothing from this class.
	 */
	public static final KeyMapping AKUMATIZED_POWER = new KeyMapping("key.miraculer_monarch_addon.akumatized_power", GLFW.GLFW_KEY_Y, "key.categories.misc");
	public static final KeyMapping REVORK_AKUMATIZED = new KeyMapping("key.miraculer_monarch_addon.revork_akumatized", GLFW.GLFW_KEY_Z, "key.categories.misc") {
		private boolean isDownOld = false;

		@Override
		public void m_7249_(boolean isDown) {
			super.m_7249_(isDown);
			if (this.isDownOld != isDown && isDown) {
				MiraculerMonarchAddonMod.PACKET_HANDLER.sendToServer(new RevorkAkumatizedMessage(0, 0));
				RevorkAkumatizedMessage.pressAction(Minecraft.m_91087_().f_91074_, 0, 0);
			}
			isDownOld = isDown;
		}
	};

	/**
	 * Runs once on the mod bus; a mapping left out here is missing from the controls menu and its
	 * binding is not saved.
	 */
	@SubscribeEvent
	public static void registerKeyMappings(RegisterKeyMappingsEvent event) {
		event.register(DONT_CHANGE_AT_ALL);
		event.register(WEAPON_CHANGE);
		event.register(WEAPON_CHANGE_2);
		event.register(TRANSFORM);
		event.register(AKUMATIZED_POWER);
		event.register(REVORK_AKUMATIZED);
	}

	/**
	 * Has no bus argument, so it subscribes to the Forge game bus where client tick events are
	 * posted, unlike the outer class on the mod bus.
	 */
	@Mod.EventBusSubscriber(Dist.CLIENT)
	public static class KeyEventListener {
		@SubscribeEvent
		public static void onClientTick(TickEvent.ClientTickEvent event) {
			// m_90859_ is called only while f_91080_ is null, and its return value is discarded.
			if (Minecraft.m_91087_().f_91080_ == null) {
				DONT_CHANGE_AT_ALL.m_90859_();
				WEAPON_CHANGE.m_90859_();
				WEAPON_CHANGE_2.m_90859_();
				TRANSFORM.m_90859_();
				REVORK_AKUMATIZED.m_90859_();
			}
		}
	}
}
