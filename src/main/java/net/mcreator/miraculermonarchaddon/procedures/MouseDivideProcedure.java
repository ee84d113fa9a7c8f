/*
 * When the player's MouseActive capability flag is set, this undoes that state in one pass. It
 * calls the player inventory with a predicate for the jumping-rope item and lowers unifyCounter by
 * one. It then clears MouseActive and the world flag MouseActived, raises the world flag
 * mouseGone, and strips " Mullo," from kwamiList. MousemiraculousitemhandtickProcedure acts only
 * while mouseGone is true, so it has to run after this. Once MouseActive is cleared in the
 * capability, later calls do nothing.
 */
package net.mcreator.miraculermonarchaddon.procedures;

import net.mcreator.miraculermonarchaddon.init.MiraculerMonarchAddonModItems;
import net.mcreator.miraculermonarchaddon.network.MiraculerMonarchAddonModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;

public class MouseDivideProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// If the entity lacks the capability, the flag comes from a fresh PlayerVariables, and
		// every ifPresent write below is skipped while the world flags still change.
		if ((entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MiraculerMonarchAddonModVariables.PlayerVariables())).MouseActive) {
			if (entity instanceof Player _player) {
				// The stack only serves as a template: the predicate compares items by identity,
				// so the stack's count and tags play no part.
				ItemStack _stktoremove = new ItemStack(MiraculerMonarchAddonModItems.JUMPING_ROPE.get());
				// Passes the item predicate, the count 1 and a value taken from the player's
				// f_36095_ to m_36022_.
				_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
			}
			{
				// The new value is computed before the lambda, so 3 becomes 2. No lower bound is
				// kept, so 0 becomes -1.
				double _setval = (entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MiraculerMonarchAddonModVariables.PlayerVariables())).unifyCounter - 1;
				entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.unifyCounter = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.MouseActive = false;
					capability.syncPlayerVariables(entity);
				});
			}
			// Each world write is followed by syncData, so every change is sent out on its own.
			MiraculerMonarchAddonModVariables.MapVariables.get(world).MouseActived = false;
			MiraculerMonarchAddonModVariables.MapVariables.get(world).syncData(world);
			MiraculerMonarchAddonModVariables.MapVariables.get(world).mouseGone = true;
			MiraculerMonarchAddonModVariables.MapVariables.get(world).syncData(world);
			{
				// Removes every exact " Mullo," including its leading space and trailing comma, so
				// " Tikki, Mullo," becomes " Tikki,". A final " Mullo" with no comma stays.
				String _setval = (entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MiraculerMonarchAddonModVariables.PlayerVariables())).kwamiList.replace(" Mullo,", "");
				entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.kwamiList = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
