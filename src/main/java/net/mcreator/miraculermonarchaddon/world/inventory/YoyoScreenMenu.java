/*
 * Builds the yoyo screen's container from the window id, the player's inventory and an optional
 * buffer whose block position fills x, y and z.
 */
package net.mcreator.miraculermonarchaddon.world.inventory;

import java.util.HashMap;

import net.mcreator.miraculermonarchaddon.init.MiraculerMonarchAddonModMenus;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.level.Level;

/**
 * The yoyo's menu. It holds no slots: only the world, the player, and the position the server sent
 * as extra data.
 */
public class YoyoScreenMenu extends AbstractContainerMenu {
	/**
	 * Static, so every open yoyo menu shares this one map.
	 */
	public final static HashMap<String, Object> guistate = new HashMap<>();
	public final Level world;
	public final Player entity;
	public int x, y, z;

	public YoyoScreenMenu(int id, Inventory inv, FriendlyByteBuf extraData) {
		super(MiraculerMonarchAddonModMenus.YOYO_SCREEN.get(), id);
		this.entity = inv.player;
		this.world = inv.player.level;
		// With no extra data, x, y and z keep their default of 0.
		if (extraData != null) {
			BlockPos pos = extraData.readBlockPos();
			this.x = pos.getX();
			this.y = pos.getY();
			this.z = pos.getZ();
		}
	}

	@Override
	public boolean stillValid(Player player) {
		// Always true, so the menu is never closed for being out of reach.
		return true;
	}
}
