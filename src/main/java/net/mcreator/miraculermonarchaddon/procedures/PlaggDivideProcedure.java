/*
 * When the player's catActive flag is set, this runs the inventory call with a predicate for the
 * cat staff and lowers unifyCounter by one. It then clears catActive and the world flag
 * catActived, sets CatGone, and removes " Plagg," from kwamiList. Player fields are written
 * through ifPresent plus syncPlayerVariables, and world fields through syncData after each change.
 * Once catActive is cleared, repeat calls change nothing.
 */
package net.mcreator.miraculermonarchaddon.procedures;

import net.mcreator.miraculermonarchaddon.init.MiraculerMonarchAddonModItems;
import net.mcreator.miraculermonarchaddon.network.MiraculerMonarchAddonModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;

public class PlaggDivideProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// Without the capability, the check reads a default PlayerVariables, and the player writes
		// below are skipped while the world flags are still set.
		if ((entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MiraculerMonarchAddonModVariables.PlayerVariables())).catActive) {
			if (entity instanceof Player _player) {
				ItemStack _stktoremove = new ItemStack(MiraculerMonarchAddonModItems.CAT_STAFF.get());
				// Matches by item identity with count 1. The template stack's count and tags are
				// ignored.
				_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
			}
			{
				// Computed outside the lambda from the current value, so 1 becomes 0. Nothing
				// stops the value going below zero.
				double _setval = (entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MiraculerMonarchAddonModVariables.PlayerVariables())).unifyCounter - 1;
				entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.unifyCounter = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.catActive = false;
					capability.syncPlayerVariables(entity);
				});
			}
			// Each of the two world flags gets its own syncData call.
			MiraculerMonarchAddonModVariables.MapVariables.get(world).catActived = false;
			MiraculerMonarchAddonModVariables.MapVariables.get(world).syncData(world);
			MiraculerMonarchAddonModVariables.MapVariables.get(world).CatGone = true;
			MiraculerMonarchAddonModVariables.MapVariables.get(world).syncData(world);
			{
				// Drops every exact " Plagg," occurrence, so " Plagg, Tikki," becomes " Tikki,".
				// An entry without the leading space or trailing comma is kept.
				String _setval = (entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MiraculerMonarchAddonModVariables.PlayerVariables())).kwamiList.replace(" Plagg,", "");
				entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.kwamiList = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
