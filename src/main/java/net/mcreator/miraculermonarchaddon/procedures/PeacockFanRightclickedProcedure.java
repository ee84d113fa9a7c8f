/*
 * Gives the right-clicking entity one PURPLE_FEATHER when it is a player; other entities, and a
 * null entity, get nothing.
 */
package net.mcreator.miraculermonarchaddon.procedures;

import net.mcreator.miraculermonarchaddon.init.MiraculerMonarchAddonModItems;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.items.ItemHandlerHelper;

public class PeacockFanRightclickedProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof Player _player) {
			ItemStack _setstack = new ItemStack(MiraculerMonarchAddonModItems.PURPLE_FEATHER.get());
			_setstack.m_41764_(1);
			// giveItemToPlayer places the stack in the inventory or drops it in the world when
			// there is no room.
			ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
		}
	}
}
