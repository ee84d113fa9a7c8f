package net.mcreator.miraculermonarchaddon.procedures;

import net.mcreator.miraculermonarchaddon.init.MiraculerMonarchAddonModItems;
import net.mcreator.miraculermonarchaddon.network.MiraculerMonarchAddonModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;

/**
 * Reverses the bee activation for one player, once the bee miraculous is gone. It takes back the
 * spinning top and the venom, lowers unifyCounter by one, clears beeactive and beeactived, and
 * removes Pollen from kwamiList.
 */
public class BeeDivideProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// Acts only while beeactive is true, and this block clears it, so calling again does nothing.
		if ((entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MiraculerMonarchAddonModVariables.PlayerVariables())).beeactive) {
			// Removes one of each weapon form of the power.
			if (entity instanceof Player _player)
				_player.m_150109_().m_36022_(p -> new ItemStack(MiraculerMonarchAddonModItems.SPINNING_TOP.get()).m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
			if (entity instanceof Player _player)
				_player.m_150109_().m_36022_(p -> new ItemStack(MiraculerMonarchAddonModItems.VENOM.get()).m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
			{
				double _setval = (entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MiraculerMonarchAddonModVariables.PlayerVariables())).unifyCounter - 1;
				entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.unifyCounter = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.beeactive = false;
					capability.syncPlayerVariables(entity);
				});
			}
			MiraculerMonarchAddonModVariables.MapVariables.get(world).beeactived = false;
			MiraculerMonarchAddonModVariables.MapVariables.get(world).syncData(world);
			{
				String _setval = (entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MiraculerMonarchAddonModVariables.PlayerVariables())).kwamiList.replace(" Pollen,", "");
				entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.kwamiList = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
