// Stand-in for Minecraft (stubs/): which screen shows which menu type; opens it when the server opens a menu.
package net.minecraft.client.gui.screens;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.network.chat.Component;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.MenuType;

public class MenuScreens {
	private static final Map<MenuType<?>, ScreenConstructor<?, ?>> SCREENS = new HashMap<>();

	public static <M extends AbstractContainerMenu, U extends Screen> void m_96206_(MenuType<? extends M> type, ScreenConstructor<M, U> factory) {
		SCREENS.put(type, factory);
	}

	/** The client builds the menu from the server's extra data and opens its screen. */
	@SuppressWarnings("unchecked")
	public static <M extends AbstractContainerMenu> void create(MenuType<M> type, Minecraft minecraft, int containerId, Component title, FriendlyByteBuf extraData) {
		ScreenConstructor<M, ?> factory = (ScreenConstructor<M, ?>) SCREENS.get(type);
		if (factory == null) {
			System.out.println("[screen] no screen for menu " + title.getString());
			return;
		}
		M menu = type.create(containerId, minecraft.f_91074_.getInventory(), extraData);
		minecraft.setScreen(factory.create(menu, minecraft.f_91074_.getInventory(), title));
	}

	public interface ScreenConstructor<M extends AbstractContainerMenu, U extends Screen> {
		U create(M menu, Inventory inventory, Component title);
	}
}
