/*
 * During client setup, passes the yoyo_screen menu type and the YoyoScreenScreen constructor to
 * MenuScreens.m_96206_, on the client only.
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
		// enqueueWork runs the lambda on the main thread after the parallel setup stage, not on a
		// setup worker thread.
		event.enqueueWork(() -> {
			MenuScreens.m_96206_(MiraculerMonarchAddonModMenus.YOYO_SCREEN.get(), YoyoScreenScreen::new);
		});
	}
}
