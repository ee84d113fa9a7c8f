// Stand-in for Forge (stubs/): opens a menu on the server for a player and sends it, with a block position as extra data, to
// the client, which builds its copy of the menu and opens its screen.
package net.minecraftforge.network;

import io.netty.buffer.Unpooled;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.inventory.AbstractContainerMenu;

public class NetworkHooks {
	private static int containerCounter;

	public static void openScreen(ServerPlayer player, MenuProvider provider, BlockPos pos) {
		int id = containerCounter = containerCounter % 100 + 1;
		AbstractContainerMenu menu = provider.createMenu(id, player.getInventory(), player);
		player.containerMenu = menu;
		MenuScreens.create(menu.getType(), Minecraft.m_91087_(), id, provider.getDisplayName(), new FriendlyByteBuf(Unpooled.buffer()).writeBlockPos(pos));
	}
}
