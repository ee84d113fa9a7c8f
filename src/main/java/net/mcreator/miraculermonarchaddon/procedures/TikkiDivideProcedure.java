package net.mcreator.miraculermonarchaddon.procedures;

import net.mcreator.miraculermonarchaddon.init.MiraculerMonarchAddonModItems;
import net.mcreator.miraculermonarchaddon.network.MiraculerMonarchAddonModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;

/**
 * Reverses the ladybug activation for one player, once the ladybug miraculous is gone. It takes
 * back the yoyo in each of its forms, lowers unifyCounter by one, clears ladybugactive and
 * ladybugactived, raises LuckyCharmReset, and removes Tikki from kwamiList.
 */
public class TikkiDivideProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// Acts only while ladybugactive is true, and this block clears it, so calling again does nothing.
		if ((entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MiraculerMonarchAddonModVariables.PlayerVariables())).ladybugactive) {
			// Removes one of each weapon form of the power.
			if (entity instanceof Player _player)
				_player.m_150109_().m_36022_(p -> new ItemStack(MiraculerMonarchAddonModItems.YOYO.get()).m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
			if (entity instanceof Player _player)
				_player.m_150109_().m_36022_(p -> new ItemStack(MiraculerMonarchAddonModItems.YOYO_INV.get()).m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
			if (entity instanceof Player _player)
				_player.m_150109_().m_36022_(p -> new ItemStack(MiraculerMonarchAddonModItems.YOYO_SHIELD.get()).m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
			{
				double _setval = (entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MiraculerMonarchAddonModVariables.PlayerVariables())).unifyCounter - 1;
				entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.unifyCounter = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.ladybugactive = false;
					capability.syncPlayerVariables(entity);
				});
			}
			MiraculerMonarchAddonModVariables.MapVariables.get(world).ladybugactived = false;
			MiraculerMonarchAddonModVariables.MapVariables.get(world).syncData(world);
			MiraculerMonarchAddonModVariables.MapVariables.get(world).LuckyCharmReset = true;
			MiraculerMonarchAddonModVariables.MapVariables.get(world).syncData(world);
			{
				String _setval = (entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MiraculerMonarchAddonModVariables.PlayerVariables())).kwamiList.replace(" Tikki,", "");
				entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.kwamiList = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
