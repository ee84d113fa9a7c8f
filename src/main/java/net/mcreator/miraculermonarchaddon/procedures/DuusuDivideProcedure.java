/*
 * Splits the Duusu kwami from an entity whose peacockActive player variable is set: it removes a
 * closed peacock fan, lowers unifyCounter by one, clears peacockActive and the world flag
 * peacockActived, raises the world flag PeacockGone, and deletes the Duusu entry from kwamiList.
 * Nothing happens when peacockActive is unset.
 */
package net.mcreator.miraculermonarchaddon.procedures;

import net.mcreator.miraculermonarchaddon.init.MiraculerMonarchAddonModItems;
import net.mcreator.miraculermonarchaddon.network.MiraculerMonarchAddonModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;

public class DuusuDivideProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		if ((entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MiraculerMonarchAddonModVariables.PlayerVariables())).peacockActive) {
			{
				Entity _ent = entity;
				// Only a Player loses the fan, but the capability steps below run for any entity
				// that has the capability.
				if (_ent instanceof Player _player)
					_player.m_150109_().m_36022_(p -> new ItemStack((MiraculerMonarchAddonModItems.PEACOCK_FAN_CLOSE.get())).m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
			}
			{
				// The decrement has no lower bound and is skipped when the capability is absent.
				double _setval = (entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MiraculerMonarchAddonModVariables.PlayerVariables())).unifyCounter - 1;
				entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.unifyCounter = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.peacockActive = false;
					capability.syncPlayerVariables(entity);
				});
			}
			// peacockActived and PeacockGone are set through separate MapVariables lookups, each
			// followed by syncData, so syncData runs twice.
			MiraculerMonarchAddonModVariables.MapVariables.get(world).peacockActived = false;
			MiraculerMonarchAddonModVariables.MapVariables.get(world).syncData(world);
			MiraculerMonarchAddonModVariables.MapVariables.get(world).PeacockGone = true;
			MiraculerMonarchAddonModVariables.MapVariables.get(world).syncData(world);
			{
				// Only the exact text space, Duusu, comma is removed, in every occurrence.
				String _setval = (entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MiraculerMonarchAddonModVariables.PlayerVariables())).kwamiList.replace(" Duusu,", "");
				entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.kwamiList = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
