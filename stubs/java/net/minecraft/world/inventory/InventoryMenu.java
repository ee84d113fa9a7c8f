// Stand-in for Minecraft (stubs/): the menu a player always has, with its crafting grid.
package net.minecraft.world.inventory;

import net.minecraft.world.entity.player.Player;

public class InventoryMenu extends AbstractContainerMenu {
	private final CraftingContainer craftSlots = new CraftingContainer();

	public InventoryMenu() {
		super(null, 0);
	}

	public CraftingContainer getCraftSlots() {
		return craftSlots;
	}

	public CraftingContainer m_39730_() {
		return getCraftSlots();
	}

	@Override
	public boolean stillValid(Player player) {
		return true;
	}
}
