/*
 * When the player's RabbitActive flag is set, this runs the inventory call keyed on the open
 * umbrella item and lowers unifyCounter by one. It then clears the world flag RabbitActived and
 * the capability flag RabbitActive, raises RabbitGone, and removes " Fluff," from kwamiList. The
 * world flag is cleared before the player flag here, unlike the cat and mouse versions.
 * RabbitmiraculoushandtickProcedure reads RabbitGone and clears it.
 */
package net.mcreator.miraculermonarchaddon.procedures;

import net.mcreator.miraculermonarchaddon.init.MiraculerMonarchAddonModItems;
import net.mcreator.miraculermonarchaddon.network.MiraculerMonarchAddonModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;

public class RabbitDivideProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// If the entity has no capability, a default PlayerVariables supplies this flag, and only
		// the world flags are changed below.
		if ((entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MiraculerMonarchAddonModVariables.PlayerVariables())).RabbitActive) {
			if (entity instanceof Player _player) {
				ItemStack _stktoremove = new ItemStack(MiraculerMonarchAddonModItems.UMBRELLA_OPEN.get());
				// The predicate compares items by identity with UMBRELLA_OPEN; the count 1 and a
				// value from f_36095_ go to m_36022_.
				_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
			}
			{
				// For example, a counter of 2 becomes 1. There is no floor, so repeated divides
				// across other kwamis can drive it negative.
				double _setval = (entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MiraculerMonarchAddonModVariables.PlayerVariables())).unifyCounter - 1;
				entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.unifyCounter = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// Each world change is followed by its own syncData call.
			MiraculerMonarchAddonModVariables.MapVariables.get(world).RabbitActived = false;
			MiraculerMonarchAddonModVariables.MapVariables.get(world).syncData(world);
			{
				entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.RabbitActive = false;
					capability.syncPlayerVariables(entity);
				});
			}
			// Raising RabbitGone is what makes RabbitmiraculoushandtickProcedure do its single
			// swap.
			MiraculerMonarchAddonModVariables.MapVariables.get(world).RabbitGone = true;
			MiraculerMonarchAddonModVariables.MapVariables.get(world).syncData(world);
			{
				// Every exact " Fluff," is removed, so " Fluff, Plagg," becomes " Plagg,". A final
				// " Fluff" with no comma remains.
				String _setval = (entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MiraculerMonarchAddonModVariables.PlayerVariables())).kwamiList.replace(" Fluff,", "");
				entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.kwamiList = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
