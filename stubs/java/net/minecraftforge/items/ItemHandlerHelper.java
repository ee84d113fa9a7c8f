// Stand-in for Forge (stubs/): gives a stack to a player, leaving the given stack as it was; what does not fit is dropped at
// the player's feet.
package net.minecraftforge.items;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class ItemHandlerHelper {
	public static void giveItemToPlayer(Player player, ItemStack stack) {
		ItemStack remainder = stack.copy();
		if (!player.getInventory().add(remainder))
			System.out.println("[drop] " + remainder + " at " + player.position());
	}
}
