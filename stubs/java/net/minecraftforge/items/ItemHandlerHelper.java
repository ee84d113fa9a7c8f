// Stand-in for Forge (stubs/): gives a stack to a player; what does not fit is dropped at the player's feet.
package net.minecraftforge.items;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class ItemHandlerHelper {
	public static void giveItemToPlayer(Player player, ItemStack stack) {
		if (!player.getInventory().add(stack))
			System.out.println("[drop] " + stack + " at " + player.position());
	}
}
