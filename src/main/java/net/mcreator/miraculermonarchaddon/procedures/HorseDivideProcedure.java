/*
 * Undoes a horse unify for an entity whose HorseActive player variable is set. It takes one
 * HORSESHOE back through m_36022_, lowers unifyCounter, clears HorseActive and the world
 * horseActived flag, sets the world HorseGone flag, clears the TransformHorse persistent flag and
 * drops " Kaalki," from kwamiList. No event hook is attached, so it runs only when other code
 * calls execute with the world and entity.
 */
package net.mcreator.miraculermonarchaddon.procedures;

import net.mcreator.miraculermonarchaddon.init.MiraculerMonarchAddonModItems;
import net.mcreator.miraculermonarchaddon.network.MiraculerMonarchAddonModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;

public class HorseDivideProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// With HorseActive false the call changes nothing, so a divide without a prior unify
		// leaves the counter alone.
		if ((entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MiraculerMonarchAddonModVariables.PlayerVariables())).HorseActive) {
			if (entity instanceof Player _player) {
				ItemStack _setstack = new ItemStack((MiraculerMonarchAddonModItems.HORSESHOE.get()));
				// Only the item removal needs a Player; a non-player still gets the counter, flags
				// and list updates below.
				_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
			}
			{
				// Lowered with no floor, e.g. 1 → 0, and 0 would become -1.
				double _setval = (entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MiraculerMonarchAddonModVariables.PlayerVariables())).unifyCounter - 1;
				entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.unifyCounter = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.HorseActive = false;
					capability.syncPlayerVariables(entity);
				});
			}
			MiraculerMonarchAddonModVariables.MapVariables.get(world).horseActived = false;
			// Each map-flag change is synced on its own, so syncData runs twice.
			MiraculerMonarchAddonModVariables.MapVariables.get(world).syncData(world);
			MiraculerMonarchAddonModVariables.MapVariables.get(world).HorseGone = true;
			MiraculerMonarchAddonModVariables.MapVariables.get(world).syncData(world);
			// the flag is kept in the entity's persistent data, where the unify set it
			entity.getPersistentData().m_128379_("TransformHorse", false);
			{
				String _setval = (entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MiraculerMonarchAddonModVariables.PlayerVariables())).kwamiList
						.replace(" Kaalki,", "");
				entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.kwamiList = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
