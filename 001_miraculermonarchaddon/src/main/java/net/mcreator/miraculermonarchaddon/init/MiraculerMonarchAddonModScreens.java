/*
 * Ties the YOYO_SCREEN menu type to YoyoScreenScreen during client setup, so opening that menu
 * shows this screen.
 */
package net.mcreator.miraculermonarchaddon.init;

import net.mcreator.miraculermonarchaddon.client.gui.YoyoScreenScreen;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class MiraculerMonarchAddonModScreens {
	@SubscribeEvent
	public static void clientLoad(FMLClientSetupEvent event) {
		// Client setup handlers can run alongside other mods' setup, so enqueueWork defers the
		// registration to the main thread.
		event.enqueueWork(() -> {
			// The constructor reference fits because YoyoScreenScreen takes the menu, the player
			// inventory and the title in that order.
			MenuScreens.m_96206_(MiraculerMonarchAddonModMenus.YOYO_SCREEN, YoyoScreenScreen::new);
		});
	}
}
